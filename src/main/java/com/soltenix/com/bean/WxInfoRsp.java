package com.soltenix.com.bean;

/**
 * 微信授权结果 (getWXCode): WeChat's access_token answer for the sign-in code.
 */
public class WxInfoRsp
{
    private String access_token;
    /**
     * openid is the value LoginRequest sends to loginBuyer.
     */
    private String openid;

    public String getAccess_token()
    {
        return access_token;
    }

    public String getOpenid()
    {
        return openid;
    }
}
