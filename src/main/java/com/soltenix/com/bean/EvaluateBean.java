/*
 * Holds one evaluation record as mutable state: who wrote it, the text, a score, image references,
 * the product and spec it concerns, and the order entry it belongs to. Each field is read and
 * assigned directly by its getter and setter with no checks. Every field except evaluate_level is
 * a String, including the ids and evaluate_time, so no parsing or type checking happens here. The
 * class does not implement Serializable.
 */
package com.soltenix.com.bean;

/**
 * 评价
 */
public class EvaluateBean
{

    private String buy_user_id;
    private String evaluate_content;
    /**
     * file_paths, evaluate_imgs and save_names are each held as one whole String; this bean does
     * no splitting of them into separate images.
     */
    private String file_paths;
    private String id;
    private String evaluate_imgs;
    private String evaluate_time;
    private String product_id;
    private String nick_name;

    /**
     * An int, so an evaluation with no score set reads as 0; the setter enforces no range.
     */
    private int evaluate_level;//评分
    private String spec;//规格
    private String product_spec_id;//商品编号
    /**
     * Kept apart from order_no below: the two are separate String fields set independently, and
     * nothing here keeps them consistent.
     */
    private String order_info_details_id;//订单子项编号  订单id
    private String head_img;
    private String save_names;
    private String order_no;// 订单号

    public String getOrder_no()
    {
        return order_no;
    }

    public void setOrder_no(String order_no)
    {
        this.order_no = order_no;
    }

    public String getSave_names()
    {
        return save_names;
    }

    public void setSave_names(String save_names)
    {
        this.save_names = save_names;
    }

    public String getHead_img()
    {
        return head_img;
    }

    public void setHead_img(String head_img)
    {
        this.head_img = head_img;
    }

    public String getOrder_info_details_id()
    {
        return order_info_details_id;
    }

    public void setOrder_info_details_id(String order_info_details_id)
    {
        this.order_info_details_id = order_info_details_id;
    }

    public String getSpec()
    {
        return spec;
    }

    public void setSpec(String spec)
    {
        this.spec = spec;
    }

    public String getProduct_spec_id()
    {
        return product_spec_id;
    }

    public void setProduct_spec_id(String product_spec_id)
    {
        this.product_spec_id = product_spec_id;
    }

    public int getEvaluate_level()
    {
        return evaluate_level;
    }

    public void setEvaluate_level(int evaluate_level)
    {
        this.evaluate_level = evaluate_level;
    }

    public String getBuy_user_id()
    {
        return buy_user_id;
    }

    public void setBuy_user_id(String buy_user_id)
    {
        this.buy_user_id = buy_user_id;
    }

    public String getEvaluate_content()
    {
        return evaluate_content;
    }

    public void setEvaluate_content(String evaluate_content)
    {
        this.evaluate_content = evaluate_content;
    }

    public String getFile_paths()
    {
        return file_paths;
    }

    public void setFile_paths(String file_paths)
    {
        this.file_paths = file_paths;
    }

    public String getProduct_id()
    {
        return product_id;
    }

    public void setProduct_id(String product_id)
    {
        this.product_id = product_id;
    }

    public String getNick_name()
    {
        return nick_name;
    }

    public void setNick_name(String nick_name)
    {
        this.nick_name = nick_name;
    }

    public String getId()
    {
        return id;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public String getEvaluate_imgs()
    {
        return evaluate_imgs;
    }

    public void setEvaluate_imgs(String evaluate_imgs)
    {
        this.evaluate_imgs = evaluate_imgs;
    }

    public String getEvaluate_time()
    {
        return evaluate_time;
    }

    public void setEvaluate_time(String evaluate_time)
    {
        this.evaluate_time = evaluate_time;
    }
}
