/*
 * Both category and keyword search return this wrapper, so rows has one shape for either search.
 */
package com.soltenix.com.bean;

import java.util.List;

/**
 * 商品列表 (searchProductByCategory, searchProductByKeywords)
 */
public class GoodsListBean
{
    private List<GoodsBean> rows;

    public List<GoodsBean> getRows()
    {
        return rows;
    }
}
