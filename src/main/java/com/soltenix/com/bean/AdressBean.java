/*
 * Holds one address record as plain mutable state: each private field has a getter and setter that
 * read or assign it directly, with no checks, copying or derived values. Implementing Serializable
 * lets an instance go through Java object serialization, which works here because every field is a
 * String or an int. Int fields start at 0 and String fields at null until a setter runs, so an
 * unset id, has_default or tag cannot be told apart from one set to 0.
 */
package com.soltenix.com.bean;

import java.io.Serializable;

public class AdressBean implements Serializable
{

    private String area;
    private String buyer_user_id;
    private String city;
    private String details_address;
    /**
     * Kept as an int here, while AdressRequest carries the same name as a String, so moving a
     * value between the two needs an explicit conversion.
     */
    private int has_default;
    private int id;
    private String province;
    private String receive_username;
    private String receive_userphone;
    private int tag;

    public String getArea()
    {
        return area;
    }

    public void setArea(String area)
    {
        this.area = area;
    }

    public String getBuyer_user_id()
    {
        return buyer_user_id;
    }

    public void setBuyer_user_id(String buyer_user_id)
    {
        this.buyer_user_id = buyer_user_id;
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

    public int getHas_default()
    {
        return has_default;
    }

    public void setHas_default(int has_default)
    {
        this.has_default = has_default;
    }

    public int getId()
    {
        return id;
    }

    public void setId(int id)
    {
        this.id = id;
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

    public int getTag()
    {
        return tag;
    }

    public void setTag(int tag)
    {
        this.tag = tag;
    }
}
