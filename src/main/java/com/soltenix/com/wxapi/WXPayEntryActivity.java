/*
 * Receives the WeChat SDK's payment result: initView hands the launching intent to the shared api,
 * which calls onResp; success posts PaySuccess on EventBus, anything else shows a failure toast,
 * and the activity finishes either way.
 */
package com.soltenix.com.wxapi;

import com.soltenix.com.R;
import com.soltenix.com.app.BaseApplication;
import com.soltenix.com.base.BaseActivity;
import com.soltenix.com.event.PaySuccess;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信支付回调
 */
public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler {

    @Override
    protected int getContentResId() {
        return R.layout.activity_wxentry;
    }

    @Override
    public void initView() {
        BaseApplication.api.handleIntent(getIntent(), this);
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Only ERR_OK counts as paid, so a cancelled payment also takes the failure branch.
        if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
            EventBus.getDefault().post(new PaySuccess());
        } else {
            showToast("支付失败");
        }
        finish();
    }
}
