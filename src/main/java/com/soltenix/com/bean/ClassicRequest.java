/*
 * Query parameters for listing one category's products a page at a time; page and limit are
 * Integer, so an unset value stays null rather than 0.
 */
package com.soltenix.com.bean;

import com.soltenix.com.base.BaseRequestParams;

/**
 * 分类商品查询参数: id is the category id.
 */
public class ClassicRequest extends BaseRequestParams
{
    String id;
    Integer page;
    Integer limit;

    public String getId()
    {
        return id;
    }

    public void setId(String id)
    {
        this.id = id;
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
