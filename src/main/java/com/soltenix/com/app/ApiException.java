package com.soltenix.com.app;

import com.soltenix.com.rx.JsonResponse;

/**
 * 接口返回的错误（code 不是 200）
 */
public class ApiException extends RuntimeException {

    /**
     * The server's msg becomes the exception message, which the base screens show as a toast.
     */
    public ApiException(JsonResponse response) {
        super(response.getMsg());
    }

    /** A failure that has no server answer (network, parsing); the message is what the user sees. */
    public ApiException(String msg) {
        super(msg);
    }
}
