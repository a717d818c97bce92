/*
 * Handles the WeChat SDK's authorization callback and turns it into an app login. initView hands
 * the launching intent to the shared api, which calls onResp. A successful SendAuth response sends
 * its code through the presenter, whose getWXCode callback fetches the user's profile, whose
 * WxUserMessage callback logs the buyer in, and Login stores the token and profile and posts
 * LoginSuccess. Cancel, failure, non-auth responses and API errors all finish the activity.
 */
package com.soltenix.com.wxapi;

import com.soltenix.com.IView.ILoginView;
import com.soltenix.com.R;
import com.soltenix.com.app.ApiException;
import com.soltenix.com.app.BaseApplication;
import com.soltenix.com.base.BaseActivity;
import com.soltenix.com.bean.LoginBean;
import com.soltenix.com.bean.LoginRequest;
import com.soltenix.com.bean.WxInfoRsp;
import com.soltenix.com.event.LoginSuccess;
import com.soltenix.com.presenter.LoginPresenter;
import com.soltenix.com.utils.CommonUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信回调：授权登录
 */
public class WXEntryActivity extends BaseActivity implements IWXAPIEventHandler, ILoginView {

    /**
     * Runs the three network steps; each one answers through a callback method of this activity.
     */
    LoginPresenter loginPresenter;
    /**
     * Kept from WxUserMessage so that Login can save them next to the token.
     */
    String nickname;
    String headimgurl;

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
        loginPresenter = new LoginPresenter();
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                if (baseResp instanceof SendAuth.Resp) {
                    LoginRequest request = new LoginRequest();
                    // The one-time authorization code is the only input to the first server step.
                    request.setCode(((SendAuth.Resp) baseResp).code);
                    loginPresenter.getWXCode(this, this, request);
                } else {
                    finish();
                }
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                showToast("已取消");
                finish();
                break;
            default:
                showToast("授权失败");
                finish();
                break;
        }
    }

    @Override
    public void getWXCode(WxInfoRsp wxInfoRsp) {
        // Second step: the access token and openid from the code exchange fetch the user's
        // profile.
        loginPresenter.userInfo(wxInfoRsp.getAccess_token(), wxInfoRsp.getOpenid(), this);
    }

    @Override
    public void WxUserMessage(String openId, String headimgurl, String nickname) {
        this.nickname = nickname;
        this.headimgurl = headimgurl;
        LoginRequest request = new LoginRequest();
        request.setOpenid(openId);
        request.setNick_name(nickname);
        request.setHead_img(headimgurl);
        // Third step: the openid and profile log in as a buyer, and the answer arrives in Login.
        loginPresenter.loginBuyer(this, this, request);
    }

    @Override
    public void Login(LoginBean loginBean) {
        CommonUtils.setValue(this, "token", loginBean.getToken());
        CommonUtils.setValue(this, "nickname", nickname);
        CommonUtils.setValue(this, "headimgurl", headimgurl);
        // Subscribers learn of the login from this event before the activity closes.
        EventBus.getDefault().post(new LoginSuccess());
        finish();
    }

    @Override
    public void error(ApiException e) {
        super.error(e);
        // Closing here keeps a failed step from leaving this callback screen open.
        finish();
    }
}
