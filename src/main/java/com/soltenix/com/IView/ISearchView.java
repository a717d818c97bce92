/*
 * Callback contract delivering a GoodsListBean for a keyword search.
 */
package com.soltenix.com.IView;

import com.soltenix.com.base.IBaseView;
import com.soltenix.com.bean.GoodsListBean;

public interface ISearchView extends IBaseView {

    void searchProductByKeywords(GoodsListBean goodsListBean);
}
