package com.soltenix.com.event;

/**
 * 功能：退出登录
 */
public class outLogin {
}
