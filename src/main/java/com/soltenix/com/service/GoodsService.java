/*
 * Fetches one product's details; parameters go as form fields and data is parsed into
 * GoodsDetails.
 */
package com.soltenix.com.service;

import com.soltenix.com.bean.GoodsDetails;
import com.soltenix.com.rx.JsonResponse;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface GoodsService {

    @FormUrlEncoded
    @POST("productDetails")
    Observable<JsonResponse<GoodsDetails>> productDetails(@FieldMap Map<String, String> params);
}
