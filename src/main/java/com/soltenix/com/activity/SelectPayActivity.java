/*
 * Payment screen for one order. It reads the order number from the intent, and the pay button asks
 * OrderPresenter to pre-pay that order with pay type 1. The presenter answers through the
 * IOrderView callback prePayOrder, which copies the returned fields into a WeChat open SDK PayReq
 * and sends it through BaseApplication.api. Completion arrives separately as a PaySuccess event on
 * EventBus, which opens MyOrderActivity with type 2 and closes this screen. Of the IOrderView
 * callbacks, only prePayOrder does any work here.
 */
package com.soltenix.com.activity;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.soltenix.com.IView.IOrderView;
import com.soltenix.com.R;
import com.soltenix.com.app.BaseApplication;
import com.soltenix.com.base.BaseActivity;
import com.soltenix.com.bean.AdressBean;
import com.soltenix.com.bean.CalculateOrderListBean;
import com.soltenix.com.bean.OrderDetailsBean;
import com.soltenix.com.bean.OrderListBean;
import com.soltenix.com.bean.OrderRequest;
import com.soltenix.com.bean.PayBean;
import com.soltenix.com.bean.SubmitOrderBean;
import com.soltenix.com.event.PaySuccess;
import com.soltenix.com.presenter.OrderPresenter;
import com.tencent.mm.opensdk.modelpay.PayReq;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

/**
 * 支付：extra "orderno"；微信支付成功（PaySuccess）后打开我的订单（待发货）
 */
public class SelectPayActivity extends BaseActivity implements IOrderView {
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_orderno)
    TextView tvOrderno;

    OrderPresenter orderPresenter;
    /**
     * Set once from the "orderno" extra in initView and reused for both the label and the pre-pay
     * request.
     */
    String orderno;

    @Override
    protected int getContentResId() {
        return R.layout.activity_select_pay;
    }

    @Override
    public void initView() {
        // Registered here and unregistered in onDestroy, so PaySuccess is received only while this
        // screen exists.
        EventBus.getDefault().register(this);
        tvTitle.setText("选择支付方式");
        orderno = getIntent().getStringExtra("orderno");
        tvOrderno.setText("订单号：" + orderno);
    }

    @Override
    public void initPresenter() {
        orderPresenter = new OrderPresenter();
    }

    @OnClick({R.id.rl_back, R.id.tv_pay})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_pay:
                OrderRequest request = new OrderRequest();
                request.setOrder_no(orderno);
                // Pay type 1 is the only type this screen ever sends.
                request.setPay_type(1);
                orderPresenter.prePayOrder(this, this, request);
                break;
        }
    }

    @Override
    public void prePayOrder(PayBean payBean) {
        // Each PayBean field is copied one to one into the SDK request; the server's values,
        // including the signature, pass through unchanged.
        PayReq req = new PayReq();
        req.appId = payBean.getAppid();
        req.partnerId = payBean.getPartnerid();
        req.prepayId = payBean.getPrepayid();
        req.packageValue = payBean.getPackageValue();
        req.nonceStr = payBean.getNoncestr();
        req.timeStamp = payBean.getTimestamp();
        req.sign = payBean.getSign();
        // sendReq hands the request off and returns without the payment result, which comes back
        // later as a PaySuccess event.
        BaseApplication.api.sendReq(req);
    }

    /**
     * MAIN thread mode lets this handler start an activity even when the event is posted from
     * another thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PaySuccess event) {
        Intent intent = new Intent(this, MyOrderActivity.class);
        // MyOrderActivity receives type 2; per the class comment this is the awaiting-shipment
        // list.
        intent.putExtra("type", 2);
        openPage(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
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
    public void listOrder(OrderListBean orderListBean) {

    }

    @Override
    public void listNotEvaluate(OrderListBean orderListBean) {

    }

    @Override
    public void cancleOrder(String response, int posi) {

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
