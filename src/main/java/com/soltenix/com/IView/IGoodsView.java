/*
 * Callback contract delivering one product's GoodsDetails.
 */
package com.soltenix.com.IView;

import com.soltenix.com.base.IBaseView;
import com.soltenix.com.bean.GoodsDetails;

public interface IGoodsView extends IBaseView {

    void productDetails(GoodsDetails goodsDetails);
}
