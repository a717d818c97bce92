/*
 * Shows the user's system messages in a paged list with pull-to-refresh and load-more. getData
 * asks HomePresenter for a page of 10 using the shared messageRequest, and listSysMessage appends
 * each returned page to data. Refresh empties data and restarts at page 1; load-more advances
 * pageIndex by one. Of the IHomeView callbacks, only listSysMessage does anything here.
 */
package com.soltenix.com.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.soltenix.com.IView.IHomeView;
import com.soltenix.com.R;
import com.soltenix.com.adapter.MessageAdapter;
import com.soltenix.com.base.BaseActivity;
import com.soltenix.com.bean.HomeAreaBean;
import com.soltenix.com.bean.HomeGoodsListBean;
import com.soltenix.com.bean.MessageListBean;
import com.soltenix.com.bean.MessageRequest;
import com.soltenix.com.bean.NewsBean;
import com.soltenix.com.bean.NoticeBean;
import com.soltenix.com.bean.SkillGoodsListBean;
import com.soltenix.com.presenter.HomePresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的消息
 */
public class MyMessageActivity extends BaseActivity implements IHomeView {
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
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

    MessageAdapter messageAdapter;
    List<MessageListBean.RowsBean> data = new ArrayList<>();
    HomePresenter homePresenter;
    /**
     * Reused for every page request; getData overwrites its page and limit each time.
     */
    MessageRequest messageRequest = new MessageRequest();
    /**
     * Number of the last page requested, starting at 1.
     */
    int pageIndex = 1;

    @Override
    protected int getContentResId() {
        return R.layout.activity_my_message;
    }

    @Override
    public void initView() {
        tvTitle.setText("我的消息");
        messageAdapter = new MessageAdapter(this, data);
        rc.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rc.setAdapter(messageAdapter);
        // The first page is requested before the refresh and load-more listeners are set.
        getData(pageIndex);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Cleared before the request so the reply for page 1 is appended to an empty list
                // rather than after the old rows.
                data.clear();
                pageIndex = 1;
                getData(pageIndex);
                // finishRefresh(1000) ends the spinner after a fixed delay, not when the reply
                // arrives.
                refreshlayout.finishRefresh(1000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Example: after pages 1 and 2 are loaded, pageIndex is 2, so this asks for page
                // 3.
                pageIndex++;
                getData(pageIndex);
                refreshlayout.finishLoadMore(1000);
            }
        });
    }

    @Override
    public void initPresenter() {
        homePresenter = new HomePresenter();
    }

    @OnClick(R.id.rl_back)
    public void OnClick(View view) {
        finish();
    }

    private void getData(int page) {
        messageRequest.setLimit(10);
        messageRequest.setPage(page);
        homePresenter.listSysMessage(this, this, messageRequest);
    }

    @Override
    public void listSysMessage(MessageListBean messageListBean) {
        // Appending rather than replacing is what makes load-more accumulate; the empty image
        // shows only when no loaded page had any rows.
        data.addAll(messageListBean.getRows());
        messageAdapter.notifyDataSetChanged();
        if (data.size() == 0) {
            ivData.setVisibility(View.VISIBLE);
        } else {
            ivData.setVisibility(View.GONE);
        }
    }

    @Override
    public void getNewAppNotice(NoticeBean noticeBean) {

    }

    @Override
    public void listAppLoopImg(List<NewsBean> list) {

    }

    @Override
    public void listSecKillProduct(SkillGoodsListBean skillGoodsListBean) {

    }

    @Override
    public void listAllAppArea(List<HomeAreaBean> list) {

    }

    @Override
    public void getNoSeeMsgNum(Integer num) {

    }

    @Override
    public void listAppAreaProduct(HomeGoodsListBean homeGoodsListBean, int type) {

    }
}
