/*
 * Parameters shared by the group-buy calls: each call reads only its own field plus paging, and
 * anything left unset stays null because all four fields are object types.
 */
package com.soltenix.com.bean;

import com.soltenix.com.base.BaseRequestParams;

/**
 * 拼团参数: invite_code for getGroupDetails, group_order_status for listGroupPersonalOrder.
 */
public class FightGroupRequest extends BaseRequestParams
{
    String invite_code;
    Integer group_order_status;
    Integer page;
    Integer limit;

    public void setInvite_code(String invite_code)
    {
        this.invite_code = invite_code;
    }

    public void setGroup_order_status(Integer group_order_status)
    {
        this.group_order_status = group_order_status;
    }

    public void setPage(Integer page)
    {
        this.page = page;
    }

    public void setLimit(Integer limit)
    {
        this.limit = limit;
    }
}
