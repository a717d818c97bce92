/*
 * Unwraps a JsonResponse in an Rx chain: a null response maps to null, code "200" yields its data,
 * "902" posts an outLogin event and still returns the data, and any other code throws
 * ApiException, which RxJava routes to onError.
 */
package com.soltenix.com.rx;

import com.soltenix.com.app.ApiException;
import com.soltenix.com.event.outLogin;

import org.greenrobot.eventbus.EventBus;

import rx.functions.Func1;

public class JsonResponseFunc<T> implements Func1<JsonResponse<T>, T> {

    @Override
    public T call(JsonResponse<T> response) {
        if (response == null) {
            return null;
        }
        if(!response.getCode().equals("200")){
            if(response.getCode().equals("902")){//登录状态丢失
                EventBus.getDefault().post(new outLogin());
            }else{//错误回调
                throw new ApiException(response);
            }
        }
        return response.getData();
    }
}
