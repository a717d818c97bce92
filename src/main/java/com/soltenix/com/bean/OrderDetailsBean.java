/*
 * Holds one line of an order: the product and spec bought, quantity and unit price, image file
 * reference, per-line status flags and shipping references, plus ids linking the line to its order
 * and shop. Each private field has a getter and setter that pass the value through unchanged, with
 * no validation and no derived values.
 */
package com.soltenix.com.bean;

public class OrderDetailsBean {

    /**
     * A single string even though it names several ids; the class does not split it.
     */
    private String product_specimg_ids;
    private String file_path;
    /**
     * No line total is held or computed; a caller multiplies buy_count by product_price, for
     * example 3 × 19.9, and the double result can differ slightly from 59.7 because of binary
     * rounding.
     */
    private int buy_count;
    /**
     * order_info_id and order_no both refer to the parent order but are independent fields, so
     * setting one does not update the other.
     */
    private String order_info_id;
    /**
     * Status and flag fields are int and read 0 on a new instance until set.
     */
    private int have_aftersale;
    private int have_evaluate;
    private String product_spec_name;
    private String file_save_name;
    private int order_details_status;
    /**
     * Kept as text with no parsing or format check.
     */
    private String post_time;
    private String express_info_id;
    private double product_price;
    private String product_spec_id;
    private String product_name;
    private String shop_id;
    private String file_id;
    private String id;
    private String order_no;

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public String getFile_path() {
        return file_path;
    }

    public void setFile_path(String file_path) {
        this.file_path = file_path;
    }

    public String getProduct_specimg_ids() {
        return product_specimg_ids;
    }

    public void setProduct_specimg_ids(String product_specimg_ids) {
        this.product_specimg_ids = product_specimg_ids;
    }

    public String getOrder_info_id() {
        return order_info_id;
    }

    public void setOrder_info_id(String order_info_id) {
        this.order_info_id = order_info_id;
    }

    public int getBuy_count() {
        return buy_count;
    }

    public void setBuy_count(int buy_count) {
        this.buy_count = buy_count;
    }

    public int getHave_aftersale() {
        return have_aftersale;
    }

    public void setHave_aftersale(int have_aftersale) {
        this.have_aftersale = have_aftersale;
    }

    public int getHave_evaluate() {
        return have_evaluate;
    }

    public void setHave_evaluate(int have_evaluate) {
        this.have_evaluate = have_evaluate;
    }

    public String getProduct_spec_name() {
        return product_spec_name;
    }

    public void setProduct_spec_name(String product_spec_name) {
        this.product_spec_name = product_spec_name;
    }

    public String getFile_save_name() {
        return file_save_name;
    }

    public void setFile_save_name(String file_save_name) {
        this.file_save_name = file_save_name;
    }

    public int getOrder_details_status() {
        return order_details_status;
    }

    public void setOrder_details_status(int order_details_status) {
        this.order_details_status = order_details_status;
    }

    public double getProduct_price() {
        return product_price;
    }

    public void setProduct_price(double product_price) {
        this.product_price = product_price;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getExpress_info_id() {
        return express_info_id;
    }

    public void setExpress_info_id(String express_info_id) {
        this.express_info_id = express_info_id;
    }

    public String getPost_time() {
        return post_time;
    }

    public void setPost_time(String post_time) {
        this.post_time = post_time;
    }

    public String getProduct_spec_id() {
        return product_spec_id;
    }

    public void setProduct_spec_id(String product_spec_id) {
        this.product_spec_id = product_spec_id;
    }

    public String getShop_id() {
        return shop_id;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public String getFile_id() {
        return file_id;
    }

    public void setFile_id(String file_id) {
        this.file_id = file_id;
    }

    public String getId() {
        return id;
    }

    /**
     * Setters here overwrite with no null or empty check, so a line can be left with a null id.
     */
    public void setId(String id) {
        this.id = id;
    }
}
