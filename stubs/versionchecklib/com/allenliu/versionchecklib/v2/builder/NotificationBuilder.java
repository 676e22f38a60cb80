// Stand-in for CheckVersionLib v2 (com.allenliu.versionchecklib.v2): only what the app calls.
package com.allenliu.versionchecklib.v2.builder;

/**
 * Texts of the download notification. The platform's download notification shows the title and
 * text; it has its own icon and sound, so icon, ticker and ringtone are kept only for the callers.
 */
public class NotificationBuilder {

    private String contentTitle;
    private String contentText;

    public static NotificationBuilder create() {
        return new NotificationBuilder();
    }

    public NotificationBuilder setRingtone(boolean ringtone) {
        return this;
    }

    public NotificationBuilder setIcon(int icon) {
        return this;
    }

    public NotificationBuilder setTicker(String ticker) {
        return this;
    }

    public NotificationBuilder setContentTitle(String contentTitle) {
        this.contentTitle = contentTitle;
        return this;
    }

    public NotificationBuilder setContentText(String contentText) {
        this.contentText = contentText;
        return this;
    }

    String getContentTitle() {
        return contentTitle;
    }

    String getContentText() {
        return contentText;
    }
}
