/*
 * Holds one app version record: a version number string, a download path, update notes in two text
 * fields and an integer id, each with a plain getter and setter. MainActivity compares the version
 * number with the installed version name, uses the path as the download URL and shows
 * updateContent after normalizing it.
 */
package com.ixsazo.petlove.main.ui;

public class AppversionBean {

    private String updateContent;
    private String versioncontent;
    private String versionNumber;
    private String updatePath;
    private int versionUpdateId;

    public String getUpdateContent() {
        return updateContent;
    }

    public void setUpdateContent(String updateContent) {
        this.updateContent = updateContent;
    }

    public String getVersioncontent() {
        return versioncontent;
    }

    public void setVersioncontent(String versioncontent) {
        this.versioncontent = versioncontent;
    }

    public String getVersionNumber() {
        return versionNumber;
    }

    public void setVersionNumber(String versionNumber) {
        this.versionNumber = versionNumber;
    }

    public String getUpdatePath() {
        return updatePath;
    }

    public void setUpdatePath(String updatePath) {
        this.updatePath = updatePath;
    }

    public int getVersionUpdateId() {
        return versionUpdateId;
    }

    public void setVersionUpdateId(int versionUpdateId) {
        this.versionUpdateId = versionUpdateId;
    }
}
