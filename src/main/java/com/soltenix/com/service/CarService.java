/*
 * Shopping-cart calls that post their map as form fields; the three write calls get only a String
 * back in data, while the list call parses a CarListBean.
 */
package com.soltenix.com.service;

import com.soltenix.com.bean.CarListBean;
import com.soltenix.com.rx.JsonResponse;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface CarService {

    /**
     * Retrofit throws if the map holds a null key or value, so unset parameters must be left out
     * rather than put as null.
     */
    @FormUrlEncoded
    @POST("addShoppingCart")
    Observable<JsonResponse<String>> addShoppingCart(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("listShoppingCart")
    Observable<JsonResponse<CarListBean>> listShoppingCart(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("editShoppingCart")
    Observable<JsonResponse<String>> editShoppingCart(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("deleteShoppingCart")
    Observable<JsonResponse<String>> deleteShoppingCart(@FieldMap Map<String, String> params);
}
