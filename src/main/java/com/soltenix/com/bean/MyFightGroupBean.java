/*
 * Holds one group-purchase order row: status integers for the personal and group orders, counts of
 * buyers needed and paid, the buyer, product and spec fields, times as strings, and a time string
 * with a separate int daojishi. Every field has a getter and setter that read or write it
 * directly. Only time has an initial value other than the Java default. All other fields start as
 * null, 0 or 0.0 until they are set.
 */
package com.soltenix.com.bean;

public class MyFightGroupBean {

    /**
     * The group_personal_order_status and group_order_status fields are independent ints that
     * default to 0. Nothing here links one to the other or limits their values.
     */
    private int group_personal_order_status;
    private int buy_count;
    private String product_spec_name;
    private String buyer_name;
    private String file_save_name;
    private double product_price;
    /**
     * A plain int that defaults to 0 when unset. The class attaches no meaning to its values.
     */
    private int has_launch;
    private String product_name;
    private String pay_time;
    private String buyer_id;
    private int group_order_status;
    /**
     * The pay_buyer_num, need_buyer_num and actual_group_people_num fields are three separate
     * counts. The class neither compares them nor limits one by another; for example, setting 5
     * paid against 3 needed is accepted as it stands.
     */
    private int pay_buyer_num;
    private String group_order_id;
    private int need_buyer_num;
    private String file_id;
    private String id;
    private String invite_code;
    /**
     * The close_time, pay_time and create_time fields are all strings and are never parsed here.
     * Nothing in this class derives time from any of them.
     */
    private String close_time;
    private String file_path;
    private String create_time;
    private String head_img;

    private String order_id;
    private int actual_group_people_num;
    /**
     * Starts as the literal "48:00:00" instead of null. Calling setTime(null) replaces it with
     * null, and nothing restores the starting value.
     */
    private String time = "48:00:00";
    public int getActual_group_people_num() {
        return actual_group_people_num;
    }

    public void setActual_group_people_num(int actual_group_people_num) {
        this.actual_group_people_num = actual_group_people_num;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * This int is declared in the middle of the methods, which Java allows for fields. It defaults
     * to 0, and setting it does not change time, nor the reverse.
     */
    private int daojishi;

    public int getDaojishi() {
        return daojishi;
    }

    public void setDaojishi(int daojishi) {
        this.daojishi = daojishi;
    }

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

    public int getGroup_personal_order_status() {
        return group_personal_order_status;
    }

    public void setGroup_personal_order_status(int group_personal_order_status) {
        this.group_personal_order_status = group_personal_order_status;
    }

    public String getHead_img() {
        return head_img;
    }

    public void setHead_img(String head_img) {
        this.head_img = head_img;
    }

    public int getBuy_count() {
        return buy_count;
    }

    public void setBuy_count(int buy_count) {
        this.buy_count = buy_count;
    }

    public String getProduct_spec_name() {
        return product_spec_name;
    }

    public void setProduct_spec_name(String product_spec_name) {
        this.product_spec_name = product_spec_name;
    }

    public String getBuyer_name() {
        return buyer_name;
    }

    public void setBuyer_name(String buyer_name) {
        this.buyer_name = buyer_name;
    }

    public String getFile_save_name() {
        return file_save_name;
    }

    public void setFile_save_name(String file_save_name) {
        this.file_save_name = file_save_name;
    }

    public String getClose_time() {
        return close_time;
    }

    public void setClose_time(String close_time) {
        this.close_time = close_time;
    }

    public double getProduct_price() {
        return product_price;
    }

    public void setProduct_price(double product_price) {
        this.product_price = product_price;
    }

    public int getHas_launch() {
        return has_launch;
    }

    public void setHas_launch(int has_launch) {
        this.has_launch = has_launch;
    }

    public String getBuyer_id() {
        return buyer_id;
    }

    public void setBuyer_id(String buyer_id) {
        this.buyer_id = buyer_id;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getPay_time() {
        return pay_time;
    }

    public void setPay_time(String pay_time) {
        this.pay_time = pay_time;
    }

    public int getGroup_order_status() {
        return group_order_status;
    }

    public void setGroup_order_status(int group_order_status) {
        this.group_order_status = group_order_status;
    }

    public int getPay_buyer_num() {
        return pay_buyer_num;
    }

    public void setPay_buyer_num(int pay_buyer_num) {
        this.pay_buyer_num = pay_buyer_num;
    }

    public String getGroup_order_id() {
        return group_order_id;
    }

    public void setGroup_order_id(String group_order_id) {
        this.group_order_id = group_order_id;
    }

    public int getNeed_buyer_num() {
        return need_buyer_num;
    }

    public void setNeed_buyer_num(int need_buyer_num) {
        this.need_buyer_num = need_buyer_num;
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

    public void setId(String id) {
        this.id = id;
    }

    public String getInvite_code() {
        return invite_code;
    }

    public void setInvite_code(String invite_code) {
        this.invite_code = invite_code;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }
}
