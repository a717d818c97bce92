/*
 * Shows paged reviews for the product whose int id comes in extra "id". initView builds the
 * request, gives the shared data list to the adapter, and loads page 1. Pull-to-refresh clears the
 * list and reloads page 1. Load-more advances pageIndex and appends the next page.
 * listProductEvaluate appends each reply and toggles the empty image. getData uses
 * evaluatePresenter, so initPresenter must have run before initView.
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

import com.soltenix.com.IView.IEvaluateView;
import com.soltenix.com.R;
import com.soltenix.com.adapter.EvaluateAdapter;
import com.soltenix.com.base.BaseActivity;
import com.soltenix.com.bean.EvaluateBean;
import com.soltenix.com.bean.EvaluateListBean;
import com.soltenix.com.bean.EvaluateRequest;
import com.soltenix.com.presenter.EvaluatePresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品评价列表，extra "id" 为商品id（int）
 */
public class EvaluateActivity extends BaseActivity implements IEvaluateView {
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

    EvaluateAdapter evaluateAdapter;
    /**
     * Passed to the adapter and changed in place, never reassigned, so notifyDataSetChanged shows
     * the current rows.
     */
    List<EvaluateBean> data = new ArrayList<>();
    EvaluatePresenter evaluatePresenter;
    /**
     * One request object is reused for every page; only page and limit change between calls.
     */
    EvaluateRequest evaluateRequest = new EvaluateRequest();
    /**
     * Pages start at 1. Refresh sets this back to 1; load-more increments first, so the first
     * scroll asks for page 2.
     */
    int pageIndex = 1;

    @Override
    protected int getContentResId() {
        return R.layout.activity_evaluate;
    }

    @Override
    public void initView() {
        tvTitle.setText("商品评价");
        // The id is read as an int and sent as a string; without the extra the request carries
        // "0".
        evaluateRequest.setProduct_id(getIntent().getIntExtra("id", 0) + "");
        evaluateAdapter = new EvaluateAdapter(this, data);
        rc.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rc.setAdapter(evaluateAdapter);
        getData(pageIndex);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Cleared before the request so the page-1 reply replaces the old rows instead of
                // being appended after them.
                data.clear();
                pageIndex = 1;
                getData(pageIndex);
                // The spinner closes after one second, whether or not the reply has arrived.
                refreshlayout.finishRefresh(1000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The counter moves on whether or not the request succeeds or returns rows.
                pageIndex++;
                getData(pageIndex);
                refreshlayout.finishLoadMore(1000);
            }
        });
    }

    @Override
    public void initPresenter() {
        evaluatePresenter = new EvaluatePresenter();
    }

    @OnClick(R.id.rl_back)
    public void OnClick(View view) {
        finish();
    }

    private void getData(int page) {
        // Each page asks for 10 reviews.
        evaluateRequest.setLimit(10);
        evaluateRequest.setPage(page);
        evaluatePresenter.listProductEvaluate(this, this, evaluateRequest);
    }

    @Override
    public void listProductEvaluate(EvaluateListBean evaluateListBean) {
        // Appends rather than replaces, which is why refresh clears first. The empty image shows
        // only when no page so far has returned a row.
        data.addAll(evaluateListBean.getRows());
        evaluateAdapter.notifyDataSetChanged();
        if (data.size() == 0) {
            ivData.setVisibility(View.VISIBLE);
        } else {
            ivData.setVisibility(View.GONE);
        }
    }

    /**
     * This screen only lists reviews, so adding results are not handled.
     */
    @Override
    public void addProductEvaluate(String response) {

    }
}
