/*
 * Both fields are int, so a value missing from the response parses as 0 rather than null.
 */
package com.soltenix.com.bean;

/**
 * 每种订单状态的订单数 (searchOrderStatusNum)
 */
public class OrderNumBean
{
    private int order_status;
    private int order_num;

    public int getOrder_status()
    {
        return order_status;
    }

    public int getOrder_num()
    {
        return order_num;
    }
}
