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
    public void getNewAppNotice(Context context, final IHomeView iClassicView)
    {
        subscribe(iClassicView, convertResponse(getService(HomeService.class, context)
                .getNewAppNotice()), new ResponseSubscriber<NoticeBean>(iClassicView)
        {
            @Override
            public void onErrorCallBack(ApiException e)
            {
                iClassicView.error(e);
            }

            @Override
            public void onNext(NoticeBean response)
            {
                iClassicView.getNewAppNotice(response);
            }
        });
    }

    public void listAppLoopImg(Context context, final IHomeView iClassicView)
    {
        subscribe(iClassicView, convertResponse(getService(HomeService.class, context)
                .listAppLoopImg()), new ResponseSubscriber<List<NewsBean>>(iClassicView)
        {
            @Override
            public void onErrorCallBack(ApiException e)
            {
                iClassicView.error(e);
            }

            @Override
            public void onNext(List<NewsBean> response)
            {
                iClassicView.listAppLoopImg(response);
            }
        });
    }

    public void listSecKillProduct(Context context, final IHomeView iClassicView)
    {
        subscribe(iClassicView, convertResponse(getService(HomeService.class, context)
                .listSecKillProduct()), new ResponseSubscriber<SkillGoodsListBean>(iClassicView)
        {
            @Override
            public void onErrorCallBack(ApiException e)
            {
                iClassicView.error(e);
            }

            @Override
            public void onNext(SkillGoodsListBean response)
            {
                iClassicView.listSecKillProduct(response);
            }
        });

    }

    public void listAllAppArea(Context context, final IHomeView iClassicView)
    {
        subscribe(iClassicView, convertResponse(getService(HomeService.class, context)
                .listAllAppArea()), new ResponseSubscriber<List<HomeAreaBean>>(iClassicView)
        {
            @Override
            public void onErrorCallBack(ApiException e)
            {
                iClassicView.error(e);
            }

            @Override
            public void onNext(List<HomeAreaBean> response)
            {
                iClassicView.listAllAppArea(response);
            }
        });

    }

    public void getNoSeeMsgNum(Context context, final IHomeView iClassicView)
    {
        subscribe(iClassicView, convertResponse(getService(HomeService.class, context)
                .getNoSeeMsgNum()), new ResponseSubscriber<Integer>(iClassicView)
        {
            @Override
            public void onErrorCallBack(ApiException e)
            {
                iClassicView.error(e);
            }

            @Override
            public void onNext(Integer response)
            {
                iClassicView.getNoSeeMsgNum(response);
            }
        });
    }

    public void listSysMessage(Context context, final IHomeView iClassicView, MessageRequest loginRequest)
    {
        subscribe(iClassicView, convertResponse(getService(HomeService.class, context)
                .listSysMessage(converParams(loginRequest, context))), new ResponseSubscriber<MessageListBean>(iClassicView)
        {
            @Override
            public void onErrorCallBack(ApiException e)
            {
                iClassicView.error(e);
            }

            @Override
            public void onNext(MessageListBean messageListBean)
            {
                iClassicView.listSysMessage(messageListBean);
            }
        });
    }

    public void listAppAreaProduct(Context context, final IHomeView iClassicView, MessageRequest loginRequest, final int type)
    {
        subscribe(iClassicView, convertResponse(getService(HomeService.class, context)
                .listAppAreaProduct(converParams(loginRequest, context))), new ResponseSubscriber<HomeGoodsListBean>(iClassicView)
        {
            @Override
            public void onErrorCallBack(ApiException e)
            {
                iClassicView.error(e);
            }

            @Override
            public void onNext(HomeGoodsListBean messageListBean)
            {
                iClassicView.listAppAreaProduct(messageListBean, type);
            }
        });
    }
}
