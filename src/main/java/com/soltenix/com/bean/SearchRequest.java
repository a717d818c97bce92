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

    public String getKeywords()
    {
        return keywords;
    }

    public void setKeywords(String keywords)
    {
        this.keywords = keywords;
    }

    public Integer getPage()
    {
        return page;
    }

    public void setPage(Integer page)
    {
        this.page = page;
    }

    public Integer getLimit()
    {
        return limit;
    }

    public void setLimit(Integer limit)
    {
        this.limit = limit;
    }
}
