/*
 * Retrofit declarations for creating, updating, deleting and listing addresses; each request runs
 * only when its Observable is subscribed.
 */
package com.soltenix.com.service;

import com.soltenix.com.bean.AdressList;
import com.soltenix.com.rx.JsonResponse;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface AdressService {

    @FormUrlEncoded
    @POST("addAddress")
    Observable<JsonResponse<String>> addAddress(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("updateAddress")
    Observable<JsonResponse<String>> updateAddress(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("deleteAddress")
    Observable<JsonResponse<String>> deleteAddress(@FieldMap Map<String, String> params);

    @POST("listAddress")
    Observable<JsonResponse<AdressList>> listAddress();
}
