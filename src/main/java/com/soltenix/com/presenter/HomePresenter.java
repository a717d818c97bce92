/*
 * Feeds the home screen: a notice, loop images, SecKill products, areas, an unread-message count,
 * system messages and the products of an area, each fetched from HomeService. Five of the calls
 * send no parameters at all. Only listSysMessage and listAppAreaProduct convert a MessageRequest
 * with converParams. Every call subscribes under the same view and reports failures through its
 * error method; each result goes to the view method named like the call.
 */
package com.soltenix.com.presenter;

import android.content.Context;

import com.soltenix.com.IView.IHomeView;
import com.soltenix.com.app.ApiException;
import com.soltenix.com.base.BasePresenter;
import com.soltenix.com.bean.HomeAreaBean;
import com.soltenix.com.bean.HomeGoodsListBean;
import com.soltenix.com.bean.MessageListBean;
import com.soltenix.com.bean.MessageRequest;
import com.soltenix.com.bean.NewsBean;
import com.soltenix.com.bean.NoticeBean;
import com.soltenix.com.bean.SkillGoodsListBean;
import com.soltenix.com.rx.ResponseSubscriber;
import com.soltenix.com.service.HomeService;

import java.util.List;

public class HomePresenter extends BasePresenter
{
    /**
     * Takes no arguments beyond the context and view; the NoticeBean goes to getNewAppNotice
     * unchanged.
     */
    public void getNewAppNotice(Context context, final IHomeView iHomeView)
    {
        subscribe(iHomeView, convertResponse(getService(HomeService.class, context)
                .getNewAppNotice()), new ResponseSubscriber<NoticeBean>(iHomeView)
        {
            @Override
            public void onErrorCallBack(ApiException e)
            {
                iHomeView.error(e);
            }

            @Override
            public void onNext(NoticeBean response)
            {
                iHomeView.getNewAppNotice(response);
            }
        });
    }

    public void listAppLoopImg(Context context, final IHomeView iHomeView)
    {
        // The loop-image list comes back as List<NewsBean> and is passed on whole, even when it is
        // empty.
        subscribe(iHomeView, convertResponse(getService(HomeService.class, context)
                .listAppLoopImg()), new ResponseSubscriber<List<NewsBean>>(iHomeView)
        {
            @Override
            public void onErrorCallBack(ApiException e)
            {
                iHomeView.error(e);
            }

            @Override
            public void onNext(List<NewsBean> response)
            {
                iHomeView.listAppLoopImg(response);
            }
        });
    }

    public void listSecKillProduct(Context context, final IHomeView iHomeView)
    {
        subscribe(iHomeView, convertResponse(getService(HomeService.class, context)
                .listSecKillProduct()), new ResponseSubscriber<SkillGoodsListBean>(iHomeView)
        {
            @Override
            public void onErrorCallBack(ApiException e)
            {
                iHomeView.error(e);
            }

            @Override
            public void onNext(SkillGoodsListBean response)
            {
                iHomeView.listSecKillProduct(response);
            }
        });

    }

    public void listAllAppArea(Context context, final IHomeView iHomeView)
    {
        // Areas come as a List<HomeAreaBean>; their products are requested separately through
        // listAppAreaProduct.
        subscribe(iHomeView, convertResponse(getService(HomeService.class, context)
                .listAllAppArea()), new ResponseSubscriber<List<HomeAreaBean>>(iHomeView)
        {
            @Override
            public void onErrorCallBack(ApiException e)
            {
                iHomeView.error(e);
            }

            @Override
            public void onNext(List<HomeAreaBean> response)
            {
                iHomeView.listAllAppArea(response);
            }
        });

    }

    /**
     * The count arrives boxed as an Integer and is passed on as such. If the decoded value were
     * null, getNoSeeMsgNum would receive null, not zero.
     */
    public void getNoSeeMsgNum(Context context, final IHomeView iHomeView)
    {
        subscribe(iHomeView, convertResponse(getService(HomeService.class, context)
                .getNoSeeMsgNum()), new ResponseSubscriber<Integer>(iHomeView)
        {
            @Override
            public void onErrorCallBack(ApiException e)
            {
                iHomeView.error(e);
            }

            @Override
            public void onNext(Integer response)
            {
                iHomeView.getNoSeeMsgNum(response);
            }
        });
    }

    /**
     * listSysMessage and listAppAreaProduct share MessageRequest as their parameter bean, so one
     * request type serves both the message list and the area product list.
     */
    public void listSysMessage(Context context, final IHomeView iHomeView, MessageRequest messageRequest)
    {
        subscribe(iHomeView, convertResponse(getService(HomeService.class, context)
                .listSysMessage(converParams(messageRequest, context))), new ResponseSubscriber<MessageListBean>(iHomeView)
        {
            @Override
            public void onErrorCallBack(ApiException e)
            {
                iHomeView.error(e);
            }

            @Override
            public void onNext(MessageListBean messageListBean)
            {
                iHomeView.listSysMessage(messageListBean);
            }
        });
    }

    /**
     * type stays out of the request and is echoed back. A call with type 2 ends in
     * listAppAreaProduct(response, 2), which lets one view tell apart several area lists that use
     * the same callback.
     */
    public void listAppAreaProduct(Context context, final IHomeView iHomeView, MessageRequest messageRequest, final int type)
    {
        subscribe(iHomeView, convertResponse(getService(HomeService.class, context)
                .listAppAreaProduct(converParams(messageRequest, context))), new ResponseSubscriber<HomeGoodsListBean>(iHomeView)
        {
            @Override
            public void onErrorCallBack(ApiException e)
            {
                iHomeView.error(e);
            }

            @Override
            public void onNext(HomeGoodsListBean response)
            {
                iHomeView.listAppAreaProduct(response, type);
            }
        });
    }
}
