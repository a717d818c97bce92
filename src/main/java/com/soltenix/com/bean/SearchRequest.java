/*
 * Keyword search parameters for searchProductByKeywords; page and limit stay null until set.
 */
package com.soltenix.com.bean;

import com.soltenix.com.base.BaseRequestParams;

/**
 * 关键字搜索参数
 */
public class SearchRequest extends BaseRequestParams
{
    String keywords;
    Integer page;
    Integer limit;

    public void setKeywords(String keywords)
    {
        this.keywords = keywords;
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
