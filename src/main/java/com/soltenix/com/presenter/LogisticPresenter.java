/*
 * Fetches tracking information through LogisticService: a list of LogisticOrderBean entries and a
 * single LogisticBean. Each request is converted from a LogisticRequest, and the result goes to
 * the calling view or is reported there as an ApiException.
 */
package com.soltenix.com.presenter;

import android.content.Context;

import com.soltenix.com.IView.ILogisticView;
import com.soltenix.com.app.ApiException;
import com.soltenix.com.base.BasePresenter;
import com.soltenix.com.bean.LogisticBean;
import com.soltenix.com.bean.LogisticOrderBean;
import com.soltenix.com.bean.LogisticRequest;
import com.soltenix.com.rx.ResponseSubscriber;
import com.soltenix.com.service.LogisticService;

import java.util.List;

public class LogisticPresenter extends BasePresenter
{
    /**
     * Both methods take the same LogisticRequest type. The List<LogisticOrderBean> is passed on as
     * it comes, so an empty list reaches listExpressInfo like any other.
     */
    public void listExpressInfo(Context context, final ILogisticView iLogisticView, LogisticRequest logisticRequest)
    {
        subscribe(iLogisticView, convertResponse(getService(LogisticService.class, context)
                .listExpressInfo(converParams(logisticRequest, context))), new ResponseSubscriber<List<LogisticOrderBean>>(iLogisticView)
        {
            @Override
            public void onErrorCallBack(ApiException e)
            {
                iLogisticView.error(e);
            }

            @Override
            public void onNext(List<LogisticOrderBean> response)
            {
                iLogisticView.listExpressInfo(response);
            }
        });
    }

    /**
     * The single answer is a LogisticBean, handed to getExpressInfo without changes.
     */
    public void getExpressInfo(Context context, final ILogisticView iLogisticView, LogisticRequest logisticRequest)
    {
        subscribe(iLogisticView, convertResponse(getService(LogisticService.class, context)
                .getExpressInfo(converParams(logisticRequest, context))), new ResponseSubscriber<LogisticBean>(iLogisticView)
        {
            @Override
            public void onErrorCallBack(ApiException e)
            {
                iLogisticView.error(e);
            }

            @Override
            public void onNext(LogisticBean response)
            {
                iLogisticView.getExpressInfo(response);
            }
        });
    }


}
