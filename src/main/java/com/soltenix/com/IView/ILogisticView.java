/*
 * Callback contract for shipment tracking: the per-product express entries of an order, then the
 * detail of one express entry.
 */
package com.soltenix.com.IView;

import com.soltenix.com.base.IBaseView;
import com.soltenix.com.bean.LogisticBean;
import com.soltenix.com.bean.LogisticOrderBean;

import java.util.List;

public interface ILogisticView extends IBaseView {

    void listExpressInfo(List<LogisticOrderBean> list);

    void getExpressInfo(LogisticBean logisticBean);
}
