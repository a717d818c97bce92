/*
 * Only token is declared, so nothing else in the login response is kept.
 */
package com.soltenix.com.bean;

/**
 * 登录结果 (loginBuyer)
 */
public class LoginBean
{
    private String token;

    public String getToken()
    {
        return token;
    }
}
