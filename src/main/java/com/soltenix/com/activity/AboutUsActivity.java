/*
 * Shows an About page whose title is set in code and whose label shows the app version. It creates
 * no presenter, and the back bar closes the activity.
 */
package com.soltenix.com.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.soltenix.com.R;
import com.soltenix.com.base.BaseActivity;
import com.soltenix.com.utils.CommonUtils;

/**
 * 关于我们
 */
public class AboutUsActivity extends BaseActivity {
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_version)
    TextView tvVersion;

    @Override
    protected int getContentResId() {
        return R.layout.activity_about_us;
    }

    @Override
    public void initView() {
        tvTitle.setText("关于我们");
        // The version comes from CommonUtils.getVersion with this activity as context and gets a
        // fixed prefix; no request is made.
        tvVersion.setText("当前版本" + CommonUtils.getVersion(this));
    }

    @Override
    public void initPresenter() {

    }

    @OnClick(R.id.rl_back)
    public void OnClick(View view) {
        finish();
    }
}
