package com.soltenix.com.wxapi;

import android.content.Intent;

import com.soltenix.com.R;
import com.soltenix.com.app.BaseApplication;
import com.soltenix.com.base.BaseActivity;
import com.soltenix.com.event.PaySuccess;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信支付回调：成功时发出 PaySuccess，由支付页处理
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
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        BaseApplication.api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                showToast("支付成功");
                EventBus.getDefault().post(new PaySuccess());
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                showToast("已取消支付");
                break;
            default:
                showToast("支付失败");
                break;
        }
        finish();
    }
}
