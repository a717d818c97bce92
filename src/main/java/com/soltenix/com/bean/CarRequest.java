/*
 * Setters for shopping-cart request fields. The fields are String or boxed Integer, so an unset
 * one stays null, and BasePresenter.converParams sends only the fields that were set.
 */
package com.soltenix.com.bean;

import com.soltenix.com.base.BaseRequestParams;

/**
 * 购物车参数: buy_num with operate_type 2 is a change of the quantity by buy_num.
 */
public class CarRequest extends BaseRequestParams
{
    String product_spec_id;
    Integer buy_num;
    Integer operate_type;
    Integer page;
    Integer limit;

    public void setProduct_spec_id(String product_spec_id)
    {
        this.product_spec_id = product_spec_id;
    }

    public void setBuy_num(Integer buy_num)
    {
        this.buy_num = buy_num;
    }

    public void setOperate_type(Integer operate_type)
    {
        this.operate_type = operate_type;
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
