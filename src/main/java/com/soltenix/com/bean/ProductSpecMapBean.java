/*
 * Holds the details of one product spec line: names, image file reference, quantity and prices,
 * kept as a mutable Serializable bean with pass-through accessors.
 */
package com.soltenix.com.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so changing the field set changes the derived serialization id
 * and breaks reading of older serialized copies.
 */
public class ProductSpecMapBean implements Serializable {

    private double product_spec_price;
    private String file_path;
    private String product_name;
    private String product_spec_name;
    private String file_save_name;
    private int buy_count;
    /**
     * group_product_price and product_spec_price are separate doubles, and nothing here chooses
     * between them.
     */
    private double group_product_price;
    /**
     * A display string kept apart from product_spec_price; setting either one never updates the
     * other.
     */
    private String show_product_spec_price;

    public String getShow_product_spec_price() {
        return show_product_spec_price;
    }

    public void setShow_product_spec_price(String show_product_spec_price) {
        this.show_product_spec_price = show_product_spec_price;
    }

    public double getGroup_product_price() {
        return group_product_price;
    }

    public void setGroup_product_price(double group_product_price) {
        this.group_product_price = group_product_price;
    }

    public String getFile_path() {
        return file_path;
    }

    public void setFile_path(String file_path) {
        this.file_path = file_path;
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

    public String getFile_save_name() {
        return file_save_name;
    }

    public void setFile_save_name(String file_save_name) {
        this.file_save_name = file_save_name;
    }

    public double getProduct_spec_price() {
        return product_spec_price;
    }

    public void setProduct_spec_price(double product_spec_price) {
        this.product_spec_price = product_spec_price;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }
}
