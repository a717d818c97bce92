/*
 * Submits and lists product reviews through EvaluateService. Each request bean is converted with
 * converParams, and a ResponseSubscriber bound to the view delivers either the result or an
 * ApiException.
 */
package com.soltenix.com.presenter;

import android.content.Context;

import com.soltenix.com.IView.IEvaluateView;
import com.soltenix.com.app.ApiException;
import com.soltenix.com.base.BasePresenter;
import com.soltenix.com.bean.EvaluateListBean;
import com.soltenix.com.bean.EvaluateRequest;
import com.soltenix.com.rx.ResponseSubscriber;
import com.soltenix.com.service.EvaluateService;

public class EvaluatePresenter extends BasePresenter
{
    public void addProductEvaluate(Context context, final IEvaluateView iEvaluateView, EvaluateRequest evaluateRequest)
    {
        subscribe(iEvaluateView, convertResponse(getService(EvaluateService.class, context)
                .addProductEvaluate(converParams(evaluateRequest, context))), new ResponseSubscriber<String>(iEvaluateView)
        {
            @Override
            public void onErrorCallBack(ApiException e)
            {
                iEvaluateView.error(e);
            }

            @Override
            public void onNext(String response)
            {
                // The server's answer to a new review is a plain String, passed on without
                // inspection.
                iEvaluateView.addProductEvaluate(response);
            }
        });
    }

    /**
     * The presenter keeps no page or list state between calls. Each EvaluateListBean goes straight
     * to listProductEvaluate, so any merging of successive results is left to the view.
     */
    public void listProductEvaluate(Context context, final IEvaluateView iEvaluateView, EvaluateRequest evaluateRequest)
    {
        subscribe(iEvaluateView, convertResponse(getService(EvaluateService.class, context)
                .listProductEvaluate(converParams(evaluateRequest, context))), new ResponseSubscriber<EvaluateListBean>(iEvaluateView)
        {
            @Override
            public void onErrorCallBack(ApiException e)
            {
                iEvaluateView.error(e);
            }

            @Override
            public void onNext(EvaluateListBean response)
            {
                iEvaluateView.listProductEvaluate(response);
            }
        });
    }

}
