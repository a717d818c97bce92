/*
 * Each shipped item in an order; its express_info_id is what LogisticRequest needs to fetch that
 * parcel's tracking.
 */
package com.soltenix.com.bean;

/**
 * 订单中的一件发货商品 (listExpressInfo); express_info_id picks its logistics (getExpressInfo).
 */
public class LogisticOrderBean
{
    private String product_name;
    private String express_info_id;

    public String getProduct_name()
    {
        return product_name;
    }

    public String getExpress_info_id()
    {
        return express_info_id;
    }
}
