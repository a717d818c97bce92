/*
 * Review calls, both fed by EvaluateRequest: posting a review for one order line, and paging
 * through a product's reviews.
 */
package com.soltenix.com.service;

import com.soltenix.com.bean.EvaluateListBean;
import com.soltenix.com.rx.JsonResponse;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface EvaluateService {

    /**
     * Only a String comes back, with no review object to read.
     */
    @FormUrlEncoded
    @POST("addProductEvaluate")
    Observable<JsonResponse<String>> addProductEvaluate(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("listProductEvaluate")
    Observable<JsonResponse<EvaluateListBean>> listProductEvaluate(@FieldMap Map<String, String> params);
}
