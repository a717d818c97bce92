package com.soltenix.com.bean;

import java.util.List;

/**
 * 首页专区商品列表 (listAppAreaProduct)
 * One page of rows: {"rows":[...]} .
 */
public class HomeGoodsListBean
{
    private List<HomeGoodsBean> rows;

    public List<HomeGoodsBean> getRows()
    {
        return rows;
    }

    public void setRows(List<HomeGoodsBean> rows)
    {
        this.rows = rows;
    }
}
