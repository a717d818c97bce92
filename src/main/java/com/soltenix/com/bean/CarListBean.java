package com.soltenix.com.bean;

import java.util.List;

/**
 * 购物车列表 (listShoppingCart)
 * One page of rows: {"rows":[...]} .
 */
public class CarListBean
{
    private List<CarBean> rows;

    public List<CarBean> getRows()
    {
        return rows;
    }

    public void setRows(List<CarBean> rows)
    {
        this.rows = rows;
    }
}
