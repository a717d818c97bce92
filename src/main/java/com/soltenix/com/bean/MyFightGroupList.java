/*
 * Page of the user's own group orders; rows is null until set.
 */
package com.soltenix.com.bean;

import java.util.List;

/**
 * 我的拼团列表 (listGroupPersonalOrder)
 */
public class MyFightGroupList
{
    private List<MyFightGroupBean> rows;

    public List<MyFightGroupBean> getRows()
    {
        return rows;
    }
}
