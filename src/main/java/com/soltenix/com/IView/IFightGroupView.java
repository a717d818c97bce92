/*
 * Callback contract for group-buy screens: a product list, the user's own group orders, and one
 * group's details together with a code string.
 */
package com.soltenix.com.IView;

import com.soltenix.com.base.IBaseView;
import com.soltenix.com.bean.FightGroupDetailsBean;
import com.soltenix.com.bean.FightGroupListBean;
import com.soltenix.com.bean.MyFightGroupList;

public interface IFightGroupView extends IBaseView {

    void listGroupProduct(FightGroupListBean fightGroupListBean);

    void listGroupPersonalOrder(MyFightGroupList myFightGroupList);

    void getGroupDetails(FightGroupDetailsBean fightGroupDetailsBean, String code);
}
