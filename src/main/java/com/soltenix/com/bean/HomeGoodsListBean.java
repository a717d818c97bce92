/*
 * Page of products for one home area; rows is null until the response sets it.
 */
package com.soltenix.com.bean;

import java.util.List;

/**
 * 首页专区商品列表 (listAppAreaProduct)
 */
public class HomeGoodsListBean
{
    private List<HomeGoodsBean> rows;

    public List<HomeGoodsBean> getRows()
    {
        return rows;
    }
}
