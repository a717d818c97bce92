/*
 * Carries both sign-in steps in one class: code is set for getWXCode, and the openid that call
 * returns is sent with nick_name and head_img to loginBuyer; fields a step does not use stay null.
 */
package com.soltenix.com.bean;

import com.soltenix.com.base.BaseRequestParams;

/**
 * 微信登录参数: code for getWXCode; openid, nick_name, head_img for loginBuyer.
 */
public class LoginRequest extends BaseRequestParams
{
    String code;
    String openid;
    String nick_name;
    String head_img;

    public void setCode(String code)
    {
        this.code = code;
    }

    public void setOpenid(String openid)
    {
        this.openid = openid;
    }

    public void setNick_name(String nick_name)
    {
        this.nick_name = nick_name;
    }

    public void setHead_img(String head_img)
    {
        this.head_img = head_img;
    }
}
