/*
 * Five string fields for one message, each kept exactly as set; nothing checks or parses them.
 */
package com.ixnonor.cloudorder.bean;

/**
 * One message of the message list. readStatus is the text 未读 or 已读.
 */
public class MsgRecord {
    private String msgId;
    private String msgTitle;
    private String msgContent;
    /**
     * createTime is text too, so ordering messages by it depends on the format of the string.
     */
    private String createTime;
    /**
     * The read state is text rather than a boolean, so callers compare it against the exact
     * string. Any other value, or null, matches neither state.
     */
    private String readStatus;

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgTitle(String msgTitle) {
        this.msgTitle = msgTitle;
    }

    public String getMsgTitle() {
        return msgTitle;
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }

    public String getMsgContent() {
        return msgContent;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setReadStatus(String readStatus) {
        this.readStatus = readStatus;
    }

    public String getReadStatus() {
        return readStatus;
    }
}
