/*
 * Order confirmation screen. It reads an address, a priced order summary, a prepared OrderRequest
 * and a mode from the intent, then fills in the address, the item list and the price lines. On
 * submit, type 1 sends a normal order and any other type sends a group order, with type 3 first
 * adding the invite code from the "code" extra. The presenter replies through submitOrder or
 * submitGroupOrder, and both pass the new order number to pay, which opens SelectPayActivity and
 * closes this screen. The other IOrderView callbacks are empty.
 */
package com.soltenix.com.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.soltenix.com.IView.IOrderView;
import com.soltenix.com.R;
import com.soltenix.com.adapter.SendOrderAdapter;
import com.soltenix.com.base.BaseActivity;
import com.soltenix.com.bean.AdressBean;
import com.soltenix.com.bean.CalculateOrderListBean;
import com.soltenix.com.bean.OrderDetailsBean;
import com.soltenix.com.bean.OrderListBean;
import com.soltenix.com.bean.OrderRequest;
import com.soltenix.com.bean.PayBean;
import com.soltenix.com.bean.ProductSpecMapBean;
import com.soltenix.com.bean.SubmitOrderBean;
import com.soltenix.com.presenter.OrderPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 确认订单：extra "type" 1 普通订单，2 发起拼团，3 参加拼团（"code" 拼团邀请码）
 */
public class SendOrderActivity extends BaseActivity implements IOrderView {
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_adress)
    TextView tvAdress;
    @BindView(R.id.rc)
    RecyclerView rc;
    @BindView(R.id.tv_all_price)
    TextView tvAllPrice;
    @BindView(R.id.tv_post_price)
    TextView tvPostPrice;
    @BindView(R.id.tv_discount_price)
    TextView tvDiscountPrice;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_actual_price)
    TextView tvActualPrice;

    OrderPresenter orderPresenter;
    /**
     * Built by the calling screen and passed in as the "orderRequest" extra; it is submitted as
     * received, except that type 3 adds the invite code.
     */
    OrderRequest orderRequest;
    /**
     * 1 is a normal order and the default when the extra is missing, 2 starts a group, 3 joins a
     * group.
     */
    int type;
    String code;
    /**
     * Backing list for SendOrderAdapter, filled once from the order's product_spec_map.
     */
    List<ProductSpecMapBean> data = new ArrayList<>();

    @Override
    protected int getContentResId() {
        return R.layout.activity_send_order;
    }

    @Override
    public void initView() {
        tvTitle.setText("确认订单");
        type = getIntent().getIntExtra("type", 1);
        code = getIntent().getStringExtra("code");
        orderRequest = (OrderRequest) getIntent().getSerializableExtra("orderRequest");
        AdressBean adress = (AdressBean) getIntent().getSerializableExtra("adress");
        CalculateOrderListBean order = (CalculateOrderListBean) getIntent().getSerializableExtra("order");
        // The "adress" and "order" extras are required, because their getters are called directly.
        tvName.setText(adress.getReceive_username());
        tvPhone.setText(adress.getReceive_userphone());
        // The address parts are joined in the order province, city, area, detail, with no
        // separators.
        tvAdress.setText(adress.getProvince() + adress.getCity() + adress.getArea() + adress.getDetails_address());
        data.addAll(order.getProduct_spec_map());
        rc.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rc.setAdapter(new SendOrderAdapter(this, data));
        tvAllPrice.setText("￥" + order.getAll_price());
        tvPostPrice.setText("￥" + order.getPost_price());
        // The discount is prefixed with a minus sign, so a discount_price of 5 shows as "-￥5".
        tvDiscountPrice.setText("-￥" + order.getDiscount_price());
        // For example, an item count of 3 shows as "共3件".
        tvNum.setText("共" + order.getProduct_item_count() + "件");
        tvActualPrice.setText("￥" + order.getActual_pay_price());
    }

    @Override
    public void initPresenter() {
        orderPresenter = new OrderPresenter();
    }

    @OnClick({R.id.rl_back, R.id.tv_submit})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_submit:
                if (type == 1) {
                    orderPresenter.submitOrder(this, this, orderRequest);
                } else {
                    // Only joining a group (type 3) carries the invite code; type 2 starts a new
                    // group without one.
                    if (type == 3) {
                        orderRequest.setInvite_code(code);
                    }
                    orderPresenter.submitGroupOrder(this, this, orderRequest);
                }
                break;
        }
    }

    private void pay(String orderno) {
        Intent intent = new Intent(this, SelectPayActivity.class);
        intent.putExtra("orderno", orderno);
        openPage(intent);
        // Closing this screen means going back from payment does not land on the confirmation
        // again.
        finish();
    }

    @Override
    public void submitOrder(SubmitOrderBean submitOrderBean) {
        // Normal orders pay the number from getOrder_nos, while group orders use getGroup_order_no
        // below.
        pay(submitOrderBean.getOrder_nos());
    }

    @Override
    public void submitGroupOrder(SubmitOrderBean submitOrderBean) {
        pay(submitOrderBean.getGroup_order_no());
    }

    @Override
    public void calculateOrder(CalculateOrderListBean calculateOrderListBean, AdressBean adressBean) {

    }

    @Override
    public void calculateGroupOrder(CalculateOrderListBean calculateOrderListBean, AdressBean adressBean) {

    }

    @Override
    public void listOrder(OrderListBean orderListBean) {

    }

    @Override
    public void listNotEvaluate(OrderListBean orderListBean) {

    }

    @Override
    public void cancleOrder(String response, int posi) {

    }

    @Override
    public void prePayOrder(PayBean payBean) {

    }

    @Override
    public void confirmReceipt(String response, int posi) {

    }

    @Override
    public void afterSaleConsult(String response) {

    }

    @Override
    public void listOrderDetails(List<OrderDetailsBean> list) {

    }
}
