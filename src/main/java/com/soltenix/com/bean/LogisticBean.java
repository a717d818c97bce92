/*
 * Holds the shipment record for one order detail: express code, number and company, sign-for and
 * refresh times as strings, and a nested ExpressDetailsBean. Every accessor reads or writes its
 * field directly. ExpressDetailsBean keeps capitalized field names, while its accessors follow the
 * usual pattern, such as getLogisticCode and isSuccess.
 */
package com.soltenix.com.bean;

import java.util.List;

public class LogisticBean {

    private String express_code;
    /**
     * The signfor_time and refresh_time fields are stored as strings, and the class never parses
     * or compares them.
     */
    private String signfor_time;
    private String order_details_id;
    /**
     * Stays null until setExpress_details is called, so reading its fields needs a null check
     * first.
     */
    private ExpressDetailsBean express_details;
    private String express_no;
    private String id;
    private String express_company;
    private String refresh_time;

    public String getExpress_code() {
        return express_code;
    }

    public void setExpress_code(String express_code) {
        this.express_code = express_code;
    }

    public String getSignfor_time() {
        return signfor_time;
    }

    public void setSignfor_time(String signfor_time) {
        this.signfor_time = signfor_time;
    }

    public String getOrder_details_id() {
        return order_details_id;
    }

    public void setOrder_details_id(String order_details_id) {
        this.order_details_id = order_details_id;
    }

    public ExpressDetailsBean getExpress_details() {
        return express_details;
    }

    public void setExpress_details(ExpressDetailsBean express_details) {
        this.express_details = express_details;
    }

    public String getExpress_no() {
        return express_no;
    }

    public void setExpress_no(String express_no) {
        this.express_no = express_no;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getExpress_company() {
        return express_company;
    }

    public void setExpress_company(String express_company) {
        this.express_company = express_company;
    }

    public String getRefresh_time() {
        return refresh_time;
    }

    public void setRefresh_time(String refresh_time) {
        this.refresh_time = refresh_time;
    }

    /**
     * Holds the nested express result: codes, a state string, a success flag and a list of trace
     * entries. Its accessors read and write the fields with no checks.
     */
    public static class ExpressDetailsBean {

        private String LogisticCode;
        private String ShipperCode;
        /**
         * The state is kept as a string and nothing in this class checks it against particular
         * values.
         */
        private String State;
        private String EBusinessID;
        /**
         * A boolean that defaults to false, so a record whose flag was never set reads the same as
         * one set to false.
         */
        private boolean Success;
        /**
         * Stays null until setTraces is called. The getter and setter pass the list reference
         * through without copying it.
         */
        private List<TracesBean> Traces;

        public String getLogisticCode() {
            return LogisticCode;
        }

        public void setLogisticCode(String LogisticCode) {
            this.LogisticCode = LogisticCode;
        }

        public String getShipperCode() {
            return ShipperCode;
        }

        public void setShipperCode(String ShipperCode) {
            this.ShipperCode = ShipperCode;
        }

        public String getState() {
            return State;
        }

        public void setState(String State) {
            this.State = State;
        }

        public String getEBusinessID() {
            return EBusinessID;
        }

        public void setEBusinessID(String EBusinessID) {
            this.EBusinessID = EBusinessID;
        }

        public boolean isSuccess() {
            return Success;
        }

        public void setSuccess(boolean Success) {
            this.Success = Success;
        }

        public List<TracesBean> getTraces() {
            return Traces;
        }

        public void setTraces(List<TracesBean> Traces) {
            this.Traces = Traces;
        }

    }
}
