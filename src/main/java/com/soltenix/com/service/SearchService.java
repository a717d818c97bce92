/*
 * Keyword product search that posts SearchRequest's fields as a form and returns the same
 * GoodsListBean page as category search.
 */
package com.soltenix.com.service;

import com.soltenix.com.bean.GoodsListBean;
import com.soltenix.com.rx.JsonResponse;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface SearchService {

    @FormUrlEncoded
    @POST("searchProductByKeywords")
    Observable<JsonResponse<GoodsListBean>> searchProductByKeywords(@FieldMap Map<String, String> params);
}
