/*
 * Every service here returns this envelope; T fixes how data is parsed, and code is a String, not
 * an int.
 */
package com.soltenix.com.rx;

/**
 * 服务器统一返回格式 {"code":"200","msg":"...","data":...}
 */
public class JsonResponse<T> {

    private String code;
    private String msg;
    private T data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
