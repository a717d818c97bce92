/*
 * Holds one tracking entry as two raw strings, a time and a location.
 */
package com.soltenix.com.bean;

public class TracesBean {

    /**
     * Introspection derives acceptTime from the getter while the field is AcceptTime, so
     * field-based and property-based mappers see different names.
     */
    private String AcceptTime;
    private String AcceptStation;

    public String getAcceptStation() {
        return AcceptStation;
    }

    /**
     * No "this." is needed because the parameter differs from the field only in case.
     */
    public void setAcceptStation(String acceptStation) {
        AcceptStation = acceptStation;
    }

    public String getAcceptTime() {
        return AcceptTime;
    }

    public void setAcceptTime(String acceptTime) {
        AcceptTime = acceptTime;
    }
}
