/*
 * Describes one group-buy listing together with the product it belongs to, as mutable state with
 * plain accessors and no checks. The outer class holds the listing's own values, such as group
 * price, people_num, apply_num, stock_num, buy_max_num and a status code, plus a nested
 * ProductBean reference for the product's details. Several values appear at both levels, such as
 * shop_id, product_id against product.id, and apply_num; each copy is stored on its own, so
 * nothing here keeps the two in step. Neither class implements Serializable.
 */
package com.soltenix.com.bean;

/**
 * Describe:拼团列表
 */
public class FightGroupBean
{

    /**
     * A double, so comparing or summing it carries binary floating-point rounding; it is not tied
     * in code to the product's min_price or max_price.
     */
    private double group_price;
    /**
     * Null until setProduct is called, so callers reading product details through getProduct must
     * handle that case.
     */
    private ProductBean product;
    private String shop_id;
    private String id;
    private String product_name;
    /**
     * people_num, apply_num, stock_num and buy_max_num are independent ints; the setters accept
     * any value, including negatives, and none is checked against another.
     */
    private int people_num;
    /**
     * An int status code with no values defined here; it reads 0 before any set.
     */
    private int group_product_status;
    private int apply_num;
    private String product_spec_id;
    /**
     * A String, so its format is whatever was assigned; no parsing or ordering by time is done
     * here.
     */
    private String create_time;
    private int buy_max_num;
    private int stock_num;
    private String product_spec_name;
    private String product_id;


    /**
     * Returns the same ProductBean reference that was set, not a copy, so edits made through it
     * change this bean's product.
     */
    public ProductBean getProduct()
    {
        return product;
    }

    public void setProduct(ProductBean product)
    {
        this.product = product;
    }

    public String getCreate_time()
    {
        return create_time;
    }

    public void setCreate_time(String create_time)
    {
        this.create_time = create_time;
    }

    public int getStock_num()
    {
        return stock_num;
    }

    public void setStock_num(int stock_num)
    {
        this.stock_num = stock_num;
    }

    public String getProduct_spec_name()
    {
        return product_spec_name;
    }

    public void setProduct_spec_name(String product_spec_name)
    {
        this.product_spec_name = product_spec_name;
    }

    public int getBuy_max_num()
    {
        return buy_max_num;
    }

    public void setBuy_max_num(int buy_max_num)
    {
        this.buy_max_num = buy_max_num;
    }

    public double getGroup_price()
    {
        return group_price;
    }

    public void setGroup_price(double group_price)
    {
        this.group_price = group_price;
    }

    public int getGroup_product_status()
    {
        return group_product_status;
    }

    public void setGroup_product_status(int group_product_status)
    {
        this.group_product_status = group_product_status;
    }

    public String getProduct_name()
    {
        return product_name;
    }

    public void setProduct_name(String product_name)
    {
        this.product_name = product_name;
    }

    public String getProduct_spec_id()
    {
        return product_spec_id;
    }

    public void setProduct_spec_id(String product_spec_id)
    {
        this.product_spec_id = product_spec_id;
    }

    public String getShop_id()
    {
        return shop_id;
    }

    public void setShop_id(String shop_id)
    {
        this.shop_id = shop_id;
    }

    public int getPeople_num()
    {
        return people_num;
    }

    public void setPeople_num(int people_num)
    {
        this.people_num = people_num;
    }

    public String getProduct_id()
    {
        return product_id;
    }

    public void setProduct_id(String product_id)
    {
        this.product_id = product_id;
    }

    public int getApply_num()
    {
        return apply_num;
    }

    public void setApply_num(int apply_num)
    {
        this.apply_num = apply_num;
    }

    public String getId()
    {
        return id;
    }

    public void setId(String id)
    {
        this.id = id;
    }


    /**
     * Static nested, so it can be created without a FightGroupBean instance and holds no reference
     * to an enclosing one.
     */
    public static class ProductBean
    {

        private String category_id;
        /**
         * Image data comes in parallel Strings: loop_imgfile_ids, loop_save_names and
         * loop_file_paths, and details_imgfile_ids, details_save_names and details_file_paths.
         * Each is stored whole, and nothing here checks that the three Strings of a group line up
         * with one another.
         */
        private String details_imgfile_ids;
        private int sell_num;
        private String loop_save_names;
        private String details_save_names;
        /**
         * max_price and min_price are independent doubles; the setters do not keep min_price at or
         * below max_price.
         */
        private double max_price;
        /**
         * create_date and createdate are two distinct fields with separate accessors; setting one
         * leaves the other unchanged.
         */
        private String create_date;
        /**
         * An int status code with no values defined here; it reads 0 until set.
         */
        private int product_status;
        private String name;
        private int evaluate_num;
        private String description;
        private String loop_imgfile_ids;
        /**
         * Separate from FightGroupBean's own apply_num; the two are set independently.
         */
        private int apply_num;
        private String createdate;
        private String details_file_paths;
        /**
         * This shop_id and the id below are separate from the outer shop_id and product_id;
         * nothing copies or compares them.
         */
        private String shop_id;
        private double min_price;
        private String id;
        private String loop_file_paths;
        private String product_area;
        private String remark;

        public String getRemark()
        {
            return remark;
        }

        public void setRemark(String remark)
        {
            this.remark = remark;
        }

        public String getDetails_file_paths()
        {
            return details_file_paths;
        }

        public void setDetails_file_paths(String details_file_paths)
        {
            this.details_file_paths = details_file_paths;
        }

        public String getProduct_area()
        {
            return product_area;
        }

        public void setProduct_area(String product_area)
        {
            this.product_area = product_area;
        }

        public String getCategory_id()
        {
            return category_id;
        }

        public void setCategory_id(String category_id)
        {
            this.category_id = category_id;
        }

        public String getDetails_imgfile_ids()
        {
            return details_imgfile_ids;
        }

        public void setDetails_imgfile_ids(String details_imgfile_ids)
        {
            this.details_imgfile_ids = details_imgfile_ids;
        }

        public int getSell_num()
        {
            return sell_num;
        }

        public void setSell_num(int sell_num)
        {
            this.sell_num = sell_num;
        }

        public String getLoop_save_names()
        {
            return loop_save_names;
        }

        public void setLoop_save_names(String loop_save_names)
        {
            this.loop_save_names = loop_save_names;
        }

        public String getDetails_save_names()
        {
            return details_save_names;
        }

        public void setDetails_save_names(String details_save_names)
        {
            this.details_save_names = details_save_names;
        }

        public double getMax_price()
        {
            return max_price;
        }

        public void setMax_price(double max_price)
        {
            this.max_price = max_price;
        }

        public String getCreate_date()
        {
            return create_date;
        }

        public void setCreate_date(String create_date)
        {
            this.create_date = create_date;
        }

        public int getProduct_status()
        {
            return product_status;
        }

        public void setProduct_status(int product_status)
        {
            this.product_status = product_status;
        }

        public String getName()
        {
            return name;
        }

        public void setName(String name)
        {
            this.name = name;
        }

        public int getEvaluate_num()
        {
            return evaluate_num;
        }

        public void setEvaluate_num(int evaluate_num)
        {
            this.evaluate_num = evaluate_num;
        }

        public String getDescription()
        {
            return description;
        }

        public void setDescription(String description)
        {
            this.description = description;
        }

        public String getLoop_imgfile_ids()
        {
            return loop_imgfile_ids;
        }

        public void setLoop_imgfile_ids(String loop_imgfile_ids)
        {
            this.loop_imgfile_ids = loop_imgfile_ids;
        }

        public int getApply_num()
        {
            return apply_num;
        }

        public void setApply_num(int apply_num)
        {
            this.apply_num = apply_num;
        }

        public String getCreatedate()
        {
            return createdate;
        }

        public void setCreatedate(String createdate)
        {
            this.createdate = createdate;
        }

        public String getShop_id()
        {
            return shop_id;
        }

        public void setShop_id(String shop_id)
        {
            this.shop_id = shop_id;
        }

        public double getMin_price()
        {
            return min_price;
        }

        public void setMin_price(double min_price)
        {
            this.min_price = min_price;
        }

        public String getId()
        {
            return id;
        }

        public void setId(String id)
        {
            this.id = id;
        }

        public String getLoop_file_paths()
        {
            return loop_file_paths;
        }

        public void setLoop_file_paths(String loop_file_paths)
        {
            this.loop_file_paths = loop_file_paths;
        }
    }
}
