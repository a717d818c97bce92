package com.soltenix.com.base;

/**
 * 请求参数基类
 */
public class BaseRequestParams {
}
