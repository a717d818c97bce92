/*
 * Carries an address's fields as request parameters on top of BaseRequestParams, adding only plain
 * getters and setters with no validation. The fields are package-private, so other classes in this
 * package can also read or write them without going through the accessors.
 */
package com.soltenix.com.bean;

import com.soltenix.com.base.BaseRequestParams;

public class AdressRequest extends BaseRequestParams
{
    String area;
    String city;
    String details_address;
    /**
     * A String here, unlike the int has_default in AdressBean, so it stays null until set rather
     * than defaulting to 0.
     */
    String has_default;
    /**
     * Boxed Integer, so it can be left null; a primitive int would always hold a value, 0 by
     * default.
     */
    Integer id;
    String province;
    String receive_username;
    String receive_userphone;

    public Integer getId()
    {
        return id;
    }

    public void setId(Integer id)
    {
        this.id = id;
    }

    public String getArea()
    {
        return area;
    }

    public void setArea(String area)
    {
        this.area = area;
    }

    public String getCity()
    {
        return city;
    }

    public void setCity(String city)
    {
        this.city = city;
    }

    public String getDetails_address()
    {
        return details_address;
    }

    public void setDetails_address(String details_address)
    {
        this.details_address = details_address;
    }

    public String getHas_default()
    {
        return has_default;
    }

    public void setHas_default(String has_default)
    {
        this.has_default = has_default;
    }

    public String getProvince()
    {
        return province;
    }

    public void setProvince(String province)
    {
        this.province = province;
    }

    public String getReceive_username()
    {
        return receive_username;
    }

    public void setReceive_username(String receive_username)
    {
        this.receive_username = receive_username;
    }

    public String getReceive_userphone()
    {
        return receive_userphone;
    }

    public void setReceive_userphone(String receive_userphone)
    {
        this.receive_userphone = receive_userphone;
    }
}
