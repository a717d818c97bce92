/*
 * Shows the user's group orders of one status in a paged, pull-to-refresh list, each row with a
 * live countdown to its close time. initView reads the status from the arguments, requests page
 * one through the presenter and wires refresh and load-more. The presenter answers through
 * listGroupPersonalOrder, which appends rows and sets each row's remaining seconds. A Timer thread
 * posts a message every second to the handler, which decrements every row and redraws the list,
 * and onDestroy stops the Timer. The data list is shared by the adapter, the handler, the click
 * listener and the response callback.
 */
package com.soltenix.com.fragment;

import android.content.Intent;
import android.icu.text.SimpleDateFormat;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.soltenix.com.IView.IFightGroupView;
import com.soltenix.com.R;
import com.soltenix.com.activity.PingTuanDetailsActivity;
import com.soltenix.com.adapter.FighGroupAdapter;
import com.soltenix.com.base.BaseFragment;
import com.soltenix.com.bean.FightGroupDetailsBean;
import com.soltenix.com.bean.FightGroupListBean;
import com.soltenix.com.bean.FightGroupRequest;
import com.soltenix.com.bean.MyFightGroupBean;
import com.soltenix.com.bean.MyFightGroupList;
import com.soltenix.com.presenter.FightGroupPresenter;
import com.soltenix.com.utils.CommonUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class FighGroupFragment extends BaseFragment implements IFightGroupView {
    @BindView(R.id.rc)
    RecyclerView rc;
    @BindView(R.id.classic_footer)
    ClassicsFooter classicFooter;
    @BindView(R.id.iv_data)
    ImageView ivData;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Next page to request: starts at 1, is reset to 1 on refresh and is raised by load-more.
     */
    int page=1;
    FighGroupAdapter fighGroupAdapter;
    /**
     * The same list instance is handed to the adapter, so it is changed in place rather than
     * replaced.
     */
    List<MyFightGroupBean> data = new ArrayList<>();
    FightGroupPresenter fightGroupPresenter;
    /**
     * Reused for every request; getData overwrites its fields before each call.
     */
    FightGroupRequest fightGroupRequest=new FightGroupRequest();
    /**
     * Order status filter read from the arguments, also passed to the adapter and sent with each
     * request.
     */
    int type;
    Timer countdownTimer = new Timer();
    /**
     * The status travels in the arguments so it survives fragment re-creation; initView reads it
     * back, so the fragment should be built through this method.
     */
    public static FighGroupFragment newInstance(int type) {
        FighGroupFragment fragment = new FighGroupFragment();
        Bundle args = new Bundle();
        args.putInt("type",type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_tuangou;
    }

    @Override
    public void initView() {
        type=getArguments().getInt("type");
        fightGroupPresenter=new FightGroupPresenter();
        // The first page is requested before the adapter exists; rows are only added when the
        // response arrives.
        getData(page);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing first means the page-one response rebuilds the list instead of
                // appending duplicates.
                data.clear();
                page=1;
                getData(page);
                // Ends the spinner after a fixed one-second delay, independent of when the
                // response arrives.
                refreshLayout.finishRefresh(1000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more asks for the next page, and its rows are appended after the existing
                // ones.
                page++;
                getData(page);
                refreshLayout.finishLoadMore(1000);
            }
        });
        fighGroupAdapter=new FighGroupAdapter(getContext(),type,data);
        rc.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false));
        rc.setAdapter(fighGroupAdapter);
        myTimer timer = new myTimer();
        // Ticks once per second, starting one second after setup.
        countdownTimer.schedule(timer, 1000, 1000);
        fighGroupAdapter.setOnClickListener(new FighGroupAdapter.OnClickListener() {
            @Override
            public void OnClickListener(int position) {
                Intent intent=new Intent(getContext(), PingTuanDetailsActivity.class);
                // The row index maps straight into data, whose order matches the adapter's.
                intent.putExtra("code",data.get(position).getInvite_code());
                openPage(intent);

            }
        });
    }
    /**
     * Fires on the Timer's own thread and hands the tick to the handler on the main thread.
     */
    class myTimer extends TimerTask {

        @Override
        public void run() {
            handler.sendEmptyMessage(0);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The ticks end with the fragment.
        countdownTimer.cancel();
    }
    /**
     * Created on the thread that builds the fragment, so its messages run there and may touch the
     * adapter. Each tick lowers every row's remaining seconds by one; data is only touched on this
     * thread, where refresh and page responses change it.
     */
    Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            for (int i=0;i<data.size();i++) {
                MyFightGroupBean bean=data.get(i);
                // Example: a row at 125 seconds becomes 124, and its time text is rebuilt from the
                // new value.
                bean.setDaojishi(bean.getDaojishi() - 1);
                bean.setTime(CommonUtils.formatHMS(bean.getDaojishi()));
                data.set(i,bean);
            }
            fighGroupAdapter.notifyDataSetChanged();
        }
    };
    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void listGroupPersonalOrder(MyFightGroupList data) {
        // Appends rather than replaces, so the list grows with every page until a refresh clears
        // it.
        this.data.addAll(data.getRows());
        fighGroupAdapter.notifyDataSetChanged();
        // Recomputes the remaining seconds for every row, including rows from earlier pages. The
        // adapter was notified above, so the new values appear at the next tick's redraw.
        for (int i=0;i<this.data.size();i++) {
            Calendar date=Calendar.getInstance();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date mdate = null;
            try {
                mdate = sdf.parse(this.data.get(i).getClose_time());
                date.setTime(mdate);
                MyFightGroupBean bean=this.data.get(i);
                // Example: a close time 125.9 seconds ahead gives 125900 ms, and integer division
                // yields 125. A close time already past gives a negative count.
                bean.setDaojishi((int) ((date.getTimeInMillis() - System.currentTimeMillis()) / 1000));
                this.data.set(i, bean);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // The empty-state image shows only when no rows exist after the response.
        if (this.data.size()==0){
            ivData.setVisibility(View.VISIBLE);
        }else {
            ivData.setVisibility(View.GONE);
        }
    }

    @Override
    public void listGroupProduct(FightGroupListBean data) {

    }

    @Override
    public void getGroupDetails(FightGroupDetailsBean data, String type) {

    }

    /**
     * Fills the shared request with the page number, a limit of ten and the current status.
     * Results come back through listGroupPersonalOrder on this view.
     */
    private void getData(int p){
        fightGroupRequest.setPage(p);
        fightGroupRequest.setLimit(10);
        fightGroupRequest.setGroup_order_status(type);
        fightGroupPresenter.listGroupPersonalOrder(getContext(),this,fightGroupRequest);

    }

}
