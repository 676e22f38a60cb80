package com.ixsazo.petlove.adopt.publish.model.bean;

/**
 * One pet label that a published adoption can carry.
 */
public class LabelBean {

    private String labelId;
    private String labelName;
    /**
     * Set on the client while choosing labels; the server never sends it.
     */
    private boolean check;

    public String getLabelId() {
        return labelId;
    }

    public String getLabelName() {
        return labelName;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
