/*
 * Fetches fight-group data through FightGroupService: the product list, the personal order list
 * and the details of one group. Each call converts its request bean with converParams and
 * subscribes under the calling view. The decoded bean, or an ApiException, is sent back to that
 * view. The presenter holds no state of its own.
 */
package com.soltenix.com.presenter;

import android.content.Context;

import com.soltenix.com.IView.IFightGroupView;
import com.soltenix.com.app.ApiException;
import com.soltenix.com.base.BasePresenter;
import com.soltenix.com.bean.FightGroupDetailsBean;
import com.soltenix.com.bean.FightGroupListBean;
import com.soltenix.com.bean.FightGroupRequest;
import com.soltenix.com.bean.MyFightGroupList;
import com.soltenix.com.rx.ResponseSubscriber;
import com.soltenix.com.service.FightGroupService;

public class FightGroupPresenter extends BasePresenter
{
    public void listGroupProduct(Context context, final IFightGroupView iFightGroupView, FightGroupRequest fightGroupRequest)
    {
        // The product list arrives as a FightGroupListBean and is forwarded without filtering.
        subscribe(iFightGroupView, convertResponse(getService(FightGroupService.class, context)
                .listGroupProduct(converParams(fightGroupRequest, context))), new ResponseSubscriber<FightGroupListBean>(iFightGroupView)
        {
            @Override
            public void onErrorCallBack(ApiException e)
            {
                iFightGroupView.error(e);
            }

            @Override
            public void onNext(FightGroupListBean response)
            {
                iFightGroupView.listGroupProduct(response);
            }
        });
    }

    /**
     * Returns a MyFightGroupList, not a FightGroupListBean, so the two lists arrive at different
     * view methods and cannot be mixed up.
     */
    public void listGroupPersonalOrder(Context context, final IFightGroupView iFightGroupView, FightGroupRequest fightGroupRequest)
    {
        subscribe(iFightGroupView, convertResponse(getService(FightGroupService.class, context)
                .listGroupPersonalOrder(converParams(fightGroupRequest, context))), new ResponseSubscriber<MyFightGroupList>(iFightGroupView)
        {
            @Override
            public void onErrorCallBack(ApiException e)
            {
                iFightGroupView.error(e);
            }

            @Override
            public void onNext(MyFightGroupList response)
            {
                iFightGroupView.listGroupPersonalOrder(response);
            }
        });
    }

    /**
     * code is not sent to the server. It is captured and returned with the details, so
     * getGroupDetails(details, code) carries the same string the caller passed, and the view can
     * pair the answer with its request.
     */
    public void getGroupDetails(Context context, final IFightGroupView iFightGroupView, FightGroupRequest fightGroupRequest, final String code)
    {
        subscribe(iFightGroupView, convertResponse(getService(FightGroupService.class, context)
                .getGroupDetails(converParams(fightGroupRequest, context))), new ResponseSubscriber<FightGroupDetailsBean>(iFightGroupView)
        {
            @Override
            public void onErrorCallBack(ApiException e)
            {
                iFightGroupView.error(e);
            }

            @Override
            public void onNext(FightGroupDetailsBean response)
            {
                iFightGroupView.getGroupDetails(response, code);
            }
        });
    }


}
