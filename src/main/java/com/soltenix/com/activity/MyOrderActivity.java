/*
 * Lists the user's orders filtered by status, with one tab per status, paging, and per-order
 * actions to open details, pay, cancel or confirm receipt. type holds the current status code and
 * drives both the selected tab and the request that getData builds. selectType resets data and
 * page whenever the status changes, and onStart calls it so the list reloads each time the screen
 * becomes visible. Results from OrderPresenter come back through the IOrderView callbacks, which
 * append pages or remove the affected row. Confirming receipt takes two calls: the order details
 * are fetched first, then the items in status 3 are confirmed.
 */
package com.soltenix.com.activity;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.soltenix.com.IView.IOrderView;
import com.soltenix.com.R;
import com.soltenix.com.adapter.MyOrderAdapter;
import com.soltenix.com.base.BaseActivity;
import com.soltenix.com.bean.AdressBean;
import com.soltenix.com.bean.CalculateOrderListBean;
import com.soltenix.com.bean.OrderBean;
import com.soltenix.com.bean.OrderDetailsBean;
import com.soltenix.com.bean.OrderListBean;
import com.soltenix.com.bean.OrderRequest;
import com.soltenix.com.bean.PayBean;
import com.soltenix.com.bean.SubmitOrderBean;
import com.soltenix.com.myview.CommomDialog;
import com.soltenix.com.presenter.OrderPresenter;
import com.soltenix.com.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的订单：extra "type" 1 待付款，2 待发货，3 待收货，5 待评价，6 已完成
 */
public class MyOrderActivity extends BaseActivity implements IOrderView {
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_dfk)
    TextView tvDfk;
    @BindView(R.id.tv_dfh)
    TextView tvDfh;
    @BindView(R.id.tv_dsh)
    TextView tvDsh;
    @BindView(R.id.tv_dpj)
    TextView tvDpj;
    @BindView(R.id.tv_ywc)
    TextView tvYwc;
    @BindView(R.id.rc)
    RecyclerView rc;
    @BindView(R.id.iv_data)
    ImageView ivData;
    @BindView(R.id.classic_footer)
    ClassicsFooter classicFooter;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Status code of the shown tab: 1, 2, 3, 5 or 6. It is read from the intent's "type" extra,
     * with 1 as the default, and changed by selectType.
     */
    int type;
    int page = 1;
    /**
     * Row position kept between the details request and confirmReceipt, because listOrderDetails
     * receives no position.
     */
    int surePosi;
    MyOrderAdapter myOrderAdapter;
    List<OrderBean> data = new ArrayList<>();
    OrderPresenter orderPresenter;

    @Override
    protected int getContentResId() {
        return R.layout.activity_my_order;
    }

    @Override
    public void initView() {
        tvTitle.setText("我的订单");
        type = getIntent().getIntExtra("type", 1);
        myOrderAdapter = new MyOrderAdapter(this, data);
        rc.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rc.setAdapter(myOrderAdapter);
        myOrderAdapter.setOnClickListener(new MyOrderAdapter.OnClickListener() {
            @Override
            public void OnItem(int posi) {
                OrderBean bean = data.get(posi);
                Intent intent = new Intent(MyOrderActivity.this, OrderDetailsActivity.class);
                // Passes on the current tab's type and a summary text. Example: a count of 3 and a
                // price of 59.00 give 共3件商品  合计：￥59.00.
                intent.putExtra("type", type);
                intent.putExtra("id", bean.getId());
                intent.putExtra("orderno", bean.getOrder_no());
                intent.putExtra("num", "共" + bean.getProduct_item_count() + "件商品  合计：￥" + bean.getActual_pay_price());
                intent.putExtra("time", bean.getTrading_time());
                openPage(intent);
            }

            @Override
            public void OnCancle(int posi) {
                showDialogPosi("您确定要取消订单？", posi, false);
            }

            @Override
            public void OnPay(int posi) {
                // Only the order number is handed to the payment screen.
                Intent intent = new Intent(MyOrderActivity.this, SelectPayActivity.class);
                intent.putExtra("orderno", data.get(posi).getOrder_no());
                openPage(intent);
            }

            @Override
            public void OnSure(int posi) {
                showDialogPosi("您确定已收货？", posi, true);
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Cleared before page 1 is fetched so listOrder's append starts from an empty
                // list.
                data.clear();
                page = 1;
                getData(page);
                refreshlayout.finishRefresh(1000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Each load-more asks for the next page of 10.
                page++;
                getData(page);
                refreshlayout.finishLoadMore(1000);
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, including returns from details or payment, and always restarts at
        // page 1 of the current type; the first load happens here, not in initView.
        selectType(type);
    }

    @Override
    public void initPresenter() {
        orderPresenter = new OrderPresenter();
    }

    /**
     * Highlights only the tab matching t (none if t is not 1, 2, 3, 5 or 6), empties the list and
     * its adapter at once, then requests page 1.
     */
    private void selectType(int t) {
        type = t;
        tvDfk.setSelected(type == 1);
        tvDfh.setSelected(type == 2);
        tvDsh.setSelected(type == 3);
        tvDpj.setSelected(type == 5);
        tvYwc.setSelected(type == 6);
        data.clear();
        myOrderAdapter.notifyDataSetChanged();
        page = 1;
        getData(page);
    }

    private void getData(int p) {
        OrderRequest request = new OrderRequest();
        request.setPage(p);
        request.setLimit(10);
        // Status 5 uses its own listing call and sends no order status; every other type is sent
        // as order_status. Example: type 3 sends order_status 3, page p, limit 10 to listOrder.
        if (type == 5) {
            orderPresenter.listNotEvaluate(this, this, request);
        } else {
            request.setOrder_status(type);
            orderPresenter.listOrder(this, this, request);
        }
    }

    /**
     * sure true confirms receipt of the order at posi and sure false cancels it; if the user
     * declines, nothing is sent.
     */
    public void showDialogPosi(String dialogText, final int posi, final boolean sure) {
        new CommomDialog(this, R.style.dialog, dialogText, new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    dialog.dismiss();
                    OrderRequest request = new OrderRequest();
                    if (sure) {
                        // Saved because the receipt is confirmed later, from listOrderDetails,
                        // which has no position argument.
                        surePosi = posi;
                        // The order id is held as a string and parsed to int here; a non-numeric
                        // id throws NumberFormatException.
                        request.setOrderinfo_id(Integer.parseInt(data.get(posi).getId()));
                        orderPresenter.listOrderDetails(MyOrderActivity.this, MyOrderActivity.this, request);
                    } else {
                        request.setOrder_no(data.get(posi).getOrder_no());
                        // posi goes through the presenter and comes back in cancleOrder, so that
                        // callback knows which row to remove.
                        orderPresenter.cancleOrder(MyOrderActivity.this, MyOrderActivity.this, request, posi);
                    }
                }
            }
        }).setTitle("提示").show();
    }

    @OnClick({R.id.rl_back, R.id.tv_dfk, R.id.tv_dfh, R.id.tv_dsh, R.id.tv_dpj, R.id.tv_ywc})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_dfk:
                selectType(1);
                break;
            case R.id.tv_dfh:
                selectType(2);
                break;
            case R.id.tv_dsh:
                selectType(3);
                break;
            case R.id.tv_dpj:
                selectType(5);
                break;
            case R.id.tv_ywc:
                selectType(6);
                break;
        }
    }

    @Override
    public void listOrder(OrderListBean orderListBean) {
        // Appends the page, which is why refresh and tab changes clear data first.
        data.addAll(orderListBean.getRows());
        myOrderAdapter.notifyDataSetChanged();
        ivData.setVisibility(data.size() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void listNotEvaluate(OrderListBean orderListBean) {
        // Orders not yet evaluated are displayed exactly like a status listing.
        listOrder(orderListBean);
    }

    @Override
    public void cancleOrder(String response, int posi) {
        showToast("取消成功");
        // Removes the cancelled row locally instead of reloading the list.
        data.remove(posi);
        myOrderAdapter.notifyDataSetChanged();
        ivData.setVisibility(data.size() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void listOrderDetails(List<OrderDetailsBean> list) {
        // Collects the ids of detail items in status 3 and joins them with
        // CommonUtils.ListToString; items in any other status are left out. Example: details with
        // statuses 3, 4, 3 yield the first and third ids.
        List<String> ids = new ArrayList<>();
        for (OrderDetailsBean bean : list) {
            if (bean.getOrder_details_status() == 3) {
                ids.add(bean.getId());
            }
        }
        OrderRequest request = new OrderRequest();
        request.setOrder_details_ids(CommonUtils.ListToString(ids));
        orderPresenter.confirmReceipt(this, this, request, surePosi);
    }

    @Override
    public void confirmReceipt(String response, int posi) {
        showToast("收货成功");
        // surePosi comes back as posi, so the confirmed row is removed without a reload.
        data.remove(posi);
        myOrderAdapter.notifyDataSetChanged();
        ivData.setVisibility(data.size() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void calculateOrder(CalculateOrderListBean calculateOrderListBean, AdressBean adressBean) {

    }

    @Override
    public void calculateGroupOrder(CalculateOrderListBean calculateOrderListBean, AdressBean adressBean) {

    }

    @Override
    public void submitOrder(SubmitOrderBean submitOrderBean) {

    }

    @Override
    public void submitGroupOrder(SubmitOrderBean submitOrderBean) {

    }

    @Override
    public void prePayOrder(PayBean payBean) {

    }

    @Override
    public void afterSaleConsult(String response) {

    }
}
