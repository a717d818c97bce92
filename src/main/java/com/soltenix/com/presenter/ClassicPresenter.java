/*
 * Loads the category list and the products of one category through ClassicService, delivering each
 * result, or an ApiException, to the same view. The product search guards against stale answers.
 * It captures the request id when the call is made and drops any answer whose id no longer matches
 * the shared request object.
 */
package com.soltenix.com.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.soltenix.com.IView.IClassicView;
import com.soltenix.com.app.ApiException;
import com.soltenix.com.base.BasePresenter;
import com.soltenix.com.bean.ClassicBean;
import com.soltenix.com.bean.ClassicRequest;
import com.soltenix.com.bean.GoodsListBean;
import com.soltenix.com.rx.ResponseSubscriber;
import com.soltenix.com.service.ClassicService;

import java.util.List;

public class ClassicPresenter extends BasePresenter
{
    public void getAllSecondCatagery(Context context, final IClassicView iClassicView)
    {
        // Takes no parameters; the List<ClassicBean> is handed to the view whole.
        subscribe(iClassicView, convertResponse(getService(ClassicService.class, context)
                .getAllSecondCatagery()), new ResponseSubscriber<List<ClassicBean>>(iClassicView)
        {
            @Override
            public void onErrorCallBack(ApiException e)
            {
                iClassicView.error(e);
            }

            @Override
            public void onNext(List<ClassicBean> response)
            {
                iClassicView.getAllSecondCatagery(response);
            }
        });
    }

    public void searchProductByCategory(Context context, final IClassicView iClassicView, final ClassicRequest classicRequest)
    {
        // The caller reuses the request for the next category; an answer for another one is late.
        final String id = classicRequest.getId();
        subscribe(iClassicView, convertResponse(getService(ClassicService.class, context)
                .searchProductByCategory(converParams(classicRequest, context))), new ResponseSubscriber<GoodsListBean>(iClassicView)
        {
            @Override
            public void onErrorCallBack(ApiException e)
            {
                iClassicView.error(e);
            }

            @Override
            public void onNext(GoodsListBean response)
            {
                // TextUtils.equals treats two nulls as equal, so a request without an id still
                // delivers. Example: a search is sent for id 7, then the caller sets id 9 and
                // searches again; when the answer for 7 arrives, 7 differs from 9 and it is
                // discarded. Errors are not filtered this way.
                if (TextUtils.equals(id, classicRequest.getId()))
                {
                    iClassicView.searchProductByCategory(response);
                }
            }
        });
    }


}
