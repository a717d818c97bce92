package com.soltenix.com.bean;

import java.util.List;

/**
 * 订单列表 (listOrder, listNotEvaluate)
 * One page of rows: {"rows":[...]} .
 */
public class OrderListBean
{
    private List<OrderBean> rows;

    public List<OrderBean> getRows()
    {
        return rows;
    }

    public void setRows(List<OrderBean> rows)
    {
        this.rows = rows;
    }
}
