/*
 * Lists second-level categories and searches products by one category's id.
 */
package com.soltenix.com.service;

import com.soltenix.com.bean.ClassicBean;
import com.soltenix.com.bean.GoodsListBean;
import com.soltenix.com.rx.JsonResponse;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface ClassicService {

    /**
     * Takes no parameters, so it is a plain POST without form encoding; data is a bare list rather
     * than a page wrapper.
     */
    @POST("getAllSecondCatagery")
    Observable<JsonResponse<List<ClassicBean>>> getAllSecondCatagery();

    @FormUrlEncoded
    @POST("searchProductByCategory")
    Observable<JsonResponse<GoodsListBean>> searchProductByCategory(@FieldMap Map<String, String> params);
}
