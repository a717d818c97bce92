package com.soltenix.com.bean;

import java.util.List;

/**
 * 秒杀商品列表 (listSecKillProduct)
 * One page of rows: {"rows":[...]} .
 */
public class SkillGoodsListBean
{
    private List<SkillBean> rows;

    public List<SkillBean> getRows()
    {
        return rows;
    }

    public void setRows(List<SkillBean> rows)
    {
        this.rows = rows;
    }
}
