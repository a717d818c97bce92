package com.soltenix.com.bean;

/**
 * 订单中的一件发货商品 (listExpressInfo); express_info_id picks its logistics (getExpressInfo).
 */
public class LogisticOrderBean
{
    private String product_name;
    private String express_info_id;

    public String getProduct_name()
    {
        return product_name;
    }

    public void setProduct_name(String product_name)
    {
        this.product_name = product_name;
    }

    public String getExpress_info_id()
    {
        return express_info_id;
    }

    public void setExpress_info_id(String express_info_id)
    {
        this.express_info_id = express_info_id;
    }
}
