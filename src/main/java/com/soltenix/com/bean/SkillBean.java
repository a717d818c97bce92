/*
 * Holds one time-limited sale entry: the product and spec, image file reference, start and end
 * times, stock and per-buyer limits, sort key, status code and price. All fields are private and
 * reached through getters and setters that store values unchanged with no cross-field checks.
 */
package com.soltenix.com.bean;

public class SkillBean {

    /**
     * Times are raw strings; nothing here checks that start_time comes before end_time or parses
     * either value.
     */
    private String end_time;
    private String product_name;
    private String product_spec_name;
    private String product_id;
    private String file_path;
    private String create_time;
    /**
     * stock_num and buy_max_num are independent ints, so a buy_max_num above stock_num, or a
     * negative value, is accepted.
     */
    private int stock_num;
    private String file_save_name;
    private int buy_max_num;
    /**
     * Only stores the value; the class does not implement Comparable or sort anything itself.
     */
    private int sort;
    private String product_spec_id;
    private String title;
    private String start_time;
    /**
     * An int code that reads 0 on a new instance until set.
     */
    private int seckill_status;
    private String file_id;
    /**
     * Kept as a double, so decimal prices can carry binary rounding error.
     */
    private double seckill_price;
    private String id;

    public String getFile_path() {
        return file_path;
    }

    public void setFile_path(String file_path) {
        this.file_path = file_path;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public int getStock_num() {
        return stock_num;
    }

    public void setStock_num(int stock_num) {
        this.stock_num = stock_num;
    }

    public String getProduct_spec_name() {
        return product_spec_name;
    }

    public void setProduct_spec_name(String product_spec_name) {
        this.product_spec_name = product_spec_name;
    }

    public int getBuy_max_num() {
        return buy_max_num;
    }

    public void setBuy_max_num(int buy_max_num) {
        this.buy_max_num = buy_max_num;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getFile_save_name() {
        return file_save_name;
    }

    public void setFile_save_name(String file_save_name) {
        this.file_save_name = file_save_name;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getProduct_spec_id() {
        return product_spec_id;
    }

    public void setProduct_spec_id(String product_spec_id) {
        this.product_spec_id = product_spec_id;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public int getSeckill_status() {
        return seckill_status;
    }

    public void setSeckill_status(int seckill_status) {
        this.seckill_status = seckill_status;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getFile_id() {
        return file_id;
    }

    public void setFile_id(String file_id) {
        this.file_id = file_id;
    }

    public double getSeckill_price() {
        return seckill_price;
    }

    public void setSeckill_price(double seckill_price) {
        this.seckill_price = seckill_price;
    }

    public String getId() {
        return id;
    }

    /**
     * Overwrites the id with no null check.
     */
    public void setId(String id) {
        this.id = id;
    }
}
