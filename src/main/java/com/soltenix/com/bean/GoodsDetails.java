/*
 * Holds one product's detail record as plain mutable state: scalar fields for counts, prices,
 * identifiers and text, plus three lists of nested records for loop files, spec entries and
 * details files. Every member is a private field with a getter and setter that read or write it
 * directly, with no validation, copying or derived values, so calls can come in any order. The
 * three nested static classes are self-contained holders in the same style. Unset fields keep Java
 * defaults: null for strings and lists, 0 for ints and 0.0 for doubles.
 */
package com.soltenix.com.bean;

import java.util.List;

public class GoodsDetails {


    /**
     * An int count that defaults to 0, so a record whose count was never set reads the same as one
     * whose count is really zero.
     */
    private int evaluate_num;
    private String mobile;

    /**
     * These two id strings sit beside the details_files and loop_files lists, but nothing in this
     * class keeps them in step: setting the string leaves the list untouched, and the reverse.
     */
    private String details_imgfile_ids;
    private String loop_imgfile_ids;

    private String create_date;
    private String description;
    /**
     * The class only stores this int status. It never checks its range or compares it with
     * anything, and it reads 0 when never set.
     */
    private int  product_status;
    /**
     * The product id is an int here, while SpecListBean holds its own id and seller_product_id as
     * strings, so comparing them needs a conversion.
     */
    private int id;
    private String remark;
    private String product_area;
    private int shop_id;
    /**
     * The max_price and min_price fields are set separately and nothing enforces min_price <=
     * max_price. For example, setMin_price(20.0) followed by setMax_price(10.0) is accepted as it
     * stands.
     */
    private double max_price;
    private int category_id;
    private double min_price;
    private String name;
    /**
     * The apply_num, sell_num and evaluate_num counts are independent ints. No method derives one
     * from another or from the spec list's sold_num values.
     */
    private int apply_num;
    private int sell_num;

    /**
     * Stays null until setLoop_files is called, so callers must check for null before iterating.
     */
    private List<LoopFilesBean> loop_files;

    /**
     * Holds one SpecListBean per spec entry. The outer min_price and max_price are not computed
     * from these entries' price fields.
     */
    private List<SpecListBean> spec_list;

    private List<DetailsFilesBean> details_files;

    public int getEvaluate_num() {
        return evaluate_num;
    }

    public void setEvaluate_num(int evaluate_num) {
        this.evaluate_num = evaluate_num;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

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

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getProduct_area() {
        return product_area;
    }

    public void setProduct_area(String product_area) {
        this.product_area = product_area;
    }

    public int getShop_id() {
        return shop_id;
    }

    public void setShop_id(int shop_id) {
        this.shop_id = shop_id;
    }

    public double getMax_price() {
        return max_price;
    }

    public void setMax_price(double max_price) {
        this.max_price = max_price;
    }

    public int getCategory_id() {
        return category_id;
    }

    public void setCategory_id(int category_id) {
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

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCreate_date() {
        return create_date;
    }

    public void setCreate_date(String create_date) {
        this.create_date = create_date;
    }

    public int getSell_num() {
        return sell_num;
    }

    public void setSell_num(int sell_num) {
        this.sell_num = sell_num;
    }

    /**
     * Returns the stored list reference itself, so adding or removing items through it changes
     * this object's state.
     */
    public List<LoopFilesBean> getLoop_files() {
        return loop_files;
    }

    /**
     * Keeps the caller's list without copying it, so later changes the caller makes to that list
     * show up here.
     */
    public void setLoop_files(List<LoopFilesBean> loop_files) {
        this.loop_files = loop_files;
    }

    public List<SpecListBean> getSpec_list() {
        return spec_list;
    }

    /**
     * Replaces the whole list reference. Passing null puts the field back to its unset state.
     */
    public void setSpec_list(List<SpecListBean> spec_list) {
        this.spec_list = spec_list;
    }

    public List<DetailsFilesBean> getDetails_files() {
        return details_files;
    }

    public void setDetails_files(List<DetailsFilesBean> details_files) {
        this.details_files = details_files;
    }

    /**
     * Describes one file in the loop_files list with five independent strings. Its fields match
     * DetailsFilesBean field for field, but the two are distinct types, so a List<LoopFilesBean>
     * cannot be passed where a List<DetailsFilesBean> is expected.
     */
    public static class LoopFilesBean {
        private String file_path;
        private String file_type;
        private String file_id;
        private String file_save_name;
        private String url;

        public String getFile_path() {
            return file_path;
        }

        public void setFile_path(String file_path) {
            this.file_path = file_path;
        }

        public String getFile_type() {
            return file_type;
        }

        public void setFile_type(String file_type) {
            this.file_type = file_type;
        }

        public String getFile_id() {
            return file_id;
        }

        public void setFile_id(String file_id) {
            this.file_id = file_id;
        }

        public String getFile_save_name() {
            return file_save_name;
        }

        public void setFile_save_name(String file_save_name) {
            this.file_save_name = file_save_name;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * Describes one spec entry with its own prices, stock and limits. Its fields are independent,
     * and no method here checks stock_num against buy_max_num or sold_num.
     */
    public static class SpecListBean {
        private String create_date;
        /**
         * The has_delete and have_default fields are plain ints that default to 0. The class
         * attaches no meaning to particular values.
         */
        private int has_delete;
        /**
         * The price, seckill_price and tuan_price fields are separate doubles. None falls back to
         * another when unset; each simply reads 0.0.
         */
        private double price;
        private int stock_num;
        private String file_id;
        private String id;
        private String details_imgfile_ids;
        private int have_default;
        /**
         * Like details_imgfile_ids, this is a raw string that the class never splits or resolves
         * into file records.
         */
        private String spec_imgfile_ids;

        /**
         * This entry carries its own file_path and file_save_name next to file_id. No code here
         * builds one of them from the others.
         */
        private String file_path;
        private String file_save_name;

        private String seller_product_id;
        private int buy_max_num;
        /**
         * The weight field is kept as a string while weight_unit is a separate int, and the class
         * never parses or combines them.
         */
        private String weight;
        private String spec;
        /**
         * The postage_price field is an int, unlike the double price fields, so it holds whole
         * numbers only.
         */
        private int postage_price;
        private int sold_num;
        private String group_product_id;
        private String product_activity;
        private double seckill_price;
        private double tuan_price;
        private int weight_unit;

        public double getSeckill_price() {
            return seckill_price;
        }

        public void setSeckill_price(double seckill_price) {
            this.seckill_price = seckill_price;
        }

        public String getDetails_imgfile_ids() {
            return details_imgfile_ids;
        }

        public void setDetails_imgfile_ids(String details_imgfile_ids) {
            this.details_imgfile_ids = details_imgfile_ids;
        }

        public String getFile_path() {
            return file_path;
        }

        public void setFile_path(String file_path) {
            this.file_path = file_path;
        }

        public String getProduct_activity() {
            return product_activity;
        }

        public void setProduct_activity(String product_activity) {
            this.product_activity = product_activity;
        }

        public int getStock_num() {
            return stock_num;
        }

        public void setStock_num(int stock_num) {
            this.stock_num = stock_num;
        }

        public int getBuy_max_num() {
            return buy_max_num;
        }

        public void setBuy_max_num(int buy_max_num) {
            this.buy_max_num = buy_max_num;
        }

        public String getWeight() {
            return weight;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }

        public String getFile_save_name() {
            return file_save_name;
        }

        public void setFile_save_name(String file_save_name) {
            this.file_save_name = file_save_name;
        }

        public String getSeller_product_id() {
            return seller_product_id;
        }

        public void setSeller_product_id(String seller_product_id) {
            this.seller_product_id = seller_product_id;
        }

        public String getSpec() {
            return spec;
        }

        public void setSpec(String spec) {
            this.spec = spec;
        }

        public String getGroup_product_id() {
            return group_product_id;
        }

        public void setGroup_product_id(String group_product_id) {
            this.group_product_id = group_product_id;
        }

        public int getSold_num() {
            return sold_num;
        }

        public void setSold_num(int sold_num) {
            this.sold_num = sold_num;
        }

        public int getHas_delete() {
            return has_delete;
        }

        public void setHas_delete(int has_delete) {
            this.has_delete = has_delete;
        }

        public double getTuan_price() {
            return tuan_price;
        }

        public void setTuan_price(double tuan_price) {
            this.tuan_price = tuan_price;
        }

        public String getSpec_imgfile_ids() {
            return spec_imgfile_ids;
        }

        public void setSpec_imgfile_ids(String spec_imgfile_ids) {
            this.spec_imgfile_ids = spec_imgfile_ids;
        }

        public int getWeight_unit() {
            return weight_unit;
        }

        public void setWeight_unit(int weight_unit) {
            this.weight_unit = weight_unit;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public String getFile_id() {
            return file_id;
        }

        public void setFile_id(String file_id) {
            this.file_id = file_id;
        }

        public int getHave_default() {
            return have_default;
        }

        public void setHave_default(int have_default) {
            this.have_default = have_default;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getPostage_price() {
            return postage_price;
        }

        public void setPostage_price(int postage_price) {
            this.postage_price = postage_price;
        }

        public String getCreate_date() {
            return create_date;
        }

        public void setCreate_date(String create_date) {
            this.create_date = create_date;
        }
    }

    /**
     * Describes one file in the details_files list. Its five string fields mirror LoopFilesBean,
     * and it has the same plain accessors.
     */
    public static class DetailsFilesBean {
        private String file_path;
        private String file_type;
        private String file_id;
        private String file_save_name;
        private String url;

        public String getFile_path() {
            return file_path;
        }

        public void setFile_path(String file_path) {
            this.file_path = file_path;
        }

        public String getFile_type() {
            return file_type;
        }

        public void setFile_type(String file_type) {
            this.file_type = file_type;
        }

        public String getFile_id() {
            return file_id;
        }

        public void setFile_id(String file_id) {
            this.file_id = file_id;
        }

        public String getFile_save_name() {
            return file_save_name;
        }

        public void setFile_save_name(String file_save_name) {
            this.file_save_name = file_save_name;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
