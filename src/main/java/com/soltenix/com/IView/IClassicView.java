/*
 * Callback contract for a category screen, receiving a ClassicBean list and a GoodsListBean of
 * products searched by category.
 */
package com.soltenix.com.IView;

import com.soltenix.com.base.IBaseView;
import com.soltenix.com.bean.ClassicBean;
import com.soltenix.com.bean.GoodsListBean;

import java.util.List;

public interface IClassicView extends IBaseView {

    void getAllSecondCatagery(List<ClassicBean> list);

    void searchProductByCategory(GoodsListBean goodsListBean);
}
