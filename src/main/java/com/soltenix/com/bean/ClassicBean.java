/*
 * Holds one category from the server; select is the only field with a setter, so it is the one the
 * app changes after parsing.
 */
package com.soltenix.com.bean;

/**
 * 二级分类 (getAllSecondCatagery)
 */
public class ClassicBean
{
    private String id;
    private String name;
    private boolean select;

    public String getId()
    {
        return id;
    }

    public String getName()
    {
        return name;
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
