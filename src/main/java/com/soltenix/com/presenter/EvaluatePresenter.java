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
    public void addProductEvaluate(Context context, final IEvaluateView iLogisticView, EvaluateRequest evaluateRequest)
    {
        subscribe(iLogisticView, convertResponse(getService(EvaluateService.class, context)
                .addProductEvaluate(converParams(evaluateRequest, context))), new ResponseSubscriber<String>(iLogisticView)
        {
            @Override
            public void onErrorCallBack(ApiException e)
            {
                iLogisticView.error(e);
            }

            @Override
            public void onNext(String messageListBean)
            {
                iLogisticView.addProductEvaluate(messageListBean);
            }
        });
    }

    public void listProductEvaluate(Context context, final IEvaluateView iLogisticView, EvaluateRequest evaluateRequest)
    {
        subscribe(iLogisticView, convertResponse(getService(EvaluateService.class, context)
                .listProductEvaluate(converParams(evaluateRequest, context))), new ResponseSubscriber<EvaluateListBean>(iLogisticView)
        {
            @Override
            public void onErrorCallBack(ApiException e)
            {
                iLogisticView.error(e);
            }

            @Override
            public void onNext(EvaluateListBean messageListBean)
            {
                iLogisticView.listProductEvaluate(messageListBean);
            }
        });
    }

}
