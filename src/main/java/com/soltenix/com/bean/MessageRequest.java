/*
 * Paging parameters reused by two calls; area_id matters only for the area product list and stays
 * null for system messages.
 */
package com.soltenix.com.bean;

import com.soltenix.com.base.BaseRequestParams;

/**
 * 分页参数 for listSysMessage and listAppAreaProduct (area_id).
 */
public class MessageRequest extends BaseRequestParams
{
    Integer area_id;
    Integer page;
    Integer limit;

    public void setArea_id(Integer area_id)
    {
        this.area_id = area_id;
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
