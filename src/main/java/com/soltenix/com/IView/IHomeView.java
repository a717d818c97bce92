/*
 * Callback contract for the home screen, covering a notice, a loop image list, seckill products,
 * area list, unseen message count, system messages and area products. The area-product callback
 * carries an int type, so one receiver can tell apart the lists it asked for.
 */
package com.soltenix.com.IView;

import com.soltenix.com.base.IBaseView;
import com.soltenix.com.bean.HomeAreaBean;
import com.soltenix.com.bean.HomeGoodsListBean;
import com.soltenix.com.bean.MessageListBean;
import com.soltenix.com.bean.NewsBean;
import com.soltenix.com.bean.NoticeBean;
import com.soltenix.com.bean.SkillGoodsListBean;

import java.util.List;

public interface IHomeView extends IBaseView {

    void getNewAppNotice(NoticeBean noticeBean);

    void listAppLoopImg(List<NewsBean> list);

    void listSecKillProduct(SkillGoodsListBean skillGoodsListBean);

    void listAllAppArea(List<HomeAreaBean> list);

    /**
     * The count is a boxed Integer, so an implementation that unboxes it must handle null.
     */
    void getNoSeeMsgNum(Integer num);

    void listSysMessage(MessageListBean messageListBean);

    void listAppAreaProduct(HomeGoodsListBean homeGoodsListBean, int type);
}
