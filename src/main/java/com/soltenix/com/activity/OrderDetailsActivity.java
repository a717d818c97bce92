/*
 * Shows the items of one order and offers actions that depend on its status code, taken from the
 * launching intent. initView reads the intent extras and sets the title and the two action buttons
 * for that status. For status 1 it also starts a one-second Timer that counts down the payment
 * window; the timer thread hands each formatted value to a main-thread Handler for display.
 * onStart asks OrderPresenter for the order's detail rows, which come back through
 * listOrderDetails into the adapter's list. Clicks and dialog confirmations go to the presenter,
 * whose cancel and receipt callbacks show a toast and close the screen.
 */
package com.soltenix.com.activity;

import android.app.Dialog;
import android.content.Intent;
import android.icu.text.SimpleDateFormat;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.soltenix.com.IView.IOrderView;
import com.soltenix.com.R;
import com.soltenix.com.adapter.OrderDetailsAdapter;
import com.soltenix.com.base.BaseActivity;
import com.soltenix.com.bean.AdressBean;
import com.soltenix.com.bean.CalculateOrderListBean;
import com.soltenix.com.bean.OrderDetailsBean;
import com.soltenix.com.bean.OrderListBean;
import com.soltenix.com.bean.OrderRequest;
import com.soltenix.com.bean.PayBean;
import com.soltenix.com.bean.SubmitOrderBean;
import com.soltenix.com.myview.CommomDialog;
import com.soltenix.com.presenter.OrderPresenter;
import com.soltenix.com.utils.CommonUtils;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class OrderDetailsActivity extends BaseActivity implements IOrderView {
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rc)
    RecyclerView rc;
    @BindView(R.id.tv_djs)
    TextView tvDjs;
    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.tv_two)
    TextView tvTwo;
    @BindView(R.id.tv_num_price)
    TextView tvNumPrice;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.rl_outlogin)
    RelativeLayout rlOutlogin;
    /**
     * Status code from the "type" extra, 0 if absent; it decides the title, the buttons and what
     * each button click does.
     */
    int type;
    OrderDetailsAdapter sendOrderAdapter;
    /**
     * The same list instance is handed to the adapter in initView, so it is only ever refilled in
     * place.
     */
    List<OrderDetailsBean> data = new ArrayList();
    OrderPresenter orderPresenter;
    /**
     * Order id kept as a string; onStart parses it as an int, so a null or non-numeric extra
     * throws NumberFormatException there.
     */
    String id;
    /**
     * Created only for status 1 and null otherwise, which onDestroy checks before cancelling.
     */
    Timer countdownTimer;
    /** Written by the timer thread and read on the main thread by the pay check. */
    volatile long time;
    /**
     * Order number sent with payment, cancel and refund requests; its first character also decides
     * whether a refund can be requested.
     */
    String orderno;

    @Override
    protected int getContentResId() {
        return R.layout.activity_order_details;
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (orderPresenter == null) {
            orderPresenter = new OrderPresenter();
        }
        // Runs on every start, so the detail rows are fetched again each time the screen comes
        // back into view.
        OrderRequest request = new OrderRequest();
        request.setOrderinfo_id(Integer.parseInt(id));
        orderPresenter.listOrderDetails(this, this, request);
    }

    /**
     * android.icu.text.SimpleDateFormat is only available from API 24.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void initView() {
        type = getIntent().getIntExtra("type", 0);
        id = getIntent().getStringExtra("id");
        orderno = getIntent().getStringExtra("orderno");
        tvNumPrice.setText(getIntent().getStringExtra("num"));
        Calendar c = Calendar.getInstance();
        try {
            // Expects the "time" extra as "yyyy-MM-dd HH:mm:ss", read in the device's default time
            // zone.
            c.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(getIntent().getStringExtra("time")));
            // Remaining milliseconds of a 30-minute window counted from the order time: an order
            // made 10 minutes ago gives 1,800,000 - 600,000 = 1,200,000. Past the window this is
            // negative, and if parsing fails time stays 0.
            time =(30 * 60 * 1000)-(System.currentTimeMillis()-c.getTimeInMillis());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        switch (type) {
            case 1:
                countdownTimer = new Timer();
                myTimer mt = new myTimer();
                // First tick after one second, then one every second, all on the Timer's own
                // thread.
                countdownTimer.schedule(mt, 1000, 1000);

                tvTitle.setText("待付款");
                tvDjs.setVisibility(View.VISIBLE);
                tvOne.setText("取消订单");
                tvTwo.setText("立即支付");
                break;
            case 2:
                tvTitle.setText("待发货");
                tvOne.setText("提醒发货");
                tvTwo.setText("退款");
                break;
            case 3:
                tvTitle.setText("待收货");
                tvOne.setText("");
                tvOne.setVisibility(View.GONE);
                tvTwo.setText("查看物流");
                break;
            case 5:
                tvTitle.setText("待评价");
                tvOne.setVisibility(View.GONE);
                tvTwo.setVisibility(View.GONE);
                break;
            case 6:
                tvTitle.setText("已完成");
                tvOne.setVisibility(View.GONE);
                tvTwo.setVisibility(View.GONE);
                break;
        }
        sendOrderAdapter = new OrderDetailsAdapter(this, data);
        rc.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rc.setAdapter(sendOrderAdapter);
        sendOrderAdapter.setOnClickListener(new OrderDetailsAdapter.OnClickListener() {
            @Override
            public void OnSure(int posi) {
                showDialogSure("您确定已收货？", posi);
            }

            @Override
            public void OnService(int posi) {
                Intent intent = new Intent(OrderDetailsActivity.this, ServiceActivity.class);
                intent.putExtra("id", data.get(posi).getId());
                openPage(intent);
            }

            @Override
            public void OnEvluate(int posi) {
                Intent intent = new Intent(OrderDetailsActivity.this, PinjiaActivity.class);
                intent.putExtra("id", data.get(posi).getId());
                openPage(intent);
            }
        });


    }

    /**
     * Asks for confirmation for the detail row at posi; on confirm it sends that row's id to
     * confirmReceipt, whose callback toasts and closes the screen.
     */
    public void showDialogSure(String dialogText, final int posi) {
        new CommomDialog(OrderDetailsActivity.this, R.style.dialog, dialogText, new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    dialog.dismiss();
                    OrderRequest request = new OrderRequest();
                    request.setOrder_details_ids(data.get(posi).getId());
                    orderPresenter.confirmReceipt(OrderDetailsActivity.this, OrderDetailsActivity.this, request, posi);

                }
            }
        }).setTitle("提示").show();
    }

    @Override
    public void submitOrder(SubmitOrderBean submitOrderBean) {

    }

    @Override
    public void listOrder(OrderListBean orderListBean) {

    }

    @Override
    public void prePayOrder(PayBean payBean) {

    }

    @Override
    public void afterSaleConsult(String response) {

    }

    @Override
    public void listNotEvaluate(OrderListBean orderListBean) {

    }

    @Override
    public void initPresenter() {
        orderPresenter = new OrderPresenter();
    }

    @Override
    public void calculateOrder(CalculateOrderListBean calculateOrderListBean, AdressBean address) {

    }

    @Override
    public void submitGroupOrder(SubmitOrderBean submitOrderBean) {

    }

    @Override
    public void calculateGroupOrder(CalculateOrderListBean calculateOrderListBean, AdressBean address) {

    }

    @Override
    public void cancleOrder(String response, int type) {
        // type is the value OnCommomDialog passed into cancleOrder: 1 for a cancellation, 2 for a
        // refund request.
        if (type == 1) {
            showToast("取消成功");
        } else {
            showToast("申请成功，请等待审核！");
        }
        finish();
    }

    @Override
    public void confirmReceipt(String response, int posi) {
        showToast("收货成功");
        finish();
    }

    @Override
    public void listOrderDetails(List<OrderDetailsBean> list) {
        // Clearing and refilling the list the adapter already holds lets notifyDataSetChanged show
        // the new rows; assigning a new list would leave the adapter on the old one.
        data.clear();
        data.addAll(list);
        sendOrderAdapter.notifyDataSetChanged();
    }

    @OnClick({R.id.rl_back, R.id.tv_one, R.id.tv_two})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_one:
                if (type == 1) {
                    showDialog("您确定要取消订单？", 1);
                }
                // Status 2 only shows a toast here; no request is sent.
                if (type == 2) {
                    showToast("提醒成功");
                }
                break;
            case R.id.tv_two:
                if (type == 1) {
                    // Payment opens only while more than five minutes remain: with 1,200,000 ms
                    // left, 1,200,000 - 300,000 > 0 opens the pay page; with 240,000 ms left the
                    // toast is shown instead.
                    if (time-5*60*1000>0) {
                        Intent intent = new Intent(this, SelectPayActivity.class);
                        intent.putExtra("orderno",orderno);
                        openPage(intent);
                    }else {
                        showToast("订单取消前2分钟不可支付了");
                    }
                }
                if (type == 2) {
                    // Order numbers starting with "5" get a toast instead of the refund dialog.
                    if (orderno.startsWith("5")){
                        showToast("拼团订单不支持退款");
                    }else {
                        showDialog("您确定申请退款？", 2);
                    }
                }
                if (type == 3) {
                    Intent intent = new Intent(this, LogisticsActivity.class);
                    // Passes the order id, not the id of a detail row.
                    intent.putExtra("id", id);
                    openPage(intent);
                }
                break;
        }
    }

    @Override
    public void OnCommomDialog(Dialog dialog, boolean confirm, int type) {
        // The confirm flag is not read here; types 1 and 2 build the same request from the order
        // number and differ only in the type handed on to the cancleOrder callback.
        OrderRequest request = new OrderRequest();
        switch (type) {
            case 1:
                request.setOrder_no(orderno);
                orderPresenter.cancleOrder(OrderDetailsActivity.this, this, request, type);
                break;
            case 2:
                request.setOrder_no(orderno);
                orderPresenter.cancleOrder(OrderDetailsActivity.this, this, request, type);
                break;
        }
    }

    /**
     * Runs on the Timer thread, so it never touches views itself and posts its text through
     * handler instead.
     */
    class myTimer extends TimerTask {

        @Override
        public void run() {
            // Each tick takes off one second, down to zero. The remaining seconds, time/1000, are
            // passed as an int to the formatter.
            time = Math.max(time - 1000, 0);
            String countdownText =  CommonUtils.formatHMSC((int) (time/1000));
            // Message.obtain takes a message from the shared pool rather than allocating a new one
            // each tick.
            Message message = Message.obtain();
            message.obj = countdownText;
            handler.sendMessage(message);
            // At zero the countdown stops.
            if (time == 0) cancel();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The countdown of a to-pay order ends with the screen.
        if (countdownTimer != null) {
            // This stops the timer thread itself; myTimer's own cancel at zero ends only the task.
            countdownTimer.cancel();
        }
    }

    /**
     * Built in a field initializer on the main thread, so without a looper argument it handles
     * messages there, where tvDjs may safely be updated.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // msg.obj holds the countdown text that myTimer formatted.
            tvDjs.setText("订单自动取消倒计时：" + msg.obj);
        }
    };

}
