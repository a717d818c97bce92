/*
 * Page of flash-sale products; rows is null until the response sets it.
 */
package com.soltenix.com.bean;

import java.util.List;

/**
 * 秒杀商品列表 (listSecKillProduct)
 */
public class SkillGoodsListBean
{
    private List<SkillBean> rows;

    public List<SkillBean> getRows()
    {
        return rows;
    }
}
