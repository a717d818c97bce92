/*
 * Callback contract for product reviews: adding returns a raw string, listing returns an
 * EvaluateListBean.
 */
package com.soltenix.com.IView;

import com.soltenix.com.base.IBaseView;
import com.soltenix.com.bean.EvaluateListBean;

public interface IEvaluateView extends IBaseView {

    void addProductEvaluate(String response);

    void listProductEvaluate(EvaluateListBean evaluateListBean);
}
