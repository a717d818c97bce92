package com.soltenix.com.bean;

/**
 * 二级分类 (getAllSecondCatagery)
 */
public class ClassicBean
{
    private String id;
    private String name;
    /**
     * Selection state of the category list only; starts false.
     */
    private boolean select;

    public String getId()
    {
        return id;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public boolean isSelect()
    {
        return select;
    }

    public void setSelect(boolean select)
    {
        this.select = select;
    }
}
