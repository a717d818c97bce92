/*
 * Holds an order summary as mutable state with plain accessors: price totals, discount, postage,
 * an item count and a list of ProductSpecMapBean entries. Because the class is Serializable,
 * serializing an instance also needs the list object and each ProductSpecMapBean in it to be
 * serializable, or Java throws NotSerializableException.
 */
package com.soltenix.com.bean;

import java.io.Serializable;
import java.util.List;

/**
 *
 * 直接购买的bean
 */

public class CalculateOrderListBean implements Serializable
{

    /**
     * discount_price and post_price below are ints, so they keep whole numbers only, while
     * all_price and actual_pay_price are doubles and can hold fractions.
     */
    private double all_price;
    private int discount_price;
    private int product_item_count;
    private int post_price;
    private double actual_pay_price;
    /**
     * The setter stores and the getter returns this same list reference with no copy, so changes
     * made to the returned list show up in this bean.
     */
    private List<ProductSpecMapBean> product_spec_map;

    public double getAll_price()
    {
        return all_price;
    }

    public void setAll_price(double all_price)
    {
        this.all_price = all_price;
    }

    public int getDiscount_price()
    {
        return discount_price;
    }

    public void setDiscount_price(int discount_price)
    {
        this.discount_price = discount_price;
    }

    public int getProduct_item_count()
    {
        return product_item_count;
    }

    public void setProduct_item_count(int product_item_count)
    {
        this.product_item_count = product_item_count;
    }

    public int getPost_price()
    {
        return post_price;
    }

    public void setPost_price(int post_price)
    {
        this.post_price = post_price;
    }

    public double getActual_pay_price()
    {
        return actual_pay_price;
    }

    public void setActual_pay_price(double actual_pay_price)
    {
        this.actual_pay_price = actual_pay_price;
    }

    public List<ProductSpecMapBean> getProduct_spec_map()
    {
        return product_spec_map;
    }

    public void setProduct_spec_map(List<ProductSpecMapBean> product_spec_map)
    {
        this.product_spec_map = product_spec_map;
    }
}
