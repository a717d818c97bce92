/*
 * Both order queries return this wrapper, so rows always holds OrderBean entries.
 */
package com.soltenix.com.bean;

import java.util.List;

/**
 * 订单列表 (listOrder, listNotEvaluate)
 */
public class OrderListBean
{
    private List<OrderBean> rows;

    public List<OrderBean> getRows()
    {
        return rows;
    }
}
