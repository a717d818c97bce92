/*
 * Holds the details of one group order as plain mutable state: its own ids, times, counts and
 * status code, plus nested objects for the group offer, the chosen spec, the product, the caller's
 * own member entry and the list of members who joined. Values are read and written only through
 * getter and setter pairs, and no method computes, checks or links values. Any agreement between
 * related fields, such as a count and a list, is left to whoever fills the object. The nested
 * classes are all static, so each can be built alone without an enclosing instance.
 */
package com.soltenix.com.bean;

import java.util.List;

/**
 * No constructor is declared, so only the implicit no-argument one exists. Every field starts at
 * its Java default until a setter runs: null for Strings, lists and nested objects, 0 for ints.
 */
public class FightGroupDetailsBean {

    /**
     * This id is separate from the id fields of the nested objects, and no code here compares or
     * copies between them.
     */
    private String id;
    /**
     * The setter accepts any int, negatives included. Nothing checks it against the spec's
     * buy_max_num or stock_num.
     */
    private int buy_num;
    /**
     * Times are kept as raw Strings with no parsing, so their format is whatever the caller
     * supplies. Nothing makes close_time fall after launch_time.
     */
    private String close_time;
    private String group_invite_code;
    private String launch_time;
    /**
     * This is independent of product_spec.getId() and group_product.getProduct_spec_id(). Setting
     * one does not update the others, so the three can disagree.
     */
    private String product_spec_id;
    /**
     * Null until set, and the getter returns it as is, so callers must null-check before reading
     * any of its fields.
     */
    private GroupProductBean group_product;
    /**
     * A bare int code with no constants or range check here. An unset value reads as 0, which
     * cannot be told apart from an explicit 0.
     */
    private int group_order_status;
    /**
     * A plain String; nothing here matches it against the buyer_id of any entry in
     * actual_group_people or my_group_order.
     */
    private String launch_buyer_id;
    /**
     * A stored number only. Nothing subtracts actual_group_people_num or the list size from it, so
     * any remaining-count figure has to be worked out by the caller.
     */
    private int need_buyer_num;
    private ProductSpecBean product_spec;
    /**
     * Separate from the actual_group_people list and never looked up in it, so the same buyer may
     * appear in both with differing values.
     */
    private MyGroupOrderBean my_group_order;
    private ProductBean product;

    /**
     * Returns the same ProductBean instance that was set, so changes made through the returned
     * object show up in this bean too.
     */
    public ProductBean getProduct() {
        return product;
    }

    public void setProduct(ProductBean product) {
        this.product = product;
    }

    public MyGroupOrderBean getMy_group_order() {
        return my_group_order;
    }

    public void setMy_group_order(MyGroupOrderBean my_group_order) {
        this.my_group_order = my_group_order;
    }

    public String getGroup_invite_code() {
        return group_invite_code;
    }

    public void setGroup_invite_code(String group_invite_code) {
        this.group_invite_code = group_invite_code;
    }

    /**
     * Declared apart from the other fields, but its default and access are the same as theirs. It
     * is not derived from actual_group_people, so the two can differ. For example, a list of 3
     * entries can sit beside a count still at 0 if only setActual_group_people was called.
     */
    private int actual_group_people_num;

    public String getClose_time() {
        return close_time;
    }

    public void setClose_time(String close_time) {
        this.close_time = close_time;
    }

    public String getLaunch_time() {
        return launch_time;
    }

    public void setLaunch_time(String launch_time) {
        this.launch_time = launch_time;
    }

    public String getProduct_spec_id() {
        return product_spec_id;
    }

    public void setProduct_spec_id(String product_spec_id) {
        this.product_spec_id = product_spec_id;
    }

    /**
     * The list reference is stored and returned without copying. Adding to or removing from the
     * returned list changes this bean's contents. Null means no list was set, which is not the
     * same as an empty list.
     */
    private List<ActualGroupPeopleBean> actual_group_people;


    public int getBuy_num() {
        return buy_num;
    }

    public void setBuy_num(int buy_num) {
        this.buy_num = buy_num;
    }

    public ProductSpecBean getProduct_spec() {
        return product_spec;
    }

    public void setProduct_spec(ProductSpecBean product_spec) {
        this.product_spec = product_spec;
    }

    public int getGroup_order_status() {
        return group_order_status;
    }

    public void setGroup_order_status(int group_order_status) {
        this.group_order_status = group_order_status;
    }

    public GroupProductBean getGroup_product() {
        return group_product;
    }

    public void setGroup_product(GroupProductBean group_product) {
        this.group_product = group_product;
    }

    public int getNeed_buyer_num() {
        return need_buyer_num;
    }

    public void setNeed_buyer_num(int need_buyer_num) {
        this.need_buyer_num = need_buyer_num;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLaunch_buyer_id() {
        return launch_buyer_id;
    }

    public void setLaunch_buyer_id(String launch_buyer_id) {
        this.launch_buyer_id = launch_buyer_id;
    }

    public int getActual_group_people_num() {
        return actual_group_people_num;
    }

    public void setActual_group_people_num(int actual_group_people_num) {
        this.actual_group_people_num = actual_group_people_num;
    }

    public List<ActualGroupPeopleBean> getActual_group_people() {
        return actual_group_people;
    }

    /**
     * Replaces the whole reference. Later changes the caller makes to the passed list stay visible
     * through the getter, since both hold the same list.
     */
    public void setActual_group_people(List<ActualGroupPeopleBean> actual_group_people) {
        this.actual_group_people = actual_group_people;
    }

    /**
     * Describes one spec option: price, postage, stock, sales and image file references. It has no
     * link to the outer class's fields, so an instance can exist on its own.
     */
    public static class ProductSpecBean {

        /**
         * Distinct from GroupProductBean.buy_max_num. Each lives on its own object and nothing
         * keeps them equal.
         */
        private int buy_max_num;
        private String create_date;
        /**
         * Stored and returned unchanged. No splitting or parsing of this String happens here, so
         * its internal layout is defined by whoever sets it.
         */
        private String details_imgfile_ids;
        /**
         * file_id, file_path and file_save_name are three independent Strings. Setting one does
         * not fill in or check the others.
         */
        private String file_id;
        private String file_path;
        private String file_save_name;
        /**
         * Flag-like ints such as has_delete and have_default accept any int. No code here limits
         * them to 0 or 1.
         */
        private int has_delete;
        private int have_default;
        private String id;
        /**
         * postage_price is an int while price is a double, so a fractional postage cannot be held
         * here. Adding postage_price to price widens the int to double first.
         */
        private int postage_price;
        private double price;
        private String seller_product_id;
        /**
         * sold_num and stock_num are separate counters. Nothing here decrements one when the other
         * rises.
         */
        private int sold_num;
        private String spec;
        private String spec_imgfile_ids;
        private int stock_num;
        /**
         * weight is a String and weight_unit a separate int code. Nothing converts or combines
         * them.
         */
        private String weight;
        private int weight_unit;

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

        /**
         * price is a binary double, so a value such as 0.1 is held only approximately. Adding 0.1
         * and 0.2 yields 0.30000000000000004, so totals may need rounding before display or
         * comparison.
         */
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
     * Holds the group offer itself: its price, head count, stock and status. It refers to the
     * product and spec through id Strings rather than object references, so nothing ties it to the
     * product or product_spec objects held by the outer class.
     */
    public static class GroupProductBean {

        /**
         * A stored count only, never derived from the outer actual_group_people list.
         */
        private int apply_num;
        private int buy_max_num;
        private String create_time;
        /**
         * Kept apart from ProductSpecBean.price and ProductBean's min and max prices. No
         * comparison between them is made here.
         */
        private double group_price;
        /**
         * An int code independent of the outer group_order_status. Changing one leaves the other
         * as it was.
         */
        private int group_product_status;
        private String id;
        /**
         * Separate from the outer need_buyer_num, with nothing keeping the two equal.
         */
        private int people_num;
        private String product_id;
        private String product_name;
        private String product_spec_id;
        private String product_spec_name;
        private String shop_id;
        /**
         * Shares its name with ProductSpecBean.stock_num, but it is a different field on a
         * different object, and updating one leaves the other unchanged.
         */
        private int stock_num;

        public int getApply_num() {
            return apply_num;
        }

        public void setApply_num(int apply_num) {
            this.apply_num = apply_num;
        }

        public int getBuy_max_num() {
            return buy_max_num;
        }

        public void setBuy_max_num(int buy_max_num) {
            this.buy_max_num = buy_max_num;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public double getGroup_price() {
            return group_price;
        }

        public void setGroup_price(double group_price) {
            this.group_price = group_price;
        }

        public int getGroup_product_status() {
            return group_product_status;
        }

        public void setGroup_product_status(int group_product_status) {
            this.group_product_status = group_product_status;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getPeople_num() {
            return people_num;
        }

        public void setPeople_num(int people_num) {
            this.people_num = people_num;
        }

        public String getProduct_id() {
            return product_id;
        }

        public void setProduct_id(String product_id) {
            this.product_id = product_id;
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

        public String getProduct_spec_name() {
            return product_spec_name;
        }

        public void setProduct_spec_name(String product_spec_name) {
            this.product_spec_name = product_spec_name;
        }

        public String getShop_id() {
            return shop_id;
        }

        public void setShop_id(String shop_id) {
            this.shop_id = shop_id;
        }

        public int getStock_num() {
            return stock_num;
        }

        public void setStock_num(int stock_num) {
            this.stock_num = stock_num;
        }
    }

    /**
     * One member of the group. It has the same fields, getters and setters as MyGroupOrderBean,
     * but the two are unrelated types. An instance of one cannot be used where the other is
     * expected without copying each field across.
     */
    public static class ActualGroupPeopleBean {

        private String buyer_id;
        private String buyer_name;
        private String create_time;
        private String group_order_id;
        /**
         * Per-member int code, separate from the outer group_order_status. No check ties the two
         * together.
         */
        private int group_personal_order_status;
        /**
         * Accepts any int. No code here checks that at most one entry in the list has it set, or
         * that such an entry's buyer_id equals launch_buyer_id.
         */
        private int has_launch;
        private String head_img;
        private String id;
        private String invite_code;
        private String order_no;
        /**
         * Held as a raw String. A null or empty value is not interpreted here, so deciding whether
         * a member has paid is up to the caller.
         */
        private String pay_time;

        public String getBuyer_id() {
            return buyer_id;
        }

        public void setBuyer_id(String buyer_id) {
            this.buyer_id = buyer_id;
        }

        public String getBuyer_name() {
            return buyer_name;
        }

        public void setBuyer_name(String buyer_name) {
            this.buyer_name = buyer_name;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getGroup_order_id() {
            return group_order_id;
        }

        public void setGroup_order_id(String group_order_id) {
            this.group_order_id = group_order_id;
        }

        public int getGroup_personal_order_status() {
            return group_personal_order_status;
        }

        public void setGroup_personal_order_status(int group_personal_order_status) {
            this.group_personal_order_status = group_personal_order_status;
        }

        public int getHas_launch() {
            return has_launch;
        }

        public void setHas_launch(int has_launch) {
            this.has_launch = has_launch;
        }

        public String getHead_img() {
            return head_img;
        }

        public void setHead_img(String head_img) {
            this.head_img = head_img;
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

        public String getOrder_no() {
            return order_no;
        }

        public void setOrder_no(String order_no) {
            this.order_no = order_no;
        }

        public String getPay_time() {
            return pay_time;
        }

        public void setPay_time(String pay_time) {
            this.pay_time = pay_time;
        }
    }

    /**
     * The caller's own entry, in the same shape as ActualGroupPeopleBean. Because it is a distinct
     * type, copying from a list entry means calling each setter in turn.
     */
    public static class MyGroupOrderBean {
        private String buyer_id;
        private String buyer_name;
        private String create_time;
        private String group_order_id;
        private int group_personal_order_status;
        private int has_launch;
        private String head_img;
        private String id;
        private String invite_code;
        private String order_no;
        private String pay_time;

        public String getBuyer_id() {
            return buyer_id;
        }

        public void setBuyer_id(String buyer_id) {
            this.buyer_id = buyer_id;
        }

        public String getBuyer_name() {
            return buyer_name;
        }

        public void setBuyer_name(String buyer_name) {
            this.buyer_name = buyer_name;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getGroup_order_id() {
            return group_order_id;
        }

        public void setGroup_order_id(String group_order_id) {
            this.group_order_id = group_order_id;
        }

        public int getGroup_personal_order_status() {
            return group_personal_order_status;
        }

        public void setGroup_personal_order_status(int group_personal_order_status) {
            this.group_personal_order_status = group_personal_order_status;
        }

        public int getHas_launch() {
            return has_launch;
        }

        public void setHas_launch(int has_launch) {
            this.has_launch = has_launch;
        }

        public String getHead_img() {
            return head_img;
        }

        public void setHead_img(String head_img) {
            this.head_img = head_img;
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

        public String getOrder_no() {
            return order_no;
        }

        public void setOrder_no(String order_no) {
            this.order_no = order_no;
        }

        public String getPay_time() {
            return pay_time;
        }

        public void setPay_time(String pay_time) {
            this.pay_time = pay_time;
        }
    }

    /**
     * The product shown with the group order.
     */
    public static class ProductBean {

        /**
         * Fields in this class are declared in several places between its methods. Their position
         * does not change their defaults or which methods can reach them.
         */
        private String details_imgfile_ids;
        private String loop_imgfile_ids;
        /**
         * A separate field from create_date. Each has its own getter and
         * setter, and setting one leaves the other unchanged.
         */
        private String createdate;

        /**
         * Reads apply_num, which is declared further down the class. A method may refer to a field
         * declared later, so this compiles and returns 0 until set.
         */
        public int getApply_num() {
            return apply_num;
        }

        public void setApply_num(int apply_num) {
            this.apply_num = apply_num;
        }

        public String getCategory_id() {
            return category_id;
        }

        public void setCategory_id(String category_id) {
            this.category_id = category_id;
        }

        public String getCreate_date() {
            return create_date;
        }

        public void setCreate_date(String create_date) {
            this.create_date = create_date;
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

        /**
         * details_file_paths, details_save_names and details_imgfile_ids are three independent
         * Strings. Nothing here keeps their entries aligned with each other.
         */
        public String getDetails_file_paths() {
            return details_file_paths;
        }

        public void setDetails_file_paths(String details_file_paths) {
            this.details_file_paths = details_file_paths;
        }

        public String getDetails_save_names() {
            return details_save_names;
        }

        public void setDetails_save_names(String details_save_names) {
            this.details_save_names = details_save_names;
        }


        public int getEvaluate_num() {
            return evaluate_num;
        }

        public void setEvaluate_num(int evaluate_num) {
            this.evaluate_num = evaluate_num;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getLoop_file_paths() {
            return loop_file_paths;
        }

        public void setLoop_file_paths(String loop_file_paths) {
            this.loop_file_paths = loop_file_paths;
        }

        /**
         * max_price and min_price are stored independently. Nothing keeps min_price at or below
         * max_price, or ties either one to ProductSpecBean.price.
         */
        public double getMax_price() {
            return max_price;
        }

        public void setMax_price(double max_price) {
            this.max_price = max_price;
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

        /**
         * An int code with no range check. An unset value reads as 0, the same as an explicit 0.
         */
        public int getProduct_status() {
            return product_status;
        }

        public void setProduct_status(int product_status) {
            this.product_status = product_status;
        }

        public String getShop_id() {
            return shop_id;
        }

        public void setShop_id(String shop_id) {
            this.shop_id = shop_id;
        }

        public String getProduct_area() {
            return product_area;
        }

        public void setProduct_area(String product_area) {
            this.product_area = product_area;
        }

        public int getSell_num() {
            return sell_num;
        }

        public void setSell_num(int sell_num) {
            this.sell_num = sell_num;
        }

        private String product_area;

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        private int sell_num;
        private String id;
        private String name;
        private int product_status;
        private String shop_id;
        private double max_price;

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

        private String category_id;
        private double min_price;
        private String create_date;
        private String description;
        private String details_save_names;
        private String remark;
        private String details_file_paths;
        private String loop_file_paths;
        private String loop_save_names;
        private int apply_num;
        private int evaluate_num;

        public String getDetails_imgfile_ids() {
            return details_imgfile_ids;
        }

        public void setDetails_imgfile_ids(String details_imgfile_ids) {
            this.details_imgfile_ids = details_imgfile_ids;
        }
    }

}
