/*
 * Holds the result of the tracking-number carrier lookup: the queried code, status values, and a
 * list of candidate carriers, each with a display name and a short code. It is plain data with
 * getters and setters and no logic.
 */
package com.ixsazo.petlove.my.order.refund.input_logistics.model.bean;

import java.util.List;

public class LogisticsBean {

    private String LogisticCode;
    private String EBusinessID;
    private String Code;
    /**
     * Defaults to false when never set.
     */
    private boolean Success;
    /**
     * May be null or empty. The activity reads only the first entry's name, and leaves its carrier
     * text unchanged when there is no entry.
     */
    private List<ShippersBean> Shippers;

    public String getLogisticCode() {
        return LogisticCode;
    }

    public void setLogisticCode(String LogisticCode) {
        this.LogisticCode = LogisticCode;
    }

    public String getEBusinessID() {
        return EBusinessID;
    }

    public void setEBusinessID(String EBusinessID) {
        this.EBusinessID = EBusinessID;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String Code) {
        this.Code = Code;
    }

    public boolean isSuccess() {
        return Success;
    }

    public void setSuccess(boolean Success) {
        this.Success = Success;
    }

    public List<ShippersBean> getShippers() {
        return Shippers;
    }

    public void setShippers(List<ShippersBean> Shippers) {
        this.Shippers = Shippers;
    }

    /**
     * One candidate carrier; the comment below shows a sample name and code pair.
     */
    public static class ShippersBean {
        /**
         * ShipperName : 顺丰速运
         * ShipperCode : SF
         */

        private String ShipperName;
        private String ShipperCode;

        public String getShipperName() {
            return ShipperName;
        }

        public void setShipperName(String ShipperName) {
            this.ShipperName = ShipperName;
        }

        public String getShipperCode() {
            return ShipperCode;
        }

        public void setShipperCode(String ShipperCode) {
            this.ShipperCode = ShipperCode;
        }
    }
}
