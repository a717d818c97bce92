/*
 * Miscellaneous calls: feedback, update check, order counts per status and image upload.
 */
package com.soltenix.com.service;

import com.soltenix.com.bean.ImgBean;
import com.soltenix.com.bean.OrderNumBean;
import com.soltenix.com.bean.VersionBean;
import com.soltenix.com.rx.JsonResponse;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface CommontService {

    @FormUrlEncoded
    @POST("addAdvice")
    Observable<JsonResponse<String>> addAdvice(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getNewAppVersion")
    Observable<JsonResponse<VersionBean>> getNewAppVersion(@FieldMap Map<String, String> params);

    /**
     * No fields, so no form encoding; one OrderNumBean comes back per status.
     */
    @POST("searchOrderStatusNum")
    Observable<JsonResponse<List<OrderNumBean>>> searchOrderStatusNum();

    @Multipart
    @POST("uploadImg")
    Observable<JsonResponse<ImgBean>> uploadImg(@QueryMap Map<String, String> map, @Part MultipartBody.Part file);
}
