/*
 * Shows product categories in one list and the products of the selected category in a paged list,
 * with pull-to-refresh and load-more. Categories arrive from the presenter in
 * getAllSecondCatagery, which selects the first one and requests its first page. Tapping a
 * category marks it selected, clears the products and requests page 1 for its id. classicRequest
 * keeps the current category id and paging for every getData call, and searchProductByCategory
 * appends each returned page to data.
 */
package com.soltenix.com.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.soltenix.com.IView.IClassicView;
import com.soltenix.com.R;
import com.soltenix.com.adapter.ClassicAdapter;
import com.soltenix.com.adapter.ClassicGoodsAdapter;
import com.soltenix.com.base.BaseFragment;
import com.soltenix.com.bean.ClassicBean;
import com.soltenix.com.bean.ClassicRequest;
import com.soltenix.com.bean.GoodsBean;
import com.soltenix.com.bean.GoodsListBean;
import com.soltenix.com.presenter.ClassicPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * @remake：商品分类
 */
public class ClassicFragment extends BaseFragment implements IClassicView {

    ClassicPresenter classicPresenter;
    ClassicAdapter classicAdapter;
    ClassicGoodsAdapter classicGoodsAdapter;
    @BindView(R.id.rc_classic)
    RecyclerView rcClassic;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rc_goods)
    RecyclerView rcGoods;
    @BindView(R.id.iv_data)
    ImageView ivData;
    @BindView(R.id.classic_footer)
    ClassicsFooter classicFooter;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.rl_outlogin)
    RelativeLayout rlOutlogin;
    /**
     * Categories; once loaded or tapped, exactly one is marked selected.
     */
    List<ClassicBean> classicdata = new ArrayList<>();
    List<GoodsBean> data = new ArrayList<>();
    /**
     * Keeps the selected category id between calls, so refresh and load-more fetch that category.
     */
    ClassicRequest classicRequest=new ClassicRequest();
    /**
     * Starts at 0 but is set to 1 before the first product request, when a category is selected.
     */
    int pageIndex =0;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_classic;
    }


    @Override
    public void initView() {
        tvTitle.setText("商品分类");
        rlBack.setVisibility(View.GONE);
        classicPresenter = new ClassicPresenter();
        // Requested before the adapter is created. This relies on the response arriving after
        // initView finishes, because the callback uses classicAdapter.
        classicPresenter.getAllSecondCatagery(getContext(), this);
        classicAdapter = new ClassicAdapter(getContext(), classicdata);
        rcClassic.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        rcClassic.setAdapter(classicAdapter);
        // Marks only pos as selected; for that row it clears the products, resets the page to 1
        // and requests them, so tapping the category already selected reloads it.
        classicAdapter.setOnClickListener(new ClassicAdapter.OnClickListener() {
            @Override
            public void OnItemClick(int pos) {
                for (int i = 0; i < classicdata.size(); i++) {
                    ClassicBean bean=classicdata.get(i);
                    if(i==pos){
                        bean.setSelect(true);

                        data.clear();
                        pageIndex=1;
                        classicRequest.setId(classicdata.get(i).getId());
                        getData(pageIndex);
                    }else{
                        bean.setSelect(false);
                    }
                    classicdata.set(i,bean);
                }
                classicAdapter.notifyDataSetChanged();
            }
        });

        // The products list shares data with this adapter, and searchProductByCategory fills it.
        classicGoodsAdapter = new ClassicGoodsAdapter(getContext(), data);
        rcGoods.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        rcGoods.setAdapter(classicGoodsAdapter);

        // Reloads page 1 of the category id held in classicRequest; the spinner closes after a
        // fixed 1000 ms.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                data.clear();
                pageIndex=1;
                getData(pageIndex);
                refreshLayout.finishRefresh(1000);
            }
        });
        // Asks for the next page of the same category; the results are appended below the current
        // rows.
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageIndex=pageIndex+1;
                getData(pageIndex);
                refreshLayout.finishLoadMore(1000);
            }
        });
    }


    /**
     * Appends the categories, marks index 0 selected and requests its products, and clears the
     * mark on all the others.
     */
    @Override
    public void getAllSecondCatagery(List<ClassicBean> list) {
        classicdata.addAll(list);
        for (int i = 0; i < classicdata.size(); i++) {
            ClassicBean bean=classicdata.get(i);
            if(i==0){
                bean.setSelect(true);

                data.clear();
                pageIndex=1;
                classicRequest.setId(classicdata.get(i).getId());
                getData(pageIndex);
            }else{
                bean.setSelect(false);
            }
        }
        classicAdapter.notifyDataSetChanged();
    }

    /**
     * Appends one page; the select and refresh paths clear data before page 1. The placeholder
     * shows only when no products have been loaded at all.
     */
    @Override
    public void searchProductByCategory(GoodsListBean bean) {
        data.addAll(bean.getRows());
        classicGoodsAdapter.notifyDataSetChanged();
        if (data.size() == 0) {
            ivData.setVisibility(View.VISIBLE);
        } else {
            ivData.setVisibility(View.GONE);
        }
    }

    /**
     * Page size is fixed at 10; the category id comes from the last selection.
     */
    private void getData(int pageIndex) {
        classicRequest.setLimit(10);
        classicRequest.setPage(pageIndex);
        classicPresenter.searchProductByCategory(getContext(), this, classicRequest);
    }
}
