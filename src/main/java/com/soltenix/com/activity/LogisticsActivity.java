/*
 * Shows shipment tracking for the order id passed as string extra "id". initView asks for the
 * order's express entries. listExpressInfo adds one tappable product label per entry and loads the
 * first entry's tracking. getExpressInfo fills in the carrier, waybill and trace list, replacing
 * any earlier one, so tapping another product switches the shown shipment. initView calls
 * logisticPresenter, so initPresenter must have run first.
 */
package com.soltenix.com.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.soltenix.com.IView.ILogisticView;
import com.soltenix.com.R;
import com.soltenix.com.adapter.LogisticsAdapter;
import com.soltenix.com.base.BaseActivity;
import com.soltenix.com.bean.LogisticBean;
import com.soltenix.com.bean.LogisticOrderBean;
import com.soltenix.com.bean.LogisticRequest;
import com.soltenix.com.bean.TracesBean;
import com.soltenix.com.presenter.LogisticPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 查看物流：extra "id" 为订单id
 */
public class LogisticsActivity extends BaseActivity implements ILogisticView {
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_goods)
    LinearLayout llGoods;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.tv_no)
    TextView tvNo;
    @BindView(R.id.rc)
    RecyclerView rc;
    @BindView(R.id.iv_data)
    ImageView ivData;

    LogisticPresenter logisticPresenter;
    LogisticsAdapter logisticsAdapter;
    /**
     * Same list as the adapter's data; getExpressInfo clears and refills it in place, never
     * reassigning it.
     */
    List<TracesBean> data = new ArrayList<>();

    @Override
    protected int getContentResId() {
        return R.layout.activity_logistics;
    }

    @Override
    public void initView() {
        tvTitle.setText("物流信息");
        logisticsAdapter = new LogisticsAdapter(this, data);
        rc.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rc.setAdapter(logisticsAdapter);
        LogisticRequest request = new LogisticRequest();
        // getStringExtra returns null if the extra is missing, and that null is what the request
        // then carries.
        request.setOrderinfo_id(getIntent().getStringExtra("id"));
        logisticPresenter.listExpressInfo(this, this, request);
    }

    @Override
    public void initPresenter() {
        logisticPresenter = new LogisticPresenter();
    }

    @OnClick(R.id.rl_back)
    public void OnClick(View v) {
        finish();
    }

    /**
     * Every tap builds a new request, so lookups do not share state.
     */
    private void getExpress(String expressInfoId) {
        LogisticRequest request = new LogisticRequest();
        request.setExpress_info_id(expressInfoId);
        logisticPresenter.getExpressInfo(this, this, request);
    }

    @Override
    public void listExpressInfo(List<LogisticOrderBean> list) {
        // Clears earlier labels so a repeated reply does not duplicate them.
        llGoods.removeAllViews();
        // bean is final so each click listener captures its own entry's express id.
        for (final LogisticOrderBean bean : list) {
            // Inflated with attachToRoot false so the LinearLayout params apply without attaching
            // yet. The cast needs the item layout's root to be a TextView, otherwise
            // ClassCastException.
            TextView tv = (TextView) getLayoutInflater().inflate(R.layout.item_logistics_goods, llGoods, false);
            tv.setText(bean.getProduct_name());
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getExpress(bean.getExpress_info_id());
                }
            });
            llGoods.addView(tv);
        }
        // With one or more entries the first is loaded at once, and getExpressInfo later hides the
        // empty image. With none, no request is made and the empty image shows.
        if (list.size() > 0) {
            getExpress(list.get(0).getExpress_info_id());
        } else {
            ivData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getExpressInfo(LogisticBean logisticBean) {
        tvCompany.setText("物流公司：" + logisticBean.getExpress_company());
        tvNo.setText("运单号：" + logisticBean.getExpress_no());
        // Cleared first so switching products replaces the traces instead of appending them,
        // unlike the paged review list.
        data.clear();
        // getExpress_details() must be non-null, or this line throws before the list is refreshed.
        data.addAll(logisticBean.getExpress_details().getTraces());
        logisticsAdapter.notifyDataSetChanged();
        // Decided after refilling, so a shipment without traces shows the empty image even when
        // labels are present.
        ivData.setVisibility(data.size() == 0 ? View.VISIBLE : View.GONE);
    }
}
