/*
 * Holds the AdressBean entries from a response's rows field.
 */
package com.soltenix.com.bean;

import java.util.List;

/**
 * 收货地址列表 (listAddress)
 */
public class AdressList
{
    private List<AdressBean> rows;

    public List<AdressBean> getRows()
    {
        return rows;
    }
}
