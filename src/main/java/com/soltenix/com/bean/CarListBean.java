/*
 * Holds the CarBean entries from a response's rows field.
 */
package com.soltenix.com.bean;

import java.util.List;

/**
 * 购物车列表 (listShoppingCart)
 */
public class CarListBean
{
    private List<CarBean> rows;

    public List<CarBean> getRows()
    {
        return rows;
    }
}
