package com.ixsazo.petlove.home.notice.list.model.bean;

/**
 * One notice of the notice list. createTime is the raw stamp that NoticeAdapter formats.
 */
public class NoticeListBean {

    /**
     * A String, because it goes to the details screen as an extra and is posted back as noticeId.
     */
    private String noticeId;
    private String noticeTitle;
    private String createTime;

    public String getNoticeId() {
        return noticeId;
    }

    public String getNoticeTitle() {
        return noticeTitle;
    }

    public String getCreateTime() {
        return createTime;
    }
}
