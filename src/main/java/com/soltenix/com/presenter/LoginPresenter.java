/*
 * Handles sign-in. loginBuyer and getWXCode go through LoginService and the usual subscribe
 * pipeline. userInfo instead posts straight to the WeChat user-info endpoint with OkHttpUtils,
 * using an access token and openid supplied by the caller. Its JSON reply is parsed here, and only
 * three fields reach the view.
 */
package com.soltenix.com.presenter;

import android.content.Context;

import com.soltenix.com.IView.ILoginView;
import com.soltenix.com.app.ApiException;
import com.soltenix.com.base.BasePresenter;
import com.soltenix.com.bean.LoginBean;
import com.soltenix.com.bean.LoginRequest;
import com.soltenix.com.bean.WxInfoRsp;
import com.soltenix.com.rx.ResponseSubscriber;
import com.soltenix.com.service.LoginService;
import com.soltenix.com.utils.CommonUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONObject;

public class LoginPresenter extends BasePresenter
{
    public void loginBuyer(Context context, final ILoginView iLoginView, LoginRequest loginRequest)
    {
        subscribe(iLoginView, convertResponse(getService(LoginService.class, context)
                .loginBuyer(converParams(loginRequest, context))), new ResponseSubscriber<LoginBean>(iLoginView)
        {
            @Override
            public void onErrorCallBack(ApiException e)
            {
                iLoginView.error(e);
            }

            @Override
            public void onNext(LoginBean loginBean)
            {
                // The decoded LoginBean goes to the view method Login, not to one named after the
                // request.
                iLoginView.Login(loginBean);
            }
        });
    }

    public void getWXCode(Context context, final ILoginView iLoginView, LoginRequest loginRequest)
    {
        subscribe(iLoginView, convertResponse(getService(LoginService.class, context)
                .getWXCode(converParams(loginRequest, context))), new ResponseSubscriber<WxInfoRsp>(iLoginView)
        {
            @Override
            public void onErrorCallBack(ApiException e)
            {
                iLoginView.error(e);
            }

            @Override
            public void onNext(WxInfoRsp wxInfoRsp)
            {
                iLoginView.getWXCode(wxInfoRsp);
            }
        });
    }
    public void userInfo(String accessToken, String openId,final ILoginView iLoginView)
    {
        //通过token获取用户信息，
        String url = CommonUtils.server("https://api.weixin.qq.com/sns/userinfo");
        // The token and openid are sent as form parameters of a POST, in a fresh map built on each
        // call.
        Map<String, String> map = new HashMap<>();
        map.put("access_token", accessToken);//token
        map.put("openid", openId);//openid
        OkHttpUtils.post().url(url).params(map).build().execute(new StringCallback()
        {
            @Override
            public void onError(Call call, Exception e, int id)
            {
                // Any transport failure becomes one fixed message saying there was a network error
                // and to try again later; the original exception is not passed on.
                iLoginView.error(new ApiException("网络异常，请稍后再试"));
            }

            @Override
            public void onResponse(String response, int id)
            {
                try
                {
                    // A body that is not a JSON object throws here, and a missing key throws in
                    // getString below. Each case ends in the catch with a fixed message that
                    // fetching the WeChat user info failed, so the view gets all three fields or
                    // none.
                    JSONObject object = new JSONObject(response);
                    // This local openId shadows the method parameter, so the view receives the
                    // openid from the reply, not the one passed in.
                    String openId = object.getString("openid");
                    String name = object.getString("nickname");
                    String uidImg = object.getString("headimgurl");
                    // The argument order is openid, image URL, name, not the order in which the
                    // fields are read.
                    iLoginView.WxUserMessage(openId,uidImg,name);
                } catch (Exception e)
                {
                    e.printStackTrace();
                    iLoginView.error(new ApiException("获取微信用户信息失败"));
                }

            }
        });
    }


}
