/*
 * Shows one group-buy order, looked up by the invite code in the launching intent, and lets the
 * user join it, pay for it or share it. initView asks FightGroupPresenter for the details. The
 * getGroupDetails callback stores the bean and fills the views by group status. While the group is
 * open it also starts a one-second Timer, whose CountdownTask hands text to the main-thread
 * handler. The buy button branches on the stored bean: it may share an invite through WeChat, open
 * payment, or start an address lookup. That lookup's callback, listAddress, fills orderRequest and
 * asks OrderPresenter to price the order, and calculateGroupOrder then opens the order
 * confirmation screen.
 */
package com.soltenix.com.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.icu.text.SimpleDateFormat;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.soltenix.com.IView.IAdressView;
import com.soltenix.com.IView.IFightGroupView;
import com.soltenix.com.IView.IOrderView;
import com.soltenix.com.R;
import com.soltenix.com.adapter.PeopleAdapter;
import com.soltenix.com.app.BaseApplication;
import com.soltenix.com.base.BaseActivity;
import com.soltenix.com.bean.AdressBean;
import com.soltenix.com.bean.AdressList;
import com.soltenix.com.bean.CalculateOrderListBean;
import com.soltenix.com.bean.FightGroupDetailsBean;
import com.soltenix.com.bean.FightGroupListBean;
import com.soltenix.com.bean.FightGroupRequest;
import com.soltenix.com.bean.MyFightGroupList;
import com.soltenix.com.bean.OrderDetailsBean;
import com.soltenix.com.bean.OrderListBean;
import com.soltenix.com.bean.OrderRequest;
import com.soltenix.com.bean.PayBean;
import com.soltenix.com.bean.SubmitOrderBean;
import com.soltenix.com.myview.CustomRoundAngleImageView;
import com.soltenix.com.presenter.AdressPresenter;
import com.soltenix.com.presenter.FightGroupPresenter;
import com.soltenix.com.presenter.OrderPresenter;
import com.soltenix.com.utils.CommonUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;

import java.text.ParseException;
import java.util.Calendar;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Of the interface callbacks, only getGroupDetails, listAddress and calculateGroupOrder do any
 * work; the rest have empty bodies.
 */
public class PingTuanDetailsActivity extends BaseActivity implements IFightGroupView, IAdressView, IOrderView {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_daojishi)
    TextView tvDaojishi;
    @BindView(R.id.tv_stuta)
    TextView tvStuta;
    @BindView(R.id.iv_img)
    CustomRoundAngleImageView ivImg;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_spec)
    TextView tvSpec;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_jd)
    TextView tvJd;
    @BindView(R.id.color_progressBar)
    ProgressBar colorProgressBar;
    @BindView(R.id.rc_people)
    RecyclerView rcPeople;
    @BindView(R.id.tv_buy)
    TextView tvBuy;

    FightGroupPresenter fightGroupPresenter;
    AdressPresenter adressPresenter;
    OrderPresenter orderPresenter;

    /**
     * The invite code from the intent extra "code". It goes into the details request and is also
     * passed to the presenter as its last argument.
     */
    String code;
    /**
     * Set only by getGroupDetails. OnClick, listAddress and calculateGroupOrder all read it, so
     * they depend on the details having arrived.
     */
    FightGroupDetailsBean fightGroupDetailsBean;
    Timer countdownTimer;
    /**
     * Milliseconds left until close_time. getGroupDetails writes it on the main thread, and
     * CountdownTask writes it on the Timer thread.
     */
    long time;
    /**
     * One request per activity. listAddress writes the address id, buy count and group product id
     * into it, and calculateGroupOrder forwards the same object to the next screen.
     */
    OrderRequest orderRequest = new OrderRequest();

    /**
     * A Handler built without a Looper binds to the thread that creates the activity, which is the
     * main thread. That lets countdown text sent from the Timer thread reach the TextView; msg.obj
     * holds the formatted string.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            tvDaojishi.setText("距离结束还有："+msg.obj);
        }
    };

    @Override
    protected int getContentResId() {
        return R.layout.activity_ping_tuan_details;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The countdown ends with the screen.
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
    }

    @Override
    public void initView() {
        code = getIntent().getStringExtra("code");
        FightGroupRequest request = new FightGroupRequest();
        request.setInvite_code(code);
        // The presenter reports back through this activity's getGroupDetails, because the activity
        // is passed as the view.
        fightGroupPresenter.getGroupDetails(this,this,request,code);
    }

    @Override
    public void initPresenter() {
        // initView dereferences fightGroupPresenter, so the presenters must be created before
        // initView runs.
        fightGroupPresenter = new FightGroupPresenter();
        adressPresenter = new AdressPresenter();
        orderPresenter = new OrderPresenter();
    }

    //点击事件
    @OnClick({R.id.rl_back, R.id.tv_buy})
    public void OnClick( View view ) {
        switch ( view.getId() ) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_buy:
                // Status 1 means the group is still open and status 2 means it succeeded; the
                // button is hidden in that case, so nothing happens here. The details screen
                // treats every other status as failed, but a click only acts on status 3.
                switch ( fightGroupDetailsBean.getGroup_order_status() ) {
                    case 1:
                        // If the user already has an order in this group, personal status 1 shares
                        // an invite carrying their own invite code. Any other personal status
                        // sends them to payment with that order's number.
                        if (CommonUtils.isExist(fightGroupDetailsBean.getMy_group_order())){
                            if (fightGroupDetailsBean.getMy_group_order().getGroup_personal_order_status()==1){
                                share("【"+fightGroupDetailsBean.getProduct().getName()+"拼团价只要"+fightGroupDetailsBean.getProduct_spec().getPrice()+"元哦】可通过https://www.shop-app.example下载APP或者椱ァ製这段描述￥"+fightGroupDetailsBean.getMy_group_order().getInvite_code()+"￥后到◇好物℡商城◇");
                            }else{
                                Intent intent = new Intent(this,SelectPayActivity.class);
                                intent.putExtra("orderno",fightGroupDetailsBean.getMy_group_order().getOrder_no());
                                openPage(intent);
                            }
                        }else{
                            // With no order of their own, joining starts with fetching addresses,
                            // and the flow continues in listAddress. The 2 is a type value that
                            // listAddress receives and ignores.
                            adressPresenter.listAddress(this,this,2);
                        }
                        break;
                    case 2:
                        break;
                    case 3:
                        if (CommonUtils.isExist(fightGroupDetailsBean.getMy_group_order())) {
                            // In a failed group, a personal status of -1 lets the user join again
                            // through the same address flow. This matches the join button that
                            // getGroupDetails shows only in that case.
                            if (fightGroupDetailsBean.getMy_group_order().getGroup_personal_order_status() == -1 ) {
                                adressPresenter.listAddress(this,this,2);
                            }
                        }
                        break;
                }
                break;

        }
    }


    @RequiresApi ( api = Build.VERSION_CODES.N)
    @Override
    public void getGroupDetails( FightGroupDetailsBean fightGroupDetailsBean , String invited_code ) {
        this.fightGroupDetailsBean = fightGroupDetailsBean;
        if ( fightGroupDetailsBean.getGroup_order_status() == 1 ) {
            tvDaojishi.setVisibility(View.VISIBLE);
            tvBuy.setVisibility(View.VISIBLE);
            Calendar cal = Calendar.getInstance();
            try {
                @SuppressLint("NewApi")
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                // close_time must match "yyyy-MM-dd HH:mm:ss". On a parse failure time keeps its
                // previous value (0 on first load), yet the countdown still starts and stays at 0.
                cal.setTime(sdf.parse(fightGroupDetailsBean.getClose_time()));
                // Example: a close time of 12:10:00 with the clock at 12:00:00 gives 600000 ms,
                // and the first tick shows 599 seconds. If the close time has already passed, the
                // value is negative; the first tick clamps it to 0 and stops.
                time = cal.getTimeInMillis()-System.currentTimeMillis();
            } catch ( ParseException e ) {
                e.printStackTrace();
            }
            // A new Timer is made on every call while the status is 1; an earlier one is cancelled
            // first, so each tick subtracts 1000 once.
            if (countdownTimer != null) countdownTimer.cancel();
            countdownTimer = new Timer();
            CountdownTask countdownTask = new CountdownTask();
            // The first run comes after a 1000 ms delay, so the countdown text is not set during
            // the first second.
            countdownTimer.schedule(countdownTask, 1000,1000);
            // Example: 2 joined of 3 needed shows "2/3", with the bar at 2 out of a maximum of 3.
            tvJd.setText(fightGroupDetailsBean.getActual_group_people_num() + "/" + fightGroupDetailsBean.getNeed_buyer_num());
            colorProgressBar.setMax(fightGroupDetailsBean.getNeed_buyer_num());
            colorProgressBar.setProgress(fightGroupDetailsBean.getActual_group_people_num());
            PeopleAdapter peopleAdapter = new PeopleAdapter(this,fightGroupDetailsBean.getActual_group_people());
            rcPeople.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
            rcPeople.setAdapter(peopleAdapter);
            // The button label matches the OnClick branches: invite for personal status 1, pay for
            // any other personal status, and join when the user has no order.
            if (CommonUtils.isExist(fightGroupDetailsBean.getMy_group_order())){
                if ( fightGroupDetailsBean.getMy_group_order().getGroup_personal_order_status() == 1 ) {
                    tvBuy.setText("立即邀请");
                }else {
                    tvBuy.setText("立即支付");
                }
            }else {
                tvBuy.setText("立即参团");
            }
            tvStuta.setText("订单详情（拼团中）");
        }else if (fightGroupDetailsBean.getGroup_order_status() == 2) {
            tvStuta.setText("订单详情（拼团成功）");
            tvJd.setText(fightGroupDetailsBean.getActual_group_people_num() + "/" + fightGroupDetailsBean.getNeed_buyer_num());
            colorProgressBar.setMax(fightGroupDetailsBean.getNeed_buyer_num());
            colorProgressBar.setProgress(fightGroupDetailsBean.getActual_group_people_num());
            tvDaojishi.setVisibility(View.GONE);
            tvBuy.setVisibility(View.GONE);
        }else {
            // Any other status is shown as failed, with the progress reset to 0/0. The button
            // appears only for personal status -1, for rejoining.
            tvStuta.setText("订单详情（拼团失败）");
            tvJd.setText("0/0");
            colorProgressBar.setMax(0);
            colorProgressBar.setProgress(0);
            tvDaojishi.setVisibility(View.GONE);
            if (CommonUtils.isExist(fightGroupDetailsBean.getMy_group_order())){
                if ( fightGroupDetailsBean.getMy_group_order().getGroup_personal_order_status() == -1 ) {
                    tvBuy.setText("立即参团");
                    tvBuy.setVisibility(View.VISIBLE);
                }else {
                    tvBuy.setVisibility(View.GONE);
                }
            }else {
                tvBuy.setVisibility(View.GONE);
            }
        }
        // The product image, name, spec, count and price and the people list are filled for every
        // status, from the group product and spec in the details.
        Glide.with(this).load(CommonUtils.ImgZipUrl(fightGroupDetailsBean.getProduct_spec().getFile_path(),fightGroupDetailsBean.getProduct_spec().getFile_save_name())).into(ivImg);
        tvName.setText(fightGroupDetailsBean.getGroup_product().getProduct_name());
        tvSpec.setText("规格："+fightGroupDetailsBean.getGroup_product().getProduct_spec_name());
        tvNum.setText("x"+fightGroupDetailsBean.getBuy_num());
        tvPrice.setText("拼团价：￥"+fightGroupDetailsBean.getGroup_product().getGroup_price());
        PeopleAdapter peopleAdapter = new PeopleAdapter(this,fightGroupDetailsBean.getActual_group_people());
        rcPeople.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        rcPeople.setAdapter(peopleAdapter);
    }

    @Override
    public void listGroupProduct( FightGroupListBean fightGroupListBean ) {

    }

    @Override
    public void listGroupPersonalOrder( MyFightGroupList myFightGroupList ) {

    }

    @Override
    public void submitGroupOrder( SubmitOrderBean submitOrderBean ) {

    }

    @Override
    public void listAddress( AdressList adressList , int type ) {
        // With no saved address, the user goes to address management. Nothing is priced, and the
        // user has to press the button again afterwards.
        if ( adressList.getRows().size() == 0 ) {
            openPage(ManageAdressActivity.class);
        }else {
            // Defaults are counted first; if there are none, the first row is used.
            int defaultCount = 0;
            AdressBean bean = null;
            for (int i = 0 ; i<adressList.getRows().size();i++){
                if (adressList.getRows().get(i).getHas_default() == 1){
                    defaultCount++;
                }
            }
            if (defaultCount==0){
                bean = adressList.getRows().get(0);
                orderRequest.setAddress_id(""+adressList.getRows().get(0).getId());
            }else {
                // With several defaults, each match overwrites the last, so the last one wins.
                // Example: has_default values [1, 0, 1] select index 2.
                for (int i = 0 ; i<adressList.getRows().size();i++){
                    if (adressList.getRows().get(i).getHas_default() == 1){
                        bean = adressList.getRows().get(i);
                        orderRequest.setAddress_id(""+adressList.getRows().get(i).getId());
                    }
                }
            }

            // The buy count and group product id come from the loaded details, which is why this
            // callback needs fightGroupDetailsBean to be set.
            orderRequest.setBuy_num(fightGroupDetailsBean.getBuy_num());
            orderRequest.setGroup_product_id(fightGroupDetailsBean.getGroup_product().getId());
            // The chosen address bean travels with the request so that calculateGroupOrder gets it
            // back and can forward it.
            orderPresenter.calculateGroupOrder(this,this,orderRequest,bean);
        }
    }

    @Override
    public void addAddress( String success ) {

    }

    @Override
    public void updateAddress( String success ) {

    }

    @Override
    public void deleteAddress( String success ) {

    }

    @Override
    public void calculateOrder( CalculateOrderListBean calculateOrderListBean , AdressBean adressBean ) {

    }

    @Override
    public void calculateGroupOrder( CalculateOrderListBean calculateOrderListBean , AdressBean adressBean ) {
        // Type 3 and the group's invite code tell SendOrderActivity that this is a group order.
        // The price result, the address and the same orderRequest go along with them.
        Intent intent = new Intent(this,SendOrderActivity.class);
        intent.putExtra("adress",adressBean);
        intent.putExtra("type",3);
        intent.putExtra("code",fightGroupDetailsBean.getGroup_invite_code());
        intent.putExtra("order",calculateOrderListBean);
        intent.putExtra("orderRequest",orderRequest);
        openPage(intent);
    }

    @Override
    public void submitOrder( SubmitOrderBean submitOrderBean ) {

    }

    @Override
    public void listOrder( OrderListBean orderListBean ) {

    }

    @Override
    public void listOrderDetails( List<OrderDetailsBean> orderDetailsBeanList ) {

    }

    @Override
    public void cancleOrder( String response , int position ) {

    }

    @Override
    public void confirmReceipt( String response , int position ) {

    }

    @Override
    public void afterSaleConsult( String success ) {

    }

    @Override
    public void listNotEvaluate( OrderListBean orderListBean ) {

    }

    @Override
    public void prePayOrder( PayBean payBean ) {

    }

    /**
     * Runs on the Timer's background thread. It only updates time and posts the text to the
     * handler, never touching views directly.
     */
    class CountdownTask extends TimerTask {

        @Override
        public void run() {
            // Each tick takes one second off the remaining milliseconds, down to zero. Seconds are
            // cast to int for formatting, so 90500 ms shows as 90 seconds.
            time = Math.max(time - 1000, 0);
            String  countdownText = CommonUtils.formatHMSC((int) (time/1000));
            // Message.obtain takes a message from the shared pool instead of allocating a new one
            // on each tick.
            Message msg = Message.obtain();
            msg.obj = countdownText;
            // The text is posted rather than set here, because views may only be changed on the
            // main thread.
            handler.sendMessage(msg);
            // At the close time the countdown stops.
            if (time == 0) cancel();
        }
    }

    /** 分享到微信
     * @param flag (0:分享到微信好友 1：分享到微信朋友圈)
     *
     */
    private void shareWx( int flag , String content) {
        // Sends a text-only message, using the same content as both the text and the description.
        WXTextObject textObj = new WXTextObject();
        textObj.text = content;

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = textObj;
        msg.description = content;
        // 构造一个Req
        SendMessageToWX.Req req = new SendMessageToWX.Req();

        // The current time in milliseconds serves as the request's transaction id.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        // Any flag other than 1 goes to a chat session, not only 0.
        req.scene = flag == 1 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        // 调用api接口，发送数据到微信
        BaseApplication.api.sendReq(req);
    }

    /**
     * Shows a bottom popup with two share targets, a WeChat chat and the timeline, both sending
     * the same content.
     */
    private void share(String content){
        View view =  LayoutInflater.from(this).inflate(R.layout.pop_sdk_share,null);
        LinearLayout wx = view.findViewById(R.id.ll_wx);
        LinearLayout pyq = view.findViewById(R.id.ll_pyq);
        // Full width and wrapped height. It is made focusable and given a transparent background
        // before being shown.
        PopupWindow pop = new PopupWindow(view,ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        pop.setFocusable(true);
        pop.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        pop.setAnimationStyle(R.style.popwin_anim_style);
        // rlBack only supplies the window to attach to; the popup sits at the bottom of the
        // screen.
        pop.showAtLocation(rlBack, Gravity.BOTTOM,0,0);
        wx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each option sends the content captured from share's argument and then closes the
                // popup.
                shareWx(0,content);
                pop.dismiss();
            }
        });

        pyq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareWx(1,content);
                pop.dismiss();
            }
        });

        // The activity window is dimmed to half opacity while the popup is open. The dismiss
        // listener restores full opacity however the popup closes.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1;
                getWindow().setAttributes(lp);
            }
        });
    }
}
