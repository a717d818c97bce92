/*
 * Login screen that starts WeChat authorization: a tap sends a SendAuth request through the
 * app-wide BaseApplication.api. When a LoginSuccess event is posted on EventBus, it opens
 * MainActivity and finishes. The subscription begins in initView and ends in onDestroy, so events
 * are received only while the activity exists.
 */
package com.soltenix.com.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.soltenix.com.R;
import com.soltenix.com.app.BaseApplication;
import com.soltenix.com.base.BaseActivity;
import com.soltenix.com.event.LoginSuccess;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 登录：微信授权登录
 */
public class LoginActivity extends BaseActivity {
    @BindView(R.id.tv_login)
    TextView tvLogin;

    @Override
    protected int getContentResId() {
        return R.layout.activity_login;
    }

    @Override
    public void initView() {
        // Needed before any LoginSuccess can arrive; registering twice would make EventBus throw.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initPresenter() {

    }

    @OnClick(R.id.tv_login)
    public void OnClick(View view) {
        SendAuth.Req req = new SendAuth.Req();
        // snsapi_userinfo asks WeChat for user-profile access, not just a silent identity check.
        req.scope = "snsapi_userinfo";
        // WeChat returns the state value unchanged in its auth response, so a handler can match
        // the reply to this request.
        req.state = "soltenix_login";
        // Only sends the request; the result does not come back here but through a LoginSuccess
        // event.
        BaseApplication.api.sendReq(req);
    }

    /**
     * MAIN thread mode makes the handler run on the UI thread whichever thread posts the event,
     * which is required for starting an activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginSuccess event) {
        openPage(MainActivity.class);
        // Finishing removes the login screen from the back stack after MainActivity opens.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering keeps EventBus from holding a destroyed activity and calling into it.
        EventBus.getDefault().unregister(this);
    }
}
