/*
 * Tracking calls used in sequence: the order's shipped items come back as a bare list, and each
 * item's express_info_id then fetches one LogisticBean through getExpressInfo.
 */
package com.soltenix.com.service;

import com.soltenix.com.bean.LogisticBean;
import com.soltenix.com.bean.LogisticOrderBean;
import com.soltenix.com.rx.JsonResponse;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface LogisticService {

    @FormUrlEncoded
    @POST("listExpressInfo")
    Observable<JsonResponse<List<LogisticOrderBean>>> listExpressInfo(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getExpressInfo")
    Observable<JsonResponse<LogisticBean>> getExpressInfo(@FieldMap Map<String, String> params);
}
