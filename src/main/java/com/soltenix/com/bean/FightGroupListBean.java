package com.soltenix.com.bean;

import java.util.List;

/**
 * 拼团商品列表 (listGroupProduct)
 * One page of rows: {"rows":[...]} .
 */
public class FightGroupListBean
{
    private List<FightGroupBean> rows;

    public List<FightGroupBean> getRows()
    {
        return rows;
    }

    public void setRows(List<FightGroupBean> rows)
    {
        this.rows = rows;
    }
}
