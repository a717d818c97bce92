/*
 * Adds a single product identifier, stored as a string, to the parameters inherited from
 * BaseRequestParams.
 */
package com.soltenix.com.bean;

import com.soltenix.com.base.BaseRequestParams;

public class GoodsRequest extends BaseRequestParams{
    String product_id;

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }
}
