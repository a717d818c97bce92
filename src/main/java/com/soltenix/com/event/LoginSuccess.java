package com.soltenix.com.event;

/**
 * 功能：登录成功
 */
public class LoginSuccess {
}
