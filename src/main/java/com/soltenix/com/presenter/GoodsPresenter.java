/*
 * Loads the details of one product through GoodsService. It converts the GoodsRequest with
 * converParams and passes the resulting GoodsDetails, or an ApiException on failure, to the view
 * that asked.
 */
package com.soltenix.com.presenter;

import android.content.Context;

import com.soltenix.com.IView.IGoodsView;
import com.soltenix.com.app.ApiException;
import com.soltenix.com.base.BasePresenter;
import com.soltenix.com.bean.GoodsDetails;
import com.soltenix.com.bean.GoodsRequest;
import com.soltenix.com.rx.ResponseSubscriber;
import com.soltenix.com.service.GoodsService;

public class GoodsPresenter extends BasePresenter
{
    /**
     * No extra value is echoed back. A view that has several detail requests in flight cannot tell
     * from the callback alone which request an answer belongs to.
     */
    public void productDetails(Context context, final IGoodsView iGoodsView, GoodsRequest goodsRequest)
    {
        subscribe(iGoodsView, convertResponse(getService(GoodsService.class, context)
                .productDetails(converParams(goodsRequest, context))), new ResponseSubscriber<GoodsDetails>(iGoodsView)
        {
            @Override
            public void onErrorCallBack(ApiException e)
            {
                iGoodsView.error(e);
            }

            @Override
            public void onNext(GoodsDetails response)
            {
                iGoodsView.productDetails(response);
            }
        });
    }


}
