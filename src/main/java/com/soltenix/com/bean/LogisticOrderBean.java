package com.soltenix.com.bean;

/**
 * 订单中的一件发货商品 (listExpressInfo); express_info_id picks its logistics (getExpressInfo).
 */
public class LogisticOrderBean
{
    private String id;
    private String product_name;
    private String file_path;
    private String file_save_name;
    private String express_info_id;

    public String getId()
    {
        return id;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public String getProduct_name()
    {
        return product_name;
    }

    public void setProduct_name(String product_name)
    {
        this.product_name = product_name;
    }

    public String getFile_path()
    {
        return file_path;
    }

    public void setFile_path(String file_path)
    {
        this.file_path = file_path;
    }

    public String getFile_save_name()
    {
        return file_save_name;
    }

    public void setFile_save_name(String file_save_name)
    {
        this.file_save_name = file_save_name;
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
