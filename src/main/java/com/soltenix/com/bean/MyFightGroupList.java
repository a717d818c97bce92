package com.soltenix.com.bean;

import java.util.List;

/**
 * 我的拼团列表 (listGroupPersonalOrder)
 * One page of rows: {"rows":[...]} .
 */
public class MyFightGroupList
{
    private List<MyFightGroupBean> rows;

    public List<MyFightGroupBean> getRows()
    {
        return rows;
    }

    public void setRows(List<MyFightGroupBean> rows)
    {
        this.rows = rows;
    }
}
