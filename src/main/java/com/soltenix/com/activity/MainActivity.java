/*
 * Hosts the main screen's four bottom tabs and swaps their fragments in a single container. A
 * click on a tab label goes through OnClick to showFragment. showFragment creates each fragment
 * the first time its tab is shown and stores it in fragments; after that it only hides or shows
 * it. It also recolors the labels so that only the chosen one uses the primary color. The activity
 * listens on the default EventBus for outLogin and replaces itself with the login screen; it
 * registers in initView and unregisters in onDestroy.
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
import com.soltenix.com.event.outLogin;
import com.soltenix.com.fragment.CarFragment;
import com.soltenix.com.fragment.ClassicFragment;
import com.soltenix.com.fragment.HomeFragment;
import com.soltenix.com.fragment.MyFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页：底部四个标签（首页、分类、购物篮、我的）
 */
public class MainActivity extends BaseActivity {
    @BindView(R.id.tv_home)
    TextView tvHome;
    @BindView(R.id.tv_classic)
    TextView tvClassic;
    @BindView(R.id.tv_car)
    TextView tvCar;
    @BindView(R.id.tv_my)
    TextView tvMy;

    /**
     * Slot i holds the fragment for tab i: 0 HomeFragment, 1 ClassicFragment, 2 CarFragment, 3
     * MyFragment. A slot stays null until its tab is first shown.
     */
    Fragment[] fragments = new Fragment[4];

    @Override
    protected int getContentResId() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        // Registration must happen before any outLogin post can reach onEvent; it is paired with
        // the unregister in onDestroy.
        EventBus.getDefault().register(this);
        showFragment(0);
    }

    @Override
    public void initPresenter() {

    }

    @OnClick({R.id.tv_home, R.id.tv_classic, R.id.tv_car, R.id.tv_my})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_home:
                showFragment(0);
                break;
            case R.id.tv_classic:
                showFragment(1);
                break;
            case R.id.tv_car:
                showFragment(2);
                break;
            case R.id.tv_my:
                showFragment(3);
                break;
        }
    }

    /**
     * index must be 0 to 3, because it indexes fragments and tabs is built in the same order.
     * Example: a first call with 2 after start hides the home fragment, creates a CarFragment and
     * adds it to fl_content. A later call with 0 hides both and shows the existing home fragment
     * without recreating it.
     */
    private void showFragment(int index) {
        TextView[] tabs = {tvHome, tvClassic, tvCar, tvMy};
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            tabs[i].setTextColor(getResources().getColor(i == index ? R.color.colorPrimary : R.color.text));
            if (fragments[i] != null) {
                transaction.hide(fragments[i]);
            }
        }
        if (fragments[index] == null) {
            switch (index) {
                case 0:
                    fragments[index] = new HomeFragment();
                    break;
                case 1:
                    fragments[index] = new ClassicFragment();
                    break;
                case 2:
                    fragments[index] = new CarFragment();
                    break;
                // Any index other than 0 to 2 lands here, so 3 gets a MyFragment.
                default:
                    fragments[index] = new MyFragment();
                    break;
            }
            transaction.add(R.id.fl_content, fragments[index]);
        } else {
            transaction.show(fragments[index]);
        }
        transaction.commit();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(outLogin event) {
        // If a second outLogin arrives while the activity is already finishing, it is ignored, so
        // the login page does not open twice.
        if (isFinishing()) return;
        openPage(LoginActivity.class);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
