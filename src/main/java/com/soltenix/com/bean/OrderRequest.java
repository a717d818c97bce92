/*
 * Carries the parameters of order-related requests as one mutable, Serializable object, each field
 * with a pass-through getter and setter. Numeric values use Integer rather than int, so any field
 * the caller does not set stays null.
 */
package com.soltenix.com.bean;

import com.soltenix.com.base.BaseRequestParams;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class structure, and
 * adding, removing or retyping a field changes it and stops older serialized instances from being
 * read.
 */
public class OrderRequest extends BaseRequestParams implements Serializable {

    /**
     * Fields have no access modifier, so classes in the same package can read and write them
     * directly and skip the accessors.
     */
    Integer pay_type;
    /**
     * If buy_num is null, unboxing getBuy_num() into an int throws NullPointerException; the same
     * holds for every Integer field here.
     */
    Integer buy_num;
    String group_product_id;
    String invite_code;
    /**
     * Several ids are carried in one string; this class defines no separator and does no
     * splitting.
     */
    String order_details_ids;
    Integer aftersale_type;
    String order_details_id;
    String sysfile_id;
    String conn_way;
    String content;
    String order_nos;
    Integer orderinfo_id;
    Integer limit;
    Integer order_status;
    /**
     * page and limit are stored with no default or bounds, so zero, negative or null values pass
     * through unchanged.
     */
    Integer page;
    String address_id;
    /**
     * Stored as a plain string; the JSON is never parsed or validated here.
     */
    String order_infos_json;
    String order_no;

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }


    public Integer getPay_type() {
        return pay_type;
    }

    public void setPay_type(Integer pay_type) {
        this.pay_type = pay_type;
    }

    public Integer getBuy_num() {
        return buy_num;
    }

    public void setBuy_num(Integer buy_num) {
        this.buy_num = buy_num;
    }

    public String getGroup_product_id() {
        return group_product_id;
    }

    public void setGroup_product_id(String group_product_id) {
        this.group_product_id = group_product_id;
    }


    public String getInvite_code() {
        return invite_code;
    }

    public void setInvite_code(String invite_code) {
        this.invite_code = invite_code;
    }


    public String getOrder_details_ids() {
        return order_details_ids;
    }

    public void setOrder_details_ids(String order_details_ids) {
        this.order_details_ids = order_details_ids;
    }

    public Integer getAftersale_type() {
        return aftersale_type;
    }

    public void setAftersale_type(Integer aftersale_type) {
        this.aftersale_type = aftersale_type;
    }

    public String getOrder_details_id() {
        return order_details_id;
    }

    public void setOrder_details_id(String order_details_id) {
        this.order_details_id = order_details_id;
    }

    public String getSysfile_id() {
        return sysfile_id;
    }

    public void setSysfile_id(String sysfile_id) {
        this.sysfile_id = sysfile_id;
    }


    public String getConn_way() {
        return conn_way;
    }

    public void setConn_way(String conn_way) {
        this.conn_way = conn_way;
    }


    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getOrder_nos() {
        return order_nos;
    }

    public void setOrder_nos(String order_nos) {
        this.order_nos = order_nos;
    }

    public Integer getOrderinfo_id() {
        return orderinfo_id;
    }

    public void setOrderinfo_id(Integer orderinfo_id) {
        this.orderinfo_id = orderinfo_id;
    }

    public Integer getOrder_status() {
        return order_status;
    }

    public void setOrder_status(Integer order_status) {
        this.order_status = order_status;
    }

    public Integer getLimit() {
        return limit;
    }

    public void setLimit(Integer limit) {
        this.limit = limit;
    }

    public Integer getPage() {
        return page;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    public String getAddress_id() {
        return address_id;
    }

    public void setAddress_id(String address_id) {
        this.address_id = address_id;
    }

    public String getOrder_infos_json() {
        return order_infos_json;
    }

    public void setOrder_infos_json(String order_infos_json) {
        // Stores the reference as given; a null clears the value.
        this.order_infos_json = order_infos_json;
    }

}
