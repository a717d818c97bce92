/*
 * The two sign-in calls: getWXCode trades a WeChat code for access_token and openid, and
 * loginBuyer trades that openid and the profile fields for the app's token.
 */
package com.soltenix.com.service;

import com.soltenix.com.bean.LoginBean;
import com.soltenix.com.bean.WxInfoRsp;
import com.soltenix.com.rx.JsonResponse;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface LoginService {

    @FormUrlEncoded
    @POST("loginBuyer")
    Observable<JsonResponse<LoginBean>> loginBuyer(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("getWXCode")
    Observable<JsonResponse<WxInfoRsp>> getWXCode(@FieldMap Map<String, String> params);
}
