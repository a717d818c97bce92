/*
 * Holds both the fields for posting a review and those for paging one product's reviews; a caller
 * sets only the group its call needs, and everything else stays null because every field is an
 * object type. evaluate_content is the only field that can be read back through a getter.
 */
package com.soltenix.com.bean;

import com.soltenix.com.base.BaseRequestParams;

/**
 * 评价参数: addProductEvaluate (order_info_details_id, evaluate_*), listProductEvaluate (product_id, page).
 */
public class EvaluateRequest extends BaseRequestParams
{
    String order_info_details_id;
    String evaluate_content;
    String evaluate_level;
    /**
     * A single String, so more than one uploaded image id must arrive here already joined into one
     * value.
     */
    String evaluate_imgs;
    String product_id;
    Integer page;
    Integer limit;

    public void setOrder_info_details_id(String order_info_details_id)
    {
        this.order_info_details_id = order_info_details_id;
    }

    public String getEvaluate_content()
    {
        return evaluate_content;
    }

    public void setEvaluate_content(String evaluate_content)
    {
        this.evaluate_content = evaluate_content;
    }

    public void setEvaluate_level(String evaluate_level)
    {
        this.evaluate_level = evaluate_level;
    }

    public void setEvaluate_imgs(String evaluate_imgs)
    {
        this.evaluate_imgs = evaluate_imgs;
    }

    public void setProduct_id(String product_id)
    {
        this.product_id = product_id;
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
