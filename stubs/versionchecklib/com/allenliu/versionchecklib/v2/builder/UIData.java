// Stand-in for CheckVersionLib v2 (com.allenliu.versionchecklib.v2): only what the app calls.
package com.allenliu.versionchecklib.v2.builder;

/**
 * What the update dialog shows, and where the new version is downloaded from.
 */
public class UIData {

    private String title;
    private String content;
    private String downloadUrl;

    public static UIData create() {
        return new UIData();
    }

    public UIData setTitle(String title) {
        this.title = title;
        return this;
    }

    public UIData setContent(String content) {
        this.content = content;
        return this;
    }

    public UIData setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
        return this;
    }

    String getTitle() {
        return title;
    }

    String getContent() {
        return content;
    }

    String getDownloadUrl() {
        return downloadUrl;
    }
}
