/*
 * Shows group-buy or presale products in a vertical list, ten per page, loaded through
 * FightGroupPresenter. The "type" extra picks the title and is passed to the adapter. Pull to
 * refresh empties the list and asks for page 1 again; load more asks for the next page. Every
 * response is appended to the shared data list, and an empty-state image is shown while that list
 * stays empty.
 */
package com.soltenix.com.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.soltenix.com.IView.IFightGroupView;
import com.soltenix.com.R;
import com.soltenix.com.adapter.PtYsAdapter;
import com.soltenix.com.base.BaseActivity;
import com.soltenix.com.bean.FightGroupBean;
import com.soltenix.com.bean.FightGroupDetailsBean;
import com.soltenix.com.bean.FightGroupListBean;
import com.soltenix.com.bean.FightGroupRequest;
import com.soltenix.com.bean.MyFightGroupList;
import com.soltenix.com.presenter.FightGroupPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class PtYsActivity extends BaseActivity implements IFightGroupView {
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

    PtYsAdapter ptYsAdapter;
    List<FightGroupBean> data = new ArrayList<>();
    FightGroupPresenter fightGroupPresenter;
    FightGroupRequest groupRequest = new FightGroupRequest();
    int pageIndex = 1;
    /**
     * Taken from the "type" extra and defaults to 1; a value of 1 gives the presale title, any
     * other value the group-buy title.
     */
    int type;

    @Override
    protected int getContentResId() {
        return R.layout.activity_pt_ys;
    }

    @Override
    public void initView() {
        type = getIntent().getIntExtra("type", 1);
        tvTitle.setText(type == 1 ? "预售商品" : "拼团商品");
        getData(pageIndex);
        ptYsAdapter = new PtYsAdapter(this, data, type);
        rc.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rc.setAdapter(ptYsAdapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The list is cleared before the request, so page 1 replaces the old rows instead
                // of following them.
                data.clear();
                pageIndex = 1;
                getData(pageIndex);
                // The header closes after a fixed 1000 ms delay, not when the response arrives.
                refreshlayout.finishRefresh(1000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page rises before the request: after page 1, the first load more asks for
                // page 2.
                pageIndex++;
                getData(pageIndex);
                refreshlayout.finishLoadMore(1000);
            }
        });
    }

    @Override
    public void initPresenter() {
        fightGroupPresenter = new FightGroupPresenter();
    }

    @Override
    public void listGroupProduct(FightGroupListBean fightGroupListBean) {
        // Rows are always appended; only refresh clears the list.
        data.addAll(fightGroupListBean.getRows());
        ptYsAdapter.notifyDataSetChanged();
        if (data.size() == 0) {
            ivData.setVisibility(View.VISIBLE);
        } else {
            ivData.setVisibility(View.GONE);
        }
    }

    private void getData(int page) {
        // The one request object is reused, and the limit of 10 is set again on every call.
        groupRequest.setLimit(10);
        groupRequest.setPage(page);
        fightGroupPresenter.listGroupProduct(this, this, groupRequest);
    }

    @Override
    public void getGroupDetails(FightGroupDetailsBean fightGroupDetailsBean, String code) {

    }

    @Override
    public void listGroupPersonalOrder(MyFightGroupList myFightGroupList) {

    }
}
