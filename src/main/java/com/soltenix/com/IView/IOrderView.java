/*
 * Callback contract for the order flow: pricing a normal or group order together with the address,
 * submitting either kind, listing orders and unreviewed orders, paying, cancelling, confirming
 * receipt, after-sale requests and order details.
 */
package com.soltenix.com.IView;

import com.soltenix.com.base.IBaseView;
import com.soltenix.com.bean.AdressBean;
import com.soltenix.com.bean.CalculateOrderListBean;
import com.soltenix.com.bean.OrderDetailsBean;
import com.soltenix.com.bean.OrderListBean;
import com.soltenix.com.bean.PayBean;
import com.soltenix.com.bean.SubmitOrderBean;

import java.util.List;

public interface IOrderView extends IBaseView {

    void calculateOrder(CalculateOrderListBean calculateOrderListBean, AdressBean adressBean);

    void calculateGroupOrder(CalculateOrderListBean calculateOrderListBean, AdressBean adressBean);

    void submitOrder(SubmitOrderBean submitOrderBean);

    void submitGroupOrder(SubmitOrderBean submitOrderBean);

    void listOrder(OrderListBean orderListBean);

    void listNotEvaluate(OrderListBean orderListBean);

    /**
     * posi is the row position of the order that was acted on, so the screen can update that row
     * without reloading the list.
     */
    void cancleOrder(String response, int posi);

    void prePayOrder(PayBean payBean);

    void confirmReceipt(String response, int posi);

    void afterSaleConsult(String response);

    void listOrderDetails(List<OrderDetailsBean> list);
}
