/*
 * Holds one product entry for a home listing: identifiers, a sort integer, a price, an area name
 * and id, a product name, and a list of nested image records. Each field has a getter and setter
 * that read or write it directly, with no checks or copies. The product_description field is typed
 * Object, so callers must test its runtime type before treating it as text. ShowImgBean describes
 * one image file through several path and URL strings, and it also uses Object for some fields.
 */
package com.soltenix.com.bean;

import java.util.List;

public class HomeGoodsBean{

    private String create_time;
    private String product_id;
    private String id;
    /**
     * A plain int that defaults to 0. Nothing in this class orders entries by it or checks for
     * duplicates.
     */
    private int sort;
    /**
     * The price is a double and defaults to 0.0 when unset, so a missing price reads as zero.
     */
    private double product_price;
    private String area_name;
    private String area_id;
    /**
     * Declared as Object rather than String, so whatever value is assigned is kept as is. A caller
     * casting it to String without a type check can get a ClassCastException.
     */
    private Object product_description;
    private String product_name;
    /**
     * This id string is stored apart from the show_img list, and setting either one leaves the
     * other unchanged.
     */
    private String show_img_id;

    public String getArea_name() {
        return area_name;
    }

    public void setArea_name(String area_name) {
        this.area_name = area_name;
    }

    /**
     * It stays null until it is set.
     */
    private List<ShowImgBean> show_img;

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public double getProduct_price() {
        return product_price;
    }

    public void setProduct_price(double product_price) {
        this.product_price = product_price;
    }

    public String getArea_id() {
        return area_id;
    }

    public void setArea_id(String area_id) {
        this.area_id = area_id;
    }

    public Object getProduct_description() {
        return product_description;
    }

    public void setProduct_description(Object product_description) {
        this.product_description = product_description;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getShow_img_id() {
        return show_img_id;
    }

    public void setShow_img_id(String show_img_id) {
        this.show_img_id = show_img_id;
    }

    /**
     * Returns the stored list reference itself, so edits made through it change this object.
     */
    public List<ShowImgBean> getShow_img() {
        return show_img;
    }

    /**
     * Stores the given list without copying it, so the caller and this object share the same list.
     */
    public void setShow_img(List<ShowImgBean> show_img) {
        this.show_img = show_img;
    }

    /**
     * Holds one image file record. All of its accessors read or write fields directly, and no path
     * or URL is derived from another.
     */
    public static class ShowImgBean {
        /**
         * The create_time, create_user_id and remark fields are typed Object. In the outer class
         * create_time is a String, so code moving values between the two must check the type.
         */
        private Object create_time;
        private Object create_user_id;
        private String file_ori_name;
        private String file_path;
        private String file_save_name;
        private String file_type;
        /**
         * A plain int that defaults to 0 when unset. The class gives no meaning to its values.
         */
        private int have_delete;
        private String id;
        /**
         * The three URL strings (nomalUrlPath, urlPath, zipUrlPath) and the three path strings
         * (nomalFileAllPath, file_path, zip_file_path) are set one by one. None is computed from
         * file_save_name or from another field.
         */
        private String nomalFileAllPath;
        private String nomalUrlPath;
        private Object remark;
        private String urlPath;
        private String zipUrlPath;
        private String zip_file_path;

        public Object getCreate_time() {
            return create_time;
        }

        public void setCreate_time(Object create_time) {
            this.create_time = create_time;
        }

        public Object getCreate_user_id() {
            return create_user_id;
        }

        public void setCreate_user_id(Object create_user_id) {
            this.create_user_id = create_user_id;
        }

        public String getFile_ori_name() {
            return file_ori_name;
        }

        public void setFile_ori_name(String file_ori_name) {
            this.file_ori_name = file_ori_name;
        }

        public String getFile_path() {
            return file_path;
        }

        public void setFile_path(String file_path) {
            this.file_path = file_path;
        }

        public String getFile_save_name() {
            return file_save_name;
        }

        public void setFile_save_name(String file_save_name) {
            this.file_save_name = file_save_name;
        }

        public String getFile_type() {
            return file_type;
        }

        public void setFile_type(String file_type) {
            this.file_type = file_type;
        }

        public int getHave_delete() {
            return have_delete;
        }

        public void setHave_delete(int have_delete) {
            this.have_delete = have_delete;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getNomalFileAllPath() {
            return nomalFileAllPath;
        }

        public void setNomalFileAllPath(String nomalFileAllPath) {
            this.nomalFileAllPath = nomalFileAllPath;
        }

        public String getNomalUrlPath() {
            return nomalUrlPath;
        }

        public void setNomalUrlPath(String nomalUrlPath) {
            this.nomalUrlPath = nomalUrlPath;
        }

        public Object getRemark() {
            return remark;
        }

        public void setRemark(Object remark) {
            this.remark = remark;
        }

        public String getUrlPath() {
            return urlPath;
        }

        public void setUrlPath(String urlPath) {
            this.urlPath = urlPath;
        }

        public String getZipUrlPath() {
            return zipUrlPath;
        }

        public void setZipUrlPath(String zipUrlPath) {
            this.zipUrlPath = zipUrlPath;
        }

        public String getZip_file_path() {
            return zip_file_path;
        }

        public void setZip_file_path(String zip_file_path) {
            this.zip_file_path = zip_file_path;
        }
    }
}
