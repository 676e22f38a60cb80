/*
 * Holds one tracking reply: the carrier and tracking codes, a state string, a success flag, a
 * carrier display name and a list of trace entries, each with a time and a station. It is a plain
 * data holder. LogisticsActivity reads the code, shipper name, state and traces from it.
 */
package com.ixsazo.petlove.my.order.logistics.model.bean;

import java.util.List;

public class LogisticsListBean {

    private String EBusinessID;
    private String LogisticCode;
    private String ShipperCode;
    /**
     * Kept as a string; LogisticsActivity maps "0" through "4" to labels and leaves its status
     * text unchanged for any other value.
     */
    private String State;
    private boolean Success;
    private String shipperName;
    /**
     * Not initialized, so it is null until set; the getter returns the stored reference itself.
     */
    private List<TracesBean> Traces;

    public String getShipperName() {
        return shipperName;
    }

    public void setShipperName(String shipperName) {
        this.shipperName = shipperName;
    }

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

    /**
     * One step of the tracking history, with its time and station both kept as strings.
     */
    public static class TracesBean {

        private String AcceptTime;
        private String AcceptStation;

        public String getAcceptTime() {
            return AcceptTime;
        }

        public void setAcceptTime(String AcceptTime) {
            this.AcceptTime = AcceptTime;
        }

        public String getAcceptStation() {
            return AcceptStation;
        }

        public void setAcceptStation(String AcceptStation) {
            this.AcceptStation = AcceptStation;
        }
    }
}
