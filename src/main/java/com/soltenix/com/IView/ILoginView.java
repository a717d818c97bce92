/*
 * Callback contract for login: a LoginBean, a WeChat WxInfoRsp, and the openId, avatar URL and
 * nickname of a WeChat user.
 */
package com.soltenix.com.IView;

import com.soltenix.com.base.IBaseView;
import com.soltenix.com.bean.LoginBean;
import com.soltenix.com.bean.WxInfoRsp;

public interface ILoginView extends IBaseView {

    void Login(LoginBean loginBean);

    void getWXCode(WxInfoRsp wxInfoRsp);

    void WxUserMessage(String openId, String headimgurl, String nickname);
}
