/*
 * Pairs a product spec id with a purchase count; both fields are nullable, package-private and
 * reached through plain accessors.
 */
package com.soltenix.com.bean;

public class BuyBean
{
    String product_spec_id;
    Integer buy_num;

    public String getProduct_spec_id()
    {
        return product_spec_id;
    }

    public void setProduct_spec_id(String product_spec_id)
    {
        this.product_spec_id = product_spec_id;
    }

    public Integer getBuy_num()
    {
        return buy_num;
    }

    public void setBuy_num(Integer buy_num)
    {
        this.buy_num = buy_num;
    }
}
