/*
 * Holds three strings, a group order number, an invite code and a list of order numbers, with
 * package-private fields and pass-through accessors.
 */
package com.soltenix.com.bean;

public class SubmitOrderBean {
    String group_order_no;
    String invite_code;
    /**
     * One string even though it names several orders; nothing here splits it.
     */
    String order_nos;

    public String getGroup_order_no() {
        return group_order_no;
    }

    public void setGroup_order_no(String group_order_no) {
        this.group_order_no = group_order_no;
    }

    public String getInvite_code() {
        return invite_code;
    }

    public void setInvite_code(String invite_code) {
        this.invite_code = invite_code;
    }

    public String getOrder_nos() {
        return order_nos;
    }

    public void setOrder_nos(String order_nos) {
        this.order_nos = order_nos;
    }
}
