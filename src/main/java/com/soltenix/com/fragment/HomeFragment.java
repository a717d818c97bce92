/*
 * Builds the shop home screen. On creation and on each pull-to-refresh it asks HomePresenter for
 * the notice, the unread count, banner images, flash-sale goods, areas and three area product
 * lists, and the IHomeView callbacks below put each result into its views. The three product lists
 * are fields shared with their adapters, so the callbacks refill them in place. The flash-sale
 * callback starts a java.util.Timer whose task counts the shared times field down on the timer's
 * thread and posts each value to handler, which sets the countdown text.
 */
package com.soltenix.com.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.icu.text.SimpleDateFormat;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.marquee.dingrui.marqueeviewlib.MarqueeView;
import com.soltenix.com.IView.IHomeView;
import com.soltenix.com.R;
import com.soltenix.com.activity.HistorySearchActivity;
import com.soltenix.com.activity.ManageAdressActivity;
import com.soltenix.com.activity.MyMessageActivity;
import com.soltenix.com.activity.MyTuanBuyActivity;
import com.soltenix.com.activity.PtYsActivity;
import com.soltenix.com.activity.WebViewActivity;
import com.soltenix.com.adapter.GoodsImgAdapter;
import com.soltenix.com.adapter.GoodsTuiJianAdapter;
import com.soltenix.com.adapter.HomeGoodsListAdapter;
import com.soltenix.com.base.BaseFragment;
import com.soltenix.com.bean.HomeAreaBean;
import com.soltenix.com.bean.HomeGoodsBean;
import com.soltenix.com.bean.HomeGoodsListBean;
import com.soltenix.com.bean.MessageListBean;
import com.soltenix.com.bean.MessageRequest;
import com.soltenix.com.bean.NewsBean;
import com.soltenix.com.bean.NoticeBean;
import com.soltenix.com.bean.SkillBean;
import com.soltenix.com.bean.SkillGoodsListBean;
import com.soltenix.com.presenter.HomePresenter;
import com.soltenix.com.utils.CommonUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class HomeFragment extends BaseFragment implements IHomeView {
    @BindView(R.id.rl_message)
    RelativeLayout rlMessage;
    @BindView(R.id.mv_main3)
    MarqueeView mvMain3;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.ll_ys)
    LinearLayout llYs;
    @BindView(R.id.ll_pt)
    LinearLayout llPt;
    @BindView(R.id.ll_tuan)
    LinearLayout llTuan;
    @BindView(R.id.ll_yhq)
    LinearLayout llYhq;
    @BindView(R.id.ll_mrqd)
    LinearLayout llMrqd;
    @BindView(R.id.ll_yqhy)
    LinearLayout llYqhy;
    @BindView(R.id.ll_ms)
    LinearLayout llMs;
    @BindView(R.id.ll_add_adress)
    LinearLayout llAddAdress;
    @BindView(R.id.rc_daojishi)
    RecyclerView rcDaojishi;
    @BindView(R.id.rc_tuijian)
    RecyclerView rcTuijian;
    @BindView(R.id.rc_hot)
    RecyclerView rcHot;
    @BindView(R.id.rc_time)
    RecyclerView rcTime;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.classic_footer)
    ClassicsFooter classicFooter;
    @BindView(R.id.tv_num)
    TextView tvNum;

    /**
     * Created in initView; every request passes this fragment as the view that receives the
     * result.
     */
    HomePresenter homePresenter;

    GoodsTuiJianAdapter goodsTuiJianAdapter;
    HomeGoodsListAdapter goodsListAdapter1;
    HomeGoodsListAdapter goodsListAdapter2;
    /**
     * Replaced by reference on each listAllAppArea callback.
     */
    List<HomeAreaBean> homeAreaBeans;

    /**
     * Backing lists for the recommended strip (area 1), rcHot (area 2) and rcTime (area 3). Each
     * is handed to its adapter once in initView, so listAppAreaProduct clears and refills the same
     * instance and then notifies; assigning a new list here would leave the adapter holding the
     * old one.
     */
    List<HomeGoodsBean> data1=new ArrayList<>();
    List<HomeGoodsBean> data2=new ArrayList<>();
    List<HomeGoodsBean> data3=new ArrayList<>();


    /**
     * At most one countdown runs: listSecKillProduct cancels the previous timer before creating
     * another, and onDestroy cancels the last one.
     */
    Timer countdownTimer;
    /**
     * Remaining seconds until the first flash-sale item ends. It is set on the main thread from
     * the parsed end time and decremented by myTimer on the timer's thread.
     */
    int times;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_home;
    }

    @Override
    public void initView() {
        homePresenter = new HomePresenter();
        homePresenter.getNewAppNotice(getContext(), this);//系统公告
        homePresenter.getNoSeeMsgNum(getContext(), this);//未读消息数
        homePresenter.listAppLoopImg(getContext(), this);//获取轮播图
        homePresenter.listSecKillProduct(getContext(), this);//秒杀活动商品


        homePresenter.listAllAppArea(getContext(), this);


        // Areas 1 to 3 each ask for page 1 with up to 20 items; the trailing argument is the type
        // that listAppAreaProduct switches on to pick data1, data2 or data3.
        MessageRequest msg = new MessageRequest();
        msg.setArea_id(1);
        msg.setLimit(20);
        msg.setPage(1);
        homePresenter.listAppAreaProduct(getContext(), this, msg,1);


        MessageRequest msg1 = new MessageRequest();
        msg1.setArea_id(2);
        msg1.setLimit(20);
        msg1.setPage(1);
        homePresenter.listAppAreaProduct(getContext(), this, msg1,2);


        MessageRequest msg2 = new MessageRequest();
        msg2.setArea_id(3);
        msg2.setLimit(20);
        msg2.setPage(1);
        homePresenter.listAppAreaProduct(getContext(), this, msg2,3);


        // A pull repeats every request made above, with fresh request objects; the callbacks
        // overwrite the lists and views rather than appending to them.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                homePresenter.getNewAppNotice(getContext(), HomeFragment.this);//系统公告
                homePresenter.getNoSeeMsgNum(getContext(), HomeFragment.this);//未读消息数


                homePresenter.listAppLoopImg(getContext(), HomeFragment.this);//获取轮播图
                homePresenter.listSecKillProduct(getContext(), HomeFragment.this);//秒杀活动商品

                homePresenter.listAllAppArea(getContext(), HomeFragment.this);


                MessageRequest msg = new MessageRequest();
                msg.setArea_id(1);
                msg.setLimit(20);
                msg.setPage(1);
                homePresenter.listAppAreaProduct(getContext(), HomeFragment.this, msg,1);


                MessageRequest msg1 = new MessageRequest();
                msg1.setArea_id(2);
                msg1.setLimit(20);
                msg1.setPage(1);
                homePresenter.listAppAreaProduct(getContext(), HomeFragment.this, msg1,2);


                MessageRequest msg2 = new MessageRequest();
                msg2.setArea_id(3);
                msg2.setLimit(20);
                msg2.setPage(1);
                homePresenter.listAppAreaProduct(getContext(), HomeFragment.this, msg2,3);

                // The header closes after 1000 ms whether or not the responses have arrived.
                refreshLayout.finishRefresh(1000);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // No further page is requested here; the footer only closes after 1000 ms.
                refreshLayout.finishLoadMore(1000);
            }
        });

        // Recommended goods scroll as one horizontal row.
        goodsTuiJianAdapter=new GoodsTuiJianAdapter(getContext(),data1);
        rcTuijian.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        rcTuijian.setAdapter(goodsTuiJianAdapter);

        goodsListAdapter1=new HomeGoodsListAdapter(getContext(),data2);
        // Two columns, vertical, not reversed.
        rcHot.setLayoutManager(new GridLayoutManager(getContext(),2,GridLayoutManager.VERTICAL,false));
        rcHot.setAdapter(goodsListAdapter1);

        goodsListAdapter2=new HomeGoodsListAdapter(getContext(),data3);
        rcTime.setLayoutManager(new GridLayoutManager(getContext(),2,GridLayoutManager.VERTICAL,false));
        rcTime.setAdapter(goodsListAdapter2);

    }

    /**
     * Dispatches the bound header and entry views by id. The message, search, address and
     * group-buy entries open their pages, the group entry opens PtYsActivity with type 2, and the
     * other entries only show a toast.
     */
    @OnClick({R.id.rl_message, R.id.ll_search, R.id.ll_ys, R.id.ll_pt, R.id.ll_tuan, R.id.ll_yhq, R.id.ll_mrqd, R.id.ll_yqhy, R.id.ll_ms, R.id.ll_add_adress})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.rl_message:
                openPage(MyMessageActivity.class);//我的消息
                break;
            case R.id.ll_search:
                openPage(HistorySearchActivity.class);//搜索
                break;
            case R.id.ll_add_adress:
                openPage(ManageAdressActivity.class);//收货地址
                break;
            case R.id.ll_ys:
                showToast("工程师正在加班开发中");//我要预售
                break;
            case R.id.ll_pt:
                Intent intent = new Intent(getContext(), PtYsActivity.class);
                intent.putExtra("type", 2);
                openPage(intent);//拼团
                break;
            case R.id.ll_tuan:
                openPage(MyTuanBuyActivity.class);//我的团购
                break;
            case R.id.ll_yhq:
                showToast("工程师正在加班开发中");//优惠券
                break;
            case R.id.ll_mrqd:
                showToast("技术正在加班开发中");//每日签到
                break;
            case R.id.ll_yqhy:
                showToast("工程师正在加班开发中");//邀请好友
                break;
            case R.id.ll_ms:
                showToast("工程师正在加班开发中");//每日秒杀
                break;
        }
    }

    /**
     * 最新公告
     *
     * @param noticeBean
     */
    @Override
    public void getNewAppNotice(NoticeBean noticeBean) {
        // A null notice leaves the marquee showing its previous text.
        if (noticeBean == null) return;
        mvMain3.setContent(noticeBean.getContent() + "");
    }

    /**
     * 获取banner图
     *
     * @param list
     */
    @Override
    public void listAppLoopImg(List<NewsBean> list) {
        // The banner images are the NewsBean objects themselves, so the loader casts path back to
        // NewsBean and builds the URL from its file path and saved file name before Glide loads
        // it.
        banner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                Glide.with(context).load(CommonUtils.ImgNomalUrl(((NewsBean) path).getFile_path(), ((NewsBean) path).getFile_save_name())).into(imageView);
            }
        });
        banner.setImages(list);
        // Type 1 banners send their HTML to WebViewActivity with type 1; any other type sends the
        // URL with type 2.
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                Intent intent = new Intent(getContext(), WebViewActivity.class);
                if(list.get(position).getType()==1){
                    intent.putExtra("url", list.get(position).getHtml());
                    intent.putExtra("type", 1);
                }else{
                    intent.putExtra("url", list.get(position).getUrl());
                    intent.putExtra("type", 2);
                }

                // position indexes the same list given to setImages.
                openPage(intent);
            }
        });
        // Each call sets the loader, images and listener again and restarts the banner, so a
        // refresh rebuilds it from the new list.
        banner.start();
    }

    @Override
    public void listAllAppArea(List<HomeAreaBean> homeAreaBeans) {
        this.homeAreaBeans=homeAreaBeans;
    }

    /**
     * 秒杀
     *
     * @param skillGoodsListBean
     */
    @SuppressLint("NewApi")
    @Override
    public void listSecKillProduct(SkillGoodsListBean skillGoodsListBean) {
        // An empty row list leaves the running countdown and the strip as they were.
        if (skillGoodsListBean.getRows().size() > 0) {
            // 刷新时先停掉旧的倒计时
            if (countdownTimer != null) {
                countdownTimer.cancel();
            }
            countdownTimer = new Timer();
            myTimer task = new myTimer();
            Calendar calendar = Calendar.getInstance();
            try {
                // The end time of the first row drives the countdown, parsed as yyyy-MM-dd
                // HH:mm:ss. For example, an end time two hours ahead gives times = 7200. If
                // parsing fails, times keeps its earlier value, which is 0 before any successful
                // parse, so the first tick shows zero and stops the task.
                calendar.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(skillGoodsListBean.getRows().get(0).getEnd_time()));
//            时间相差的秒数
                times = (int) ((calendar.getTimeInMillis() - System.currentTimeMillis()) / 1000);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // The first tick comes one second after scheduling, then one every second. Each tick
            // decrements times before displaying it; an end time already passed shows zero.
            countdownTimer.schedule(task, 1000, 1000);// 每隔一秒使handler发送一下消息,handler.sendMessage(message);


            // Only the first two rows are shown: three rows give a list of two, and one row gives
            // a list of one.
            List<SkillBean> skBeans = new ArrayList<>();
            if (skillGoodsListBean.getRows().size() > 2) {
                for (int i = 0; i < 2; i++) {
                    skBeans.add(skillGoodsListBean.getRows().get(i));
                }
            } else {
                skBeans.addAll(skillGoodsListBean.getRows());
            }
            // A new adapter and layout manager are set on every callback instead of refreshing the
            // old adapter.
            GoodsImgAdapter goodsImgAdapter = new GoodsImgAdapter(getContext(), skBeans);
            rcDaojishi.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            rcDaojishi.setAdapter(goodsImgAdapter);
        }

    }

    /**
     * Runs on the Timer's own thread, so it never touches views and hands the count to handler
     * instead. arg1 is set to 2, but handleMessage reads only arg2.
     */
    class myTimer extends TimerTask {
        @Override
        public void run() {
            times = Math.max(times - 1, 0);// 数目减一，到 0 为止
            // Message.obtain takes a message from the shared pool instead of allocating one each
            // second.
            Message msg = Message.obtain();
            msg.arg2 = times;
            msg.arg1 = 2;
            handler.sendMessage(msg);// 告诉主线程执行任务
            // The sale has ended: the strip stays at zero and the countdown stops.
            if (times == 0) cancel();
        }

    }

    /**
     * Runs on the main thread, so the countdown TextViews are only touched here. arg2 is the
     * remaining seconds, split into days (tv1), hours (tv2), minutes (tv3) and seconds (tv4). For
     * example, 90061 seconds shows 01 day, 01 hour, 01 minute, 01 second.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Below 60 only the seconds vary, e.g. 45 gives 0, 0, 0, 45. From 60 to 3599 the
            // minutes and seconds vary, e.g. 125 gives 2 and 5. Above 3600 and below a day the
            // hours, minutes and seconds vary, e.g. 7322 gives 2, 2, 2. Exactly 3600 goes to the
            // last branch, which gives 0 days, 1 hour, 0, 0.
            if (msg.arg2 < 60) {//小于60s
                tv1.setText("00");
                tv2.setText("00");
                tv3.setText("00");
                tv4.setText("" + CommonUtils.getString(msg.arg2));
            } else if (msg.arg2 >= 60 && msg.arg2 < 3600) {//大于1分钟小于1小时
                tv1.setText("00");
                tv2.setText("00");
                tv3.setText("" + CommonUtils.getString(msg.arg2 / 60));
                tv4.setText("" + CommonUtils.getString(msg.arg2 % 60));
            } else if (msg.arg2 > 3600 && msg.arg2 < 86400) {//大于一小时小于1天
                tv1.setText("00");
                tv2.setText("" + CommonUtils.getString(msg.arg2 / 3600));
                tv3.setText("" + CommonUtils.getString(msg.arg2 % 3600 / 60));
                tv4.setText("" + CommonUtils.getString(msg.arg2 % 3600 % 60));
            } else {//大于1天
                tv1.setText("" + CommonUtils.getString(msg.arg2 / 86400));
                tv2.setText("" + CommonUtils.getString(msg.arg2 % 86400 / 3600));
                tv3.setText("" + CommonUtils.getString(msg.arg2 % 86400 % 3600 / 60));
                tv4.setText("" + CommonUtils.getString(msg.arg2 % 86400 % 3600 % 60));
            }
        }
    };

    /**
     * 获取消息接口
     *
     * @param integer
     */
    @Override
    public void getNoSeeMsgNum(Integer integer) {
        // Zero or a negative count hides the badge; a positive count shows it as text.
        if (integer <= 0) {
            tvNum.setVisibility(View.GONE);
        } else {
            tvNum.setText("" + integer);
            tvNum.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void listSysMessage(MessageListBean messageListBean) {

    }

    @Override
    public void listAppAreaProduct(HomeGoodsListBean homeGoodsListBean, int type) {
        // A null result or row list leaves the current items in place.
        if (homeGoodsListBean == null|| homeGoodsListBean.getRows() == null) return;
        // Types other than 1 to 3 match no case and change nothing.
        switch (type){
            case 1:
                data1.clear();
                data1.addAll(homeGoodsListBean.getRows());
                goodsTuiJianAdapter.notifyDataSetChanged();
                break;
            case 2:
                data2.clear();
                data2.addAll(homeGoodsListBean.getRows());
                goodsListAdapter1.notifyDataSetChanged();
                break;
            case 3:
                data3.clear();
                data3.addAll(homeGoodsListBean.getRows());
                goodsListAdapter2.notifyDataSetChanged();
                break;
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling discards the scheduled ticks, so no further counts are posted to handler
        // after the fragment is destroyed; messages already queued can still be handled.
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
    }




}
