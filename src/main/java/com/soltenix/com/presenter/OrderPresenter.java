/*
 * Sends order requests for the order screens and hands each result back to an IOrderView. Every
 * method converts its OrderRequest with converParams, calls the matching OrderService endpoint,
 * passes that through convertResponse and subscribes a ResponseSubscriber whose onNext forwards
 * the data to the same-named callback on the view. Failures end in iOrderView.error: an
 * ApiException as it arrives, or the generic network-error ApiException that ResponseSubscriber
 * builds for IO, HTTP and JSON-parse failures; any other throwable is only printed. OrderPresenter
 * holds no fields, so its methods can be called in any order.
 */
package com.soltenix.com.presenter;

import android.content.Context;

import com.soltenix.com.IView.IOrderView;
import com.soltenix.com.app.ApiException;
import com.soltenix.com.base.BasePresenter;
import com.soltenix.com.bean.AdressBean;
import com.soltenix.com.bean.CalculateOrderListBean;
import com.soltenix.com.bean.OrderDetailsBean;
import com.soltenix.com.bean.OrderListBean;
import com.soltenix.com.bean.OrderRequest;
import com.soltenix.com.bean.PayBean;
import com.soltenix.com.bean.SubmitOrderBean;
import com.soltenix.com.rx.ResponseSubscriber;
import com.soltenix.com.service.OrderService;

import java.util.List;

import rx.Observable;

/**
 * Order operations for the order screens. Each method sends one request and routes the result to a
 * single callback on IOrderView. Only ApiException failures reach iOrderView.error;
 * ResponseSubscriber just prints any other error.
 */
public class OrderPresenter extends BasePresenter {

    /**
     *  计算单个订单
     * @param context
     * @param iOrderView
     * @param params
     */
    public void calculateOrder(final Context context, final IOrderView iOrderView, OrderRequest params,final AdressBean adressBean) {
        // The one-argument ResponseSubscriber constructor leaves showProgress false, so no
        // progress indicator is shown here or in any other method of this class. adressBean is not
        // sent with the request; it is handed back unchanged next to the calculated result.
        Observable responseObservable = convertResponse(getService(OrderService.class, context).calculateOrder(converParams(params, context)));
        // responseObservable is a raw Observable, so the compiler does not check that what it
        // emits matches the subscriber's CalculateOrderListBean type; a mismatch would only show
        // up at run time as a ClassCastException when onNext runs.
        subscribe(iOrderView, responseObservable, new ResponseSubscriber<CalculateOrderListBean>(iOrderView) {
            @Override
            public void onNext(CalculateOrderListBean calculateOrderListBean) {
                iOrderView.calculateOrder(calculateOrderListBean,adressBean);
            }
            @Override
            public void onErrorCallBack(ApiException error) {
                // The ApiException here is either one thrown inside the chain or the generic
                // network error built by ResponseSubscriber.onError.
                iOrderView.error(error);
            }
        });
    }

    /**
     * 计算拼团订单
     * @param context
     * @param iOrderView
     * @param params
     */
    public void calculateGroupOrder(final Context context, final IOrderView iOrderView, OrderRequest params,final AdressBean adressBean) {
        // Differs from calculateOrder only in endpoint and view callback; the result type and the
        // echoed adressBean are the same, so the view tells the two apart only by which callback
        // fires.
        Observable responseObservable = convertResponse(getService(OrderService.class, context).calculateGroupOrder(converParams(params, context)));
        subscribe(iOrderView, responseObservable, new ResponseSubscriber<CalculateOrderListBean>(iOrderView) {
            @Override
            public void onNext(CalculateOrderListBean calculateOrderListBean) {
                iOrderView.calculateGroupOrder(calculateOrderListBean,adressBean);
            }
            @Override
            public void onErrorCallBack(ApiException error) {
                iOrderView.error(error);
            }
        });
    }


    /**
     *  提交单个订单
     * @param context
     * @param iOrderView
     * @param params
     */
    public void submitOrder(final Context context, final IOrderView iOrderView, OrderRequest params) {
        // Nothing here blocks a second call while the first is running; each call sends its own
        // request.
        Observable responseObservable = convertResponse(getService(OrderService.class, context).submitOrder(converParams(params, context)));
        subscribe(iOrderView, responseObservable, new ResponseSubscriber<SubmitOrderBean>(iOrderView) {
            @Override
            public void onNext(SubmitOrderBean response) {
                iOrderView.submitOrder(response);
            }
            @Override
            public void onErrorCallBack(ApiException error) {
                iOrderView.error(error);
            }
        });
    }

    /**
     * 提交拼团订单
     * @param context
     * @param iOrderView
     * @param params
     */
    public void submitGroupOrder(final Context context, final IOrderView iOrderView, OrderRequest params) {
        // Same as submitOrder, but against the submitGroupOrder endpoint and callback; both decode
        // the answer as SubmitOrderBean.
        Observable responseObservable = convertResponse(getService(OrderService.class, context).submitGroupOrder(converParams(params, context)));
        subscribe(iOrderView, responseObservable, new ResponseSubscriber<SubmitOrderBean>(iOrderView) {
            @Override
            public void onNext(SubmitOrderBean response) {
                iOrderView.submitGroupOrder(response);
            }
            @Override
            public void onErrorCallBack(ApiException error) {
                iOrderView.error(error);
            }
        });
    }

    /**
     *   查询订单
     * @param context
     * @param iOrderView
     * @param params
     */
    public void listOrder(final Context context, final IOrderView iOrderView, OrderRequest params) {
        // listOrder and listNotEvaluate both decode into OrderListBean and differ only in endpoint
        // and callback, so whatever selects the orders travels inside params.
        Observable responseObservable = convertResponse(getService(OrderService.class, context).listOrder(converParams(params, context)));
        subscribe(iOrderView, responseObservable, new ResponseSubscriber<OrderListBean>(iOrderView) {
            @Override
            public void onNext(OrderListBean response) {
                iOrderView.listOrder(response);
            }
            @Override
            public void onErrorCallBack(ApiException error) {
                iOrderView.error(error);
            }
        });
    }

    /**
     *   查询待评价商品
     * @param context
     * @param iOrderView
     * @param params
     */
    public void listNotEvaluate(final Context context, final IOrderView iOrderView, OrderRequest params) {
        Observable responseObservable = convertResponse(getService(OrderService.class, context).listNotEvaluate(converParams(params, context)));
        subscribe(iOrderView, responseObservable, new ResponseSubscriber<OrderListBean>(iOrderView) {
            @Override
            public void onNext(OrderListBean response) {
                // Results of this query reach listNotEvaluate, never listOrder, even though the
                // bean type is the same.
                iOrderView.listNotEvaluate(response);
            }
            @Override
            public void onErrorCallBack(ApiException error) {
                iOrderView.error(error);
            }
        });
    }

    /**
     *   取消订单
     * @param context
     * @param iOrderView
     * @param params
     */
    public void cancleOrder(final Context context, final IOrderView iOrderView, OrderRequest params,final int posi) {
        // posi is not sent to the server; it is handed back unchanged with the String answer, so a
        // call with posi 3 ends in cancleOrder(response, 3).
        Observable responseObservable = convertResponse(getService(OrderService.class, context).cancleOrder(converParams(params, context)));
        subscribe(iOrderView, responseObservable, new ResponseSubscriber<String>(iOrderView) {
            @Override
            public void onNext(String response) {
                iOrderView.cancleOrder(response,posi);
            }
            @Override
            public void onErrorCallBack(ApiException error) {
                iOrderView.error(error);
            }
        });
    }

    /**
     * Hands the decoded PayBean to iOrderView.prePayOrder; like the other methods it shows no
     * progress and reports failures through iOrderView.error.
     */
    public void prePayOrder(final Context context, final IOrderView iOrderView, OrderRequest params) {
        Observable responseObservable = convertResponse(getService(OrderService.class, context).prePayOrder(converParams(params, context)));
        subscribe(iOrderView, responseObservable, new ResponseSubscriber<PayBean>(iOrderView) {
            @Override
            public void onNext(PayBean response) {
                iOrderView.prePayOrder(response);
            }
            @Override
            public void onErrorCallBack(ApiException error) {
                iOrderView.error(error);
            }
        });
    }

    /**
     *   确认收货
     * @param context
     * @param iOrderView
     * @param params
     */
    public void confirmReceipt(final Context context, final IOrderView iOrderView, OrderRequest params,final int posi) {
        // As in cancleOrder, posi only rides along: confirmReceipt(response, posi) receives the
        // same number that was passed in.
        Observable responseObservable = convertResponse(getService(OrderService.class, context).confirmReceipt(converParams(params, context)));
        subscribe(iOrderView, responseObservable, new ResponseSubscriber<String>(iOrderView) {
            @Override
            public void onNext(String response) {
                iOrderView.confirmReceipt(response,posi);
            }
            @Override
            public void onErrorCallBack(ApiException error) {
                iOrderView.error(error);
            }
        });
    }

    /**
     *  售后服务
     * @param context
     * @param iOrderView
     * @param params
     */
    public void afterSaleConsult(final Context context, final IOrderView iOrderView, OrderRequest params) {
        // The answer is decoded as a plain String and passed on as is; no position is carried
        // along.
        Observable responseObservable = convertResponse(getService(OrderService.class, context).afterSaleConsult(converParams(params, context)));
        subscribe(iOrderView, responseObservable, new ResponseSubscriber<String>(iOrderView) {
            @Override
            public void onNext(String response) {
                iOrderView.afterSaleConsult(response);
            }
            @Override
            public void onErrorCallBack(ApiException error) {
                iOrderView.error(error);
            }
        });
    }

    /**
     *  查询订单详情
     * @param context
     * @param iOrderView
     * @param params
     */
    public void listOrderDetails(final Context context, final IOrderView iOrderView, OrderRequest params) {
        // The only method whose result is a list rather than a single bean or String; the
        // List<OrderDetailsBean> goes to the view as received.
        Observable responseObservable = convertResponse(getService(OrderService.class, context).listOrderDetails(converParams(params, context)));
        subscribe(iOrderView, responseObservable, new ResponseSubscriber<List<OrderDetailsBean>>(iOrderView) {
            @Override
            public void onNext(List<OrderDetailsBean> response) {
                iOrderView.listOrderDetails(response);
            }
            @Override
            public void onErrorCallBack(ApiException error) {
                iOrderView.error(error);
            }
        });
    }
}
