/*
 * Searches products by keyword and shows the results in a two-column grid, ten per page, through
 * SearchPresenter. The keyword from the starting intent fills the search box and is searched at
 * once. The search button reads the box, rejects empty input and restarts from page 1. Refresh and
 * load more repeat the current keyword, and responses are appended to the shared list, with an
 * empty-state image while it has no rows.
 */
package com.soltenix.com.activity;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.soltenix.com.IView.ISearchView;
import com.soltenix.com.R;
import com.soltenix.com.adapter.GoodsListAdapter;
import com.soltenix.com.base.BaseActivity;
import com.soltenix.com.bean.GoodsBean;
import com.soltenix.com.bean.GoodsListBean;
import com.soltenix.com.bean.SearchRequest;
import com.soltenix.com.presenter.SearchPresenter;
import com.soltenix.com.utils.CommonUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseActivity implements ISearchView {
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.classic_footer)
    ClassicsFooter classicFooter;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rc)
    RecyclerView rc;
    @BindView(R.id.iv_data)
    ImageView ivData;

    SearchPresenter searchPresenter;
    GoodsListAdapter goodsListAdapter;
    List<GoodsBean> data = new ArrayList<>();
    SearchRequest searchRequest = new SearchRequest();
    int pageIndex = 1;
    /**
     * The current search term; getData reads it for every page, so load more keeps the same term
     * until the search button replaces it.
     */
    String keyword;

    @Override
    public void initView() {
        keyword = getIntent().getStringExtra("keyword");
        etSearch.setText(keyword);
        // The first search skips the empty-keyword check that the search button makes, so it runs
        // even if the extra is missing.
        getData(pageIndex);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Clearing first lets the page 1 response replace the old results instead of
                // following them.
                data.clear();
                pageIndex = 1;
                getData(pageIndex);
                refreshlayout.finishRefresh(1000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page rises before the request: after page 1, the next load more asks for
                // page 2.
                pageIndex++;
                getData(pageIndex);
                refreshlayout.finishLoadMore(1000);
            }
        });
        goodsListAdapter = new GoodsListAdapter(getContext(), data);
        // Two columns, scrolling vertically.
        rc.setLayoutManager(new GridLayoutManager(getContext(), 2, GridLayoutManager.VERTICAL, false));
        rc.setAdapter(goodsListAdapter);
    }

    @Override
    public void initPresenter() {
        searchPresenter = new SearchPresenter();
    }

    @OnClick({R.id.ll_back, R.id.tv_search})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_search:
                keyword = etSearch.getText().toString();
                // Only a keyword that CommonUtils.isExist accepts starts a new search; otherwise
                // the list and page number stay as they are.
                if (CommonUtils.isExist(keyword)) {
                    data.clear();
                    pageIndex = 1;
                    getData(pageIndex);
                } else {
                    showToast("搜索内容不能为空");
                }
                break;
        }
    }

    @Override
    public void searchProductByKeywords(GoodsListBean goodsBeans) {
        // Results are appended; a new search, or a refresh, clears the list first.
        data.addAll(goodsBeans.getRows());
        goodsListAdapter.notifyDataSetChanged();
        if (data.size() == 0) {
            ivData.setVisibility(View.VISIBLE);
        } else {
            ivData.setVisibility(View.GONE);
        }
    }

    private void getData(int page) {
        // The keyword is set again on each call, so a changed term applies from the very next
        // request.
        searchRequest.setKeywords(keyword);
        searchRequest.setPage(page);
        searchRequest.setLimit(10);
        searchPresenter.searchProductByKeywords(this, this, searchRequest);
    }


    @Override
    protected int getContentResId() {
        return R.layout.activity_search;
    }
}
