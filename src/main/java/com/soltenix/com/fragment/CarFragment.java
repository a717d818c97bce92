/*
 * Shows the user's shopping cart as a paged list where rows can have their quantity changed, be
 * deleted or be selected, keeps a running total of the selected rows, and starts checkout. The
 * cart rows live in data, which the adapter, the presenter callbacks and getPrice all read and
 * change. Presenters report server results by calling the ICarView, IAdressView and IOrderView
 * methods implemented here. Checkout runs in a set order: the buy button asks for addresses,
 * listAddress picks one and builds the order lines from the selected rows, and calculateOrder then
 * opens the order page.
 */
package com.soltenix.com.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.soltenix.com.IView.IAdressView;
import com.soltenix.com.IView.ICarView;
import com.soltenix.com.IView.IOrderView;
import com.soltenix.com.R;
import com.soltenix.com.activity.GoodDetailsActivity;
import com.soltenix.com.activity.ManageAdressActivity;
import com.soltenix.com.activity.SendOrderActivity;
import com.soltenix.com.adapter.CarAdapter;
import com.soltenix.com.base.BaseFragment;
import com.soltenix.com.bean.AdressBean;
import com.soltenix.com.bean.AdressList;
import com.soltenix.com.bean.BuyBean;
import com.soltenix.com.bean.CalculateOrderListBean;
import com.soltenix.com.bean.CarBean;
import com.soltenix.com.bean.CarListBean;
import com.soltenix.com.bean.CarRequest;
import com.soltenix.com.bean.OrderDetailsBean;
import com.soltenix.com.bean.OrderListBean;
import com.soltenix.com.bean.OrderRequest;
import com.soltenix.com.bean.PayBean;
import com.soltenix.com.bean.SubmitOrderBean;
import com.soltenix.com.presenter.AdressPresenter;
import com.soltenix.com.presenter.CarPresenter;
import com.soltenix.com.presenter.OrderPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * @remake：购物篮
 */
public class CarFragment extends BaseFragment implements ICarView, IAdressView,IOrderView {

    /**
     * Created in initView and, if still null, in onStart, so getData always has a presenter to
     * call.
     */
    CarPresenter carPresenter;
    AdressPresenter adressPresenter;
    OrderPresenter orderPresenter;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rc)
    RecyclerView rc;
    @BindView(R.id.iv_data)
    ImageView ivData;
    @BindView(R.id.classic_footer)
    ClassicsFooter classicFooter;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.rl_outlogin)
    RelativeLayout rlOutlogin;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.all_cb)
    CheckBox allCb;
    @BindView(R.id.tv_all_price)
    TextView tvAllPrice;
    /**
     * Cart rows in display order, handed to the adapter; every pos passed to the adapter callbacks
     * and presenter results indexes into this list.
     */
    List<CarBean> data = new ArrayList<>();
    CarAdapter carAdapter;
    /**
     * Shared paging request; getData overwrites its page and limit on each call, so only the
     * latest values are sent.
     */
    CarRequest carRequest = new CarRequest();
    /**
     * Next page to request, counted from 1; reset to 1 whenever data is cleared for a reload.
     */
    int pageIndex = 1;
    //下单
    OrderRequest orderRequest = new OrderRequest();

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_car;
    }

    /**
     * Reloads from page 1 every time the fragment starts; data must be cleared first because
     * listShoppingCart appends.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (carPresenter == null) {
            carPresenter = new CarPresenter();
        }
        data.clear();
        pageIndex = 1;
        getData(pageIndex);
    }

    @Override
    public void initView() {
        tvTitle.setText("购物篮");
        rlBack.setVisibility(View.GONE);
        carPresenter = new CarPresenter();
        adressPresenter = new AdressPresenter();
        orderPresenter = new OrderPresenter();
        carAdapter = new CarAdapter(getContext(), data);
        rc.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        rc.setAdapter(carAdapter);
        // Quantity changes are sent as a delta and applied locally in editShoppingCart, which gets
        // back the same pos and delta.
        carAdapter.setOnClickListener(new CarAdapter.OnClickListener() {
            @Override
            public void OnAddNumClick(int pos) {
                // A new request object, so the paging request's page and limit are left untouched;
                // the trailing 1 is the delta added to product_num on return.
                CarRequest carRequest = new CarRequest();
                carRequest.setBuy_num(1);
                carRequest.setOperate_type(2);
                carRequest.setProduct_spec_id(data.get(pos).getProduct_spec_id());
                carPresenter.editShoppingCart(getContext(), CarFragment.this, carRequest, pos,1);
            }

            @Override
            public void OnDeleteNumClick(int pos) {
                // The client will not go below 1: at quantity 1 it shows a toast and sends
                // nothing, while at quantity 3 it sends -1 and the row becomes 2 on return.
                if (data.get(pos).getProduct_num() == 1) {
                    showToast("至少数量为1");
                } else {
                    CarRequest carRequest = new CarRequest();
                    carRequest.setBuy_num(-1);
                    carRequest.setOperate_type(2);
                    carRequest.setProduct_spec_id(data.get(pos).getProduct_spec_id());
                    carPresenter.editShoppingCart(getContext(), CarFragment.this, carRequest, pos,-1);
                }
            }

            @Override
            public void OnItemClick(int pos) {
                Intent intent = new Intent(getContext(), GoodDetailsActivity.class);
                intent.putExtra("id", data.get(pos).getProduct_id());
                openPage(intent);
            }

            @Override
            public void OnDeleteClick(int pos) {
                showDialog("确定要删除该商品？", pos);
            }

            @Override
            public void OnSelectClick(int pos, boolean isSelect) {
                CarBean carBean = data.get(pos);
                carBean.setSelect(isSelect);
                data.set(pos, carBean);
                // Counts unselected rows. setChecked(false) reaches the checked-change listener
                // with false, which does nothing, so other rows keep their selection.
                // setChecked(true) makes that listener select every row, and they are already all
                // selected.
                int num = 0;
                //判断是否全选
                for (int i = 0; i < data.size(); i++) {
                    CarBean bean = data.get(i);
                    if (!bean.isSelect()) {
                        num++;
                    }
                }
                //若有一个未被选中，去掉全选勾选
                if (num > 0) {
                    allCb.setChecked(false);
                } else {
                    allCb.setChecked(true);
                }
                getPrice();
            }
        });
        // Pull to refresh reloads page 1; the spinner is closed after a fixed 1000 ms whatever the
        // request's state.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                data.clear();
                pageIndex = 1;
                getData(pageIndex);
                refreshLayout.finishRefresh(1000);
            }
        });
        // Moves to the next page before fetching; listShoppingCart appends that page and deselects
        // every row.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageIndex = pageIndex + 1;
                getData(pageIndex);
                refreshLayout.finishLoadMore(1000);
            }
        });

        // A click that unchecks the box clears every row here, while checking is handled by the
        // change listener below. Unchecking from code in OnSelectClick or listShoppingCart does
        // not count as a click, so it leaves row selection alone.
        allCb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!allCb.isChecked()) {
                    for (int i = 0; i < data.size(); i++) {
                        CarBean bean = data.get(i);
                        bean.setSelect(false);
                        data.set(i, bean);
                    }
                    carAdapter.notifyDataSetChanged();
                    getPrice();
                }
            }
        });

        // Runs for user clicks and setChecked(true) calls alike; a false value is ignored here and
        // handled by the click listener above.
        allCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {//选中
                    for (int i = 0; i < data.size(); i++) {
                        CarBean bean = data.get(i);
                        bean.setSelect(true);
                        data.set(i, bean);
                    }
                    carAdapter.notifyDataSetChanged();
                    getPrice();
                }
            }
        });
    }


    //计算总价
    private void getPrice() {
        // Adds quantity × unit price over the selected rows, keeping the running total as a string
        // cut to two decimals after each addition. For example, 3 × 1.999 = 5.997 is cut to 5.99,
        // and adding 2 × 0.5 gives 6.99. With nothing selected, the label shows ￥0.
        String alleprice = "0";
        for (int i = 0; i < data.size(); i++) {
            CarBean bean = data.get(i);
            if (bean.isSelect()) {
                BigDecimal multiplicand = new BigDecimal(bean.getProduct_num());//被乘数
                BigDecimal multiplier = BigDecimal.valueOf(bean.getPut_price());//乘数
                BigDecimal onecprice = multiplicand.multiply(multiplier);//值乘积BigDecimal
                BigDecimal allprice = new BigDecimal(alleprice);
                BigDecimal bigDecimal=allprice.add(onecprice);
                // ROUND_DOWN cuts toward zero at each step, so the shown total can be lower than
                // the exact sum rounded once.
                alleprice=""+bigDecimal.setScale(2,BigDecimal.ROUND_DOWN);
            }
        }
        tvAllPrice.setText("￥"+alleprice);
    }

    @Override
    public void listShoppingCart(CarListBean bean) {
        // Appends, so callers must clear data first when reloading page 1. Every row, including
        // earlier pages, is reset to unselected, so loading more drops the current selection;
        // the select-all box and the total follow.
        data.addAll(bean.getRows());
        for (int i = 0; i < data.size(); i++) {
            CarBean carBean = data.get(i);
            carBean.setSelect(false);
            data.set(i, carBean);
        }
        allCb.setChecked(false);
        getPrice();
        carAdapter.notifyDataSetChanged();
        // An empty cart shows the placeholder image and hides the bottom bar holding the
        // select-all box and the total.
        if (data.size() == 0) {
            ivData.setVisibility(View.VISIBLE);
            llBottom.setVisibility(View.GONE);
        } else {
            ivData.setVisibility(View.GONE);
            llBottom.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Removes the row by the index captured when the delete was requested, then recomputes the
     * total so a removed selected row no longer counts.
     */
    @Override
    public void deleteShoppingCart(String response, int pos) {
        data.remove(pos);
        carAdapter.notifyDataSetChanged();
        if (data.size() == 0) {
            ivData.setVisibility(View.VISIBLE);
            llBottom.setVisibility(View.GONE);
        } else {
            ivData.setVisibility(View.GONE);
            llBottom.setVisibility(View.VISIBLE);
        }
        getPrice();
    }

    /**
     * Adds the delta the request was sent with (+1 or -1), so the local quantity matches the
     * change without reloading the list.
     */
    @Override
    public void editShoppingCart(String response, int pos,int num) {
        CarBean carBean = data.get(pos);
        carBean.setProduct_num(carBean.getProduct_num() + num);
        data.set(pos, carBean);
        carAdapter.notifyDataSetChanged();
        getPrice();
    }

    @Override
    public void addShoppingCart(String response, PopupWindow popupWindow) {

    }


    /**
     * Page size is fixed at 10; the rows arrive in listShoppingCart.
     */
    private void getData(int pageIndex) {
        carRequest.setLimit(10);
        carRequest.setPage(pageIndex);
        carPresenter.listShoppingCart(getContext(), this, carRequest);
    }

    /**
     * With no addresses, it opens address management instead of ordering. Otherwise it uses the
     * row with has_default 1, keeping the last one if several are flagged, or the first row if
     * none are. address_id is written to orderRequest before the selection check, so it is set
     * even when the toast stops the order.
     */
    @Override
    public void listAddress(AdressList adressList, int type) {
        if (adressList.getRows().size() == 0) {
            openPage(ManageAdressActivity.class);
        } else {
            AdressBean adressBean = null;
            int num = 0;
            for (int i = 0; i < adressList.getRows().size(); i++) {
                if (adressList.getRows().get(i).getHas_default() == 1) {
                    num++;
                }
            }
            if (num == 0) {
                adressBean = adressList.getRows().get(0);
                orderRequest.setAddress_id(adressList.getRows().get(0).getId() + "");
            } else {
                for (int i = 0; i < adressList.getRows().size(); i++) {
                    if (adressList.getRows().get(i).getHas_default() == 1) {
                        adressBean = adressList.getRows().get(i);
                        orderRequest.setAddress_id(adressList.getRows().get(i).getId() + "");
                    }
                }
            }
            List<BuyBean> buyBeans = getBuyBeans();
            if (buyBeans.size() > 0) {
                // The order lines go into the request as a JSON array of BuyBean, each holding
                // buy_num and product_spec_id.
                orderRequest.setOrder_infos_json(new Gson().toJson(buyBeans));
                orderPresenter.calculateOrder(getContext(), this, orderRequest, adressBean);
            } else {
                showToast("请至少选择一件商品");
            }
        }
    }

    /**
     * The buy button starts checkout by listing addresses with type 1; listAddress continues from
     * there. The click arrives through the generated ViewBinding.
     */
    @OnClick({R.id.ll_buy})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.ll_buy:
                adressPresenter.listAddress(getContext(), this, 1);
                break;
        }
    }


    /**
     * Only the selected rows become lines, in list order, each carrying its current local
     * quantity.
     */
    private List<BuyBean> getBuyBeans() {
        List<BuyBean> buyBeans = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).isSelect()) {
                BuyBean buyBean = new BuyBean();
                buyBean.setBuy_num(data.get(i).getProduct_num());
                buyBean.setProduct_spec_id(data.get(i).getProduct_spec_id());
                buyBeans.add(buyBean);
            }
        }
        return buyBeans;
    }

    //地址
    @Override
    public void addAddress(String response) {

    }

    /**
     * Empty, like addAddress and updateAddress; the cart only lists addresses.
     */
    @Override
    public void deleteAddress(String response) {

    }

    @Override
    public void updateAddress(String response) {

    }

    /**
     * Last checkout step: hands the chosen address, the shared orderRequest (filled in
     * listAddress) and the computed order to SendOrderActivity as extras.
     */
    @Override
    public void calculateOrder(CalculateOrderListBean bean, AdressBean adress) {
        Intent intent = new Intent(getContext(), SendOrderActivity.class);
        intent.putExtra("adress", adress);
        intent.putExtra("orderRequest", orderRequest);
        intent.putExtra("order", bean);
        openPage(intent);
    }

    /**
     * Runs the delete for the row whose position was given to showDialog, whatever the dialog
     * result confirm is.
     */
    @Override
    public void OnCommomDialog(Dialog dialog, boolean confirm, int pos) {
        // Carries only the spec id of the row at pos; deleteShoppingCart removes that row locally
        // when the presenter reports back.
        CarRequest carRequest = new CarRequest();
        carRequest.setProduct_spec_id(data.get(pos).getProduct_spec_id());
        carPresenter.deleteShoppingCart(getContext(), this, carRequest, pos);
    }

    /**
     * Empty, as are the other order callbacks below; the cart's requests lead only to
     * calculateOrder.
     */
    @Override
    public void calculateGroupOrder(CalculateOrderListBean bean, AdressBean adress) {

    }

    @Override
    public void submitOrder(SubmitOrderBean bean) {

    }

    @Override
    public void submitGroupOrder(SubmitOrderBean bean) {

    }

    @Override
    public void prePayOrder(PayBean bean) {

    }

    @Override
    public void listOrder(OrderListBean bean) {

    }

    @Override
    public void listNotEvaluate(OrderListBean bean) {

    }

    @Override
    public void listOrderDetails(List<OrderDetailsBean> list) {

    }

    @Override
    public void cancleOrder(String response, int pos) {

    }

    @Override
    public void confirmReceipt(String response, int pos) {

    }

    @Override
    public void afterSaleConsult(String response) {

    }



}
