/*
 * Group-buy calls: the public product list, the user's own group orders filtered by status, and
 * one group's details by invite code, all posted as form fields.
 */
package com.soltenix.com.service;

import com.soltenix.com.bean.FightGroupDetailsBean;
import com.soltenix.com.bean.FightGroupListBean;
import com.soltenix.com.bean.MyFightGroupList;
import com.soltenix.com.rx.JsonResponse;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface FightGroupService {

    @FormUrlEncoded
    @POST("listGroupProduct")
    Observable<JsonResponse<FightGroupListBean>> listGroupProduct(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("listGroupPersonalOrder")
    Observable<JsonResponse<MyFightGroupList>> listGroupPersonalOrder(@FieldMap Map<String, String> params);

    /**
     * Unlike the two list calls, this returns one object rather than a rows page.
     */
    @FormUrlEncoded
    @POST("getGroupDetails")
    Observable<JsonResponse<FightGroupDetailsBean>> getGroupDetails(@FieldMap Map<String, String> params);
}
