package com.ixsazo.petlove.home.notice.details.model;

/**
 * Reply data of one notice's details.
 */
public class NoteiceDetailBean {

    private String noticeTitle;
    /**
     * Epoch milliseconds as text, like the notice list's createTime.
     */
    private String createTime;
    /**
     * The notice body, which may hold HTML markup.
     */
    private String noticeContent;

    public String getNoticeTitle() {
        return noticeTitle;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getNoticeContent() {
        return noticeContent;
    }
}
