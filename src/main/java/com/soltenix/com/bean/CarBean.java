/*
 * Represents one cart entry as mutable state: identifiers, display text, a quantity, two prices, a
 * date string and image file details, each read and assigned directly by its getter and setter
 * with no checks. Besides these snake_case fields it carries a select flag with isSelect and
 * setSelect, which starts false until set. Unlike AdressBean, this class does not implement
 * Serializable, so it cannot go through Java object serialization as is.
 */
package com.soltenix.com.bean;

/**
 * 购物车bean
 */
public class CarBean
{

    private String id;
    private String product_activity;
    private String product_spec_name;
    private String description;
    /**
     * An int, so a new bean and an explicit zero count both read as 0; the setter accepts any
     * value, including negatives.
     */
    private int product_num;
    private String file_save_name;
    private String product_name;
    private String product_spec_id;
    private String buy_user_id;
    private String product_id;
    private String file_id;
    private String put_date;
    private String file_path;
    /**
     * put_price and seckill_price are doubles, so sums of them can carry binary rounding error,
     * for example 0.1 + 0.2 gives 0.30000000000000004.
     */
    private double put_price;
    private double seckill_price;

    /**
     * Defaults to false; its accessor uses the is prefix rather than get, which JavaBean naming
     * treats as the boolean property select.
     */
    private boolean select;//是否选中

    public boolean isSelect()
    {
        return select;
    }

    public void setSelect(boolean select)
    {
        this.select = select;
    }

    public String getFile_path()
    {
        return file_path;
    }

    public void setFile_path(String file_path)
    {
        this.file_path = file_path;
    }

    public String getPut_date()
    {
        return put_date;
    }

    public void setPut_date(String put_date)
    {
        this.put_date = put_date;
    }

    public String getProduct_activity()
    {
        return product_activity;
    }

    public void setProduct_activity(String product_activity)
    {
        this.product_activity = product_activity;
    }

    public String getProduct_spec_name()
    {
        return product_spec_name;
    }

    public void setProduct_spec_name(String product_spec_name)
    {
        this.product_spec_name = product_spec_name;
    }

    public String getDescription()
    {
        return description;
    }

    public void setDescription(String description)
    {
        this.description = description;
    }

    public int getProduct_num()
    {
        return product_num;
    }

    public void setProduct_num(int product_num)
    {
        this.product_num = product_num;
    }

    public String getFile_save_name()
    {
        return file_save_name;
    }

    public void setFile_save_name(String file_save_name)
    {
        this.file_save_name = file_save_name;
    }

    public String getProduct_name()
    {
        return product_name;
    }

    public void setProduct_name(String product_name)
    {
        this.product_name = product_name;
    }

    public double getPut_price()
    {
        return put_price;
    }

    public void setPut_price(double put_price)
    {
        this.put_price = put_price;
    }

    public String getProduct_spec_id()
    {
        return product_spec_id;
    }

    public void setProduct_spec_id(String product_spec_id)
    {
        this.product_spec_id = product_spec_id;
    }

    public String getBuy_user_id()
    {
        return buy_user_id;
    }

    public void setBuy_user_id(String buy_user_id)
    {
        this.buy_user_id = buy_user_id;
    }

    public String getProduct_id()
    {
        return product_id;
    }

    public void setProduct_id(String product_id)
    {
        this.product_id = product_id;
    }

    public String getFile_id()
    {
        return file_id;
    }

    public void setFile_id(String file_id)
    {
        this.file_id = file_id;
    }

    public double getSeckill_price()
    {
        return seckill_price;
    }

    public void setSeckill_price(double seckill_price)
    {
        this.seckill_price = seckill_price;
    }

    public String getId()
    {
        return id;
    }

    public void setId(String id)
    {
        this.id = id;
    }
}
