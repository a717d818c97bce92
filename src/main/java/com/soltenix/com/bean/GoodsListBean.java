package com.soltenix.com.bean;

import java.util.List;

/**
 * 商品列表 (searchProductByCategory, searchProductByKeywords)
 * One page of rows: {"rows":[...]} .
 */
public class GoodsListBean
{
    private List<GoodsBean> rows;

    public List<GoodsBean> getRows()
    {
        return rows;
    }

    public void setRows(List<GoodsBean> rows)
    {
        this.rows = rows;
    }
}
