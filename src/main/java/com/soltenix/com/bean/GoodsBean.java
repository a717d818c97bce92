/*
 * Holds one product's listing data as mutable fields, each with its own getter and setter. It
 * covers names, descriptions, a price range, a seckill price, counts, status and image file
 * references kept as Strings. No method computes or validates anything, so unset numbers read as 0
 * and unset Strings as null.
 */
package com.soltenix.com.bean;

/**
 * No constructor is declared, so the implicit no-argument constructor leaves every field at its
 * default.
 */
public class GoodsBean {

    /**
     * The fields match FightGroupDetailsBean.ProductBean's, plus min_seckill_price and
     * product_activity. No code here converts between the two types.
     */
    private String details_imgfile_ids;
    private String id;
    /**
     * create_date and createdate are two fields with their own accessors. Writing one leaves the
     * other as it was.
     */
    private String create_date;
    private int sell_num;
    private String loop_imgfile_ids;
    private String loop_save_names;

    public String getDetails_imgfile_ids() {
        return details_imgfile_ids;
    }

    public void setDetails_imgfile_ids(String details_imgfile_ids) {
        this.details_imgfile_ids = details_imgfile_ids;
    }

    public String getLoop_imgfile_ids() {
        return loop_imgfile_ids;
    }

    public void setLoop_imgfile_ids(String loop_imgfile_ids) {
        this.loop_imgfile_ids = loop_imgfile_ids;
    }

    public String getLoop_save_names() {
        return loop_save_names;
    }

    public void setLoop_save_names(String loop_save_names) {
        this.loop_save_names = loop_save_names;
    }

    /**
     * max_price and min_price are set independently, and nothing keeps min_price at or below
     * max_price.
     */
    private double max_price;
    private String category_id;
    private double min_price;
    private String name;
    private int apply_num;
    private int evaluate_num;
    private String loop_file_paths;
    /**
     * Another raw date String, held apart from create_date and never parsed here.
     */
    private String createdate;
    private String description;
    private int product_status;
    private String details_save_names;
    private String remark;
    private String details_file_paths;
    private String product_area;
    private String shop_id;
    /**
     * Stored apart from min_price and max_price. Nothing checks that it lies below min_price. An
     * unset value reads as 0.0, the same as an explicit zero.
     */
    private double min_seckill_price;
    /**
     * A raw String with no parsing into a code or type, so its meaning rests on whoever sets it.
     */
    private String product_activity;

    public String getProduct_activity() {
        return product_activity;
    }

    public void setProduct_activity(String product_activity) {
        this.product_activity = product_activity;
    }

    public int getEvaluate_num() {
        return evaluate_num;
    }

    public void setEvaluate_num(int evaluate_num) {
        this.evaluate_num = evaluate_num;
    }

    public String getCreatedate() {
        return createdate;
    }

    public void setCreatedate(String createdate) {
        this.createdate = createdate;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getProduct_status() {
        return product_status;
    }

    public void setProduct_status(int product_status) {
        this.product_status = product_status;
    }

    public String getDetails_save_names() {
        return details_save_names;
    }

    public void setDetails_save_names(String details_save_names) {
        this.details_save_names = details_save_names;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getDetails_file_paths() {
        return details_file_paths;
    }

    public void setDetails_file_paths(String details_file_paths) {
        this.details_file_paths = details_file_paths;
    }

    public double getMin_seckill_price() {
        return min_seckill_price;
    }

    public void setMin_seckill_price(double min_seckill_price) {
        this.min_seckill_price = min_seckill_price;
    }

    public String getProduct_area() {
        return product_area;
    }

    public void setProduct_area(String product_area) {
        this.product_area = product_area;
    }

    public String getShop_id() {
        return shop_id;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public double getMax_price() {
        return max_price;
    }

    public void setMax_price(double max_price) {
        this.max_price = max_price;
    }

    public String getCategory_id() {
        return category_id;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public double getMin_price() {
        return min_price;
    }

    public void setMin_price(double min_price) {
        this.min_price = min_price;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getApply_num() {
        return apply_num;
    }

    public void setApply_num(int apply_num) {
        this.apply_num = apply_num;
    }

    public String getLoop_file_paths() {
        return loop_file_paths;
    }

    public void setLoop_file_paths(String loop_file_paths) {
        this.loop_file_paths = loop_file_paths;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCreate_date() {
        return create_date;
    }

    public void setCreate_date(String create_date) {
        this.create_date = create_date;
    }

    /**
     * Returns the stored int as is. Nothing here increments it or relates it to apply_num or
     * evaluate_num.
     */
    public int getSell_num() {
        return sell_num;
    }

    public void setSell_num(int sell_num) {
        this.sell_num = sell_num;
    }
}
