/*
 * Order lifecycle calls, posted as form fields: pricing, submitting, listing, cancelling,
 * requesting WeChat payment, confirming receipt, after-sale requests and line details. Plain and
 * group orders have parallel calculate and submit endpoints that share result types, so code
 * reading the result needs no branch between them.
 */
package com.soltenix.com.service;

import com.soltenix.com.bean.CalculateOrderListBean;
import com.soltenix.com.bean.OrderDetailsBean;
import com.soltenix.com.bean.OrderListBean;
import com.soltenix.com.bean.PayBean;
import com.soltenix.com.bean.SubmitOrderBean;
import com.soltenix.com.rx.JsonResponse;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface OrderService {

    @FormUrlEncoded
    @POST("calculateOrder")
    Observable<JsonResponse<CalculateOrderListBean>> calculateOrder(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("calculateGroupOrder")
    Observable<JsonResponse<CalculateOrderListBean>> calculateGroupOrder(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("submitOrder")
    Observable<JsonResponse<SubmitOrderBean>> submitOrder(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("submitGroupOrder")
    Observable<JsonResponse<SubmitOrderBean>> submitGroupOrder(@FieldMap Map<String, String> params);

    /**
     * listOrder and listNotEvaluate share OrderListBean, so rows are read the same way for both.
     */
    @FormUrlEncoded
    @POST("listOrder")
    Observable<JsonResponse<OrderListBean>> listOrder(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("listNotEvaluate")
    Observable<JsonResponse<OrderListBean>> listNotEvaluate(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("cancleOrder")
    Observable<JsonResponse<String>> cancleOrder(@FieldMap Map<String, String> params);

    /**
     * Returns the WeChat payment parameters as PayBean, whose package field is mapped by
     * annotation.
     */
    @FormUrlEncoded
    @POST("prePayOrder")
    Observable<JsonResponse<PayBean>> prePayOrder(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("confirmReceipt")
    Observable<JsonResponse<String>> confirmReceipt(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("afterSaleConsult")
    Observable<JsonResponse<String>> afterSaleConsult(@FieldMap Map<String, String> params);

    /**
     * Returns a bare list rather than a page wrapper, so all details arrive in one response.
     */
    @FormUrlEncoded
    @POST("listOrderDetails")
    Observable<JsonResponse<List<OrderDetailsBean>>> listOrderDetails(@FieldMap Map<String, String> params);
}
