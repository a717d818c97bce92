/*
 * Holds one order's header data as a mutable bean: status and payment codes, price totals,
 * recipient details, timestamps and linked ids. Every field is private and reached only through a
 * getter and setter pair that returns or stores the value unchanged, with no validation,
 * conversion or derived values. Nothing in the class ties one field to another, so code that
 * changes a price or a status must keep the related fields consistent itself.
 */
package com.soltenix.com.bean;

public class OrderBean {

    /**
     * Codes and flags are primitive int, so a new instance reads 0 for each of them until set, and
     * a stored 0 cannot be told apart from a value that was never set.
     */
    private int order_status;
    private int pay_method;
    /**
     * Price fields mix types: all_price and actual_pay_price are double while discount_price and
     * post_price are int, so arithmetic across them widens the ints to double, and a fractional
     * discount or postage cannot be stored here.
     */
    private double all_price;
    private int discount_price;
    private String receive_username;
    private String receive_address;
    private String receive_phone;
    private int post_price;
    /**
     * Stored, not computed: setting all_price to 100.0 and discount_price to 10 leaves
     * actual_pay_price at whatever it last held, for example 0.0 on a new instance.
     */
    private double actual_pay_price;
    private int product_item_count;
    /**
     * Times are kept as raw strings with no parsing or format check, so sorting or comparing them
     * is only as reliable as the text the caller supplies.
     */
    private String trading_time;
    private int hastransfer;
    private String transfer_date;
    private String pay_time;
    private String shop_id;
    private String completed_time;
    private String buyer_id;
    /**
     * Despite the plural names, file_paths and save_names are single strings; this class never
     * splits or joins them.
     */
    private String file_paths;
    private String save_names;
    private String id;
    private String cancel_order_time;
    private int have_evaluate;
    private int have_tip_sendelay;
    private int pay_success;
    private String pay_no;
    private String order_no;

    /**
     * Accessor names keep the underscores, so JavaBeans introspection reports property names such
     * as order_no and all_price that match the field names.
     */
    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public int getDiscount_price() {
        return discount_price;
    }

    public void setDiscount_price(int discount_price) {
        this.discount_price = discount_price;
    }

    public String getTrading_time() {
        return trading_time;
    }

    public void setTrading_time(String trading_time) {
        this.trading_time = trading_time;
    }

    public String getBuyer_id() {
        return buyer_id;
    }

    public void setBuyer_id(String buyer_id) {
        this.buyer_id = buyer_id;
    }

    public int getOrder_status() {
        return order_status;
    }

    public void setOrder_status(int order_status) {
        this.order_status = order_status;
    }

    public String getReceive_phone() {
        return receive_phone;
    }

    public void setReceive_phone(String receive_phone) {
        this.receive_phone = receive_phone;
    }

    public int getPay_success() {
        return pay_success;
    }

    public void setPay_success(int pay_success) {
        this.pay_success = pay_success;
    }

    public String getPay_no() {
        return pay_no;
    }

    public void setPay_no(String pay_no) {
        this.pay_no = pay_no;
    }

    public int getHastransfer() {
        return hastransfer;
    }

    public void setHastransfer(int hastransfer) {
        this.hastransfer = hastransfer;
    }

    public String getCancel_order_time() {
        return cancel_order_time;
    }

    public void setCancel_order_time(String cancel_order_time) {
        this.cancel_order_time = cancel_order_time;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Returns the stored double as is; no rounding is applied, so values built from decimal prices
     * can carry binary rounding error.
     */
    public double getActual_pay_price() {
        return actual_pay_price;
    }

    public void setActual_pay_price(double actual_pay_price) {
        this.actual_pay_price = actual_pay_price;
    }

    public String getReceive_address() {
        return receive_address;
    }

    public void setReceive_address(String receive_address) {
        this.receive_address = receive_address;
    }

    public double getAll_price() {
        return all_price;
    }

    public void setAll_price(double all_price) {
        this.all_price = all_price;
    }

    public String getSave_names() {
        return save_names;
    }

    public void setSave_names(String save_names) {
        this.save_names = save_names;
    }

    public int getProduct_item_count() {
        return product_item_count;
    }

    public void setProduct_item_count(int product_item_count) {
        this.product_item_count = product_item_count;
    }

    public int getHave_evaluate() {
        return have_evaluate;
    }

    public void setHave_evaluate(int have_evaluate) {
        this.have_evaluate = have_evaluate;
    }

    public int getPost_price() {
        return post_price;
    }

    public void setPost_price(int post_price) {
        this.post_price = post_price;
    }

    public int getPay_method() {
        return pay_method;
    }

    public void setPay_method(int pay_method) {
        this.pay_method = pay_method;
    }

    public String getTransfer_date() {
        return transfer_date;
    }

    public void setTransfer_date(String transfer_date) {
        this.transfer_date = transfer_date;
    }

    public String getPay_time() {
        return pay_time;
    }

    public void setPay_time(String pay_time) {
        this.pay_time = pay_time;
    }

    public String getShop_id() {
        return shop_id;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public String getCompleted_time() {
        return completed_time;
    }

    public void setCompleted_time(String completed_time) {
        this.completed_time = completed_time;
    }

    public String getFile_paths() {
        return file_paths;
    }

    public void setFile_paths(String file_paths) {
        this.file_paths = file_paths;
    }

    public String getReceive_username() {
        return receive_username;
    }

    public void setReceive_username(String receive_username) {
        this.receive_username = receive_username;
    }

    public int getHave_tip_sendelay() {
        return have_tip_sendelay;
    }

    /**
     * Like every setter in this class, it overwrites the field with no range check, so negative or
     * unexpected int values are accepted.
     */
    public void setHave_tip_sendelay(int have_tip_sendelay) {
        this.have_tip_sendelay = have_tip_sendelay;
    }
}
