/*
 * Calls that fill the home screen: notice, carousel images, flash-sale items, areas and unread
 * message count, plus the paged message list and area products. The five calls without parameters
 * are plain POSTs without form encoding, and the two paged ones take MessageRequest's fields.
 */
package com.soltenix.com.service;

import com.soltenix.com.bean.HomeAreaBean;
import com.soltenix.com.bean.HomeGoodsListBean;
import com.soltenix.com.bean.MessageListBean;
import com.soltenix.com.bean.NewsBean;
import com.soltenix.com.bean.NoticeBean;
import com.soltenix.com.bean.SkillGoodsListBean;
import com.soltenix.com.rx.JsonResponse;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface HomeService {

    @POST("getNewAppNotice")
    Observable<JsonResponse<NoticeBean>> getNewAppNotice();

    @POST("listAppLoopImg")
    Observable<JsonResponse<List<NewsBean>>> listAppLoopImg();

    @POST("listSecKillProduct")
    Observable<JsonResponse<SkillGoodsListBean>> listSecKillProduct();

    @POST("listAllAppArea")
    Observable<JsonResponse<List<HomeAreaBean>>> listAllAppArea();

    /**
     * data is a boxed Integer, so a missing count arrives as null, not 0.
     */
    @POST("getNoSeeMsgNum")
    Observable<JsonResponse<Integer>> getNoSeeMsgNum();

    @FormUrlEncoded
    @POST("listSysMessage")
    Observable<JsonResponse<MessageListBean>> listSysMessage(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("listAppAreaProduct")
    Observable<JsonResponse<HomeGoodsListBean>> listAppAreaProduct(@FieldMap Map<String, String> params);
}
