/*
 * Shows three tabs, each backed by a FighGroupFragment that is created only when its tab is first
 * shown and is hosted in fl_content. initView opens tab 0, and each tab click calls showFragment
 * with that tab's index. showFragment recolours the tab labels and, in one transaction, hides
 * every fragment already created, then either adds the chosen one or shows it again. The fragments
 * array keeps each tab's fragment alive between switches, so a tab's state survives moving to
 * another tab and back.
 */
package com.soltenix.com.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.soltenix.com.R;
import com.soltenix.com.base.BaseActivity;
import com.soltenix.com.fragment.FighGroupFragment;

/**
 * 我的团购：拼团中、拼团成功、拼团失败三个标签
 */
public class MyTuanBuyActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_ing)
    TextView tvIng;
    @BindView(R.id.tv_success)
    TextView tvSuccess;
    @BindView(R.id.tv_fail)
    TextView tvFail;

    /**
     * Slot i holds the fragment for tab i (0 to 2) and stays null until that tab is first shown;
     * its length drives the loop in showFragment, so it must match the three tab labels.
     */
    Fragment[] fragments = new Fragment[3];

    @Override
    protected int getContentResId() {
        return R.layout.activity_my_tuan_buy;
    }

    @Override
    public void initView() {
        tvTitle.setText("我的团购");
        showFragment(0);
    }

    @Override
    public void initPresenter() {

    }

    @OnClick({R.id.rl_back, R.id.tv_ing, R.id.tv_success, R.id.tv_fail})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_ing:
                showFragment(0);
                break;
            case R.id.tv_success:
                showFragment(1);
                break;
            case R.id.tv_fail:
                showFragment(2);
                break;
        }
    }

    private void showFragment(int index) {
        // Indexed in parallel with fragments, so index 1 colours tvSuccess and targets
        // fragments[1].
        TextView[] tabs = {tvIng, tvSuccess, tvFail};
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            tabs[i].setTextColor(getResources().getColor(i == index ? R.color.colorPrimary : R.color.text));
            if (fragments[i] != null) {
                transaction.hide(fragments[i]);
            }
        }
        if (fragments[index] == null) {
            // Tab numbers passed to the fragment start at 1: index 0 creates newInstance(1) and
            // index 2 creates newInstance(3).
            fragments[index] = FighGroupFragment.newInstance(index + 1);
            transaction.add(R.id.fl_content, fragments[index]);
        } else {
            transaction.show(fragments[index]);
        }
        transaction.commit();
    }
}
