/*
 * Page wrapper for listGroupProduct; rows is null until the parsed response sets it.
 */
package com.soltenix.com.bean;

import java.util.List;

/**
 * 拼团商品列表 (listGroupProduct)
 */
public class FightGroupListBean
{
    private List<FightGroupBean> rows;

    public List<FightGroupBean> getRows()
    {
        return rows;
    }
}
