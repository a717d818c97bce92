/*
 * Holds the signed parameters prePayOrder returns for starting a WeChat payment, all read-only,
 * with field names matching the JSON keys the server sends.
 */
package com.soltenix.com.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 微信支付参数 (prePayOrder), under WeChat's names; "package" is a Java keyword, so it is held as packageValue.
 */
public class PayBean
{
    private String appid;
    private String partnerid;
    private String prepayid;
    /**
     * Gson maps the JSON key "package" onto this field; the field may be renamed, but the
     * annotation value must stay "package" or the value is no longer read.
     */
    @SerializedName("package")
    private String packageValue;
    private String noncestr;
    /**
     * A String, not a number, so the value passes through exactly as received.
     */
    private String timestamp;
    private String sign;

    public String getAppid()
    {
        return appid;
    }

    public String getPartnerid()
    {
        return partnerid;
    }

    public String getPrepayid()
    {
        return prepayid;
    }

    public String getPackageValue()
    {
        return packageValue;
    }

    public String getNoncestr()
    {
        return noncestr;
    }

    public String getTimestamp()
    {
        return timestamp;
    }

    public String getSign()
    {
        return sign;
    }
}
