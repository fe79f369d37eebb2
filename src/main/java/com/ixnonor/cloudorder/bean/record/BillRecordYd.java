/*
 * Holds one bill record as a Serializable mutable bean, with every field read and written only
 * through its own getter and setter and no validation or derived values. Amounts, dates and most
 * status values are Strings kept as supplied, while isExpire and linkFlowStatus are ints that read
 * as 0 until set. Code-and-label pairs such as linkFlowStatus with linkFlowStatusMsg, and channel
 * with channelName, are stored independently, so callers must set both halves.
 */
package com.ixnonor.cloudorder.bean.record;

import java.io.Serializable;

/**
 * Declares no other members for serialization, so all fields, being Strings and ints, take part in
 * default Java serialization.
 */
public class BillRecordYd  implements Serializable {
    private String transferName;

    private String cashDate;
    private String createTime;
    private String creditName;
    /**
     * An int rather than a boolean, so any number is accepted and the class gives no meaning to
     * particular values. A record never set reads 0.
     */
    private int isExpire;
    private String issueDate;
    private String issueLinkNo;
    private String issuerName;
    private String linkAmt;
    /**
     * linkFlowStatus and the String linkStatus further down are separate fields of different
     * types, and neither is converted to or checked against the other.
     */
    private int linkFlowStatus;
    private String linkFlowStatusMsg;
    private String linkNo;
    private String productName;
    private String receiverName;

    private String creatorName;//记录创建人



    /**
     * Stored apart from creatorName above, so setting one leaves the other unchanged.
     */
    private String creator;
    private String linkSourceType;
    private String linkStatus;
    /**
     * receiveDate and signDate, like cashDate and issueDate, are plain strings with no format or
     * ordering check between them.
     */
    private String receiveDate;
    private String signDate;
    /**
     * Kept exactly as given, with nothing here checking that the string is a usable address.
     */
    private String signUrl;
    /**
     * channel and channelName are independent, so a channel code set without its name leaves
     * channelName null on a new instance.
     */
    private String channel;
    private String channelName;

    /**
     * Has no counterpart among the other fields and is only stored and returned.
     */
    private String orderId;

    public void setCashDate(String cashDate) {
        this.cashDate = cashDate;
    }

    public String getCashDate() {
        return cashDate;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreditName(String creditName) {
        this.creditName = creditName;
    }

    public String getCreditName() {
        return creditName;
    }

    /**
     * Stores any int without range checking, so callers decide which values they treat as expired.
     */
    public void setIsExpire(int isExpire) {
        this.isExpire = isExpire;
    }

    public int getIsExpire() {
        return isExpire;
    }

    public void setIssueDate(String issueDate) {
        this.issueDate = issueDate;
    }

    public String getIssueDate() {
        return issueDate;
    }

    public void setIssueLinkNo(String issueLinkNo) {
        this.issueLinkNo = issueLinkNo;
    }

    public String getIssueLinkNo() {
        return issueLinkNo;
    }

    public void setIssuerName(String issuerName) {
        this.issuerName = issuerName;
    }

    public String getIssuerName() {
        return issuerName;
    }

    public void setLinkAmt(String linkAmt) {
        this.linkAmt = linkAmt;
    }

    public String getLinkAmt() {
        return linkAmt;
    }

    /**
     * Accepts any int and leaves linkFlowStatusMsg as it was, so the message can fall out of step
     * with the code.
     */
    public void setLinkFlowStatus(int linkFlowStatus) {
        this.linkFlowStatus = linkFlowStatus;
    }

    public int getLinkFlowStatus() {
        return linkFlowStatus;
    }

    public void setLinkFlowStatusMsg(String linkFlowStatusMsg) {
        this.linkFlowStatusMsg = linkFlowStatusMsg;
    }

    public String getLinkFlowStatusMsg() {
        return linkFlowStatusMsg;
    }

    public void setLinkNo(String linkNo) {
        this.linkNo = linkNo;
    }

    public String getLinkNo() {
        return linkNo;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductName() {
        return productName;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public String getCreatorName() {
        return creatorName;
    }

    public void setCreatorName(String creatorName) {
        this.creatorName = creatorName;
    }

    public String getCreator() {
        return creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public String getLinkSourceType() {
        return linkSourceType;
    }

    public void setLinkSourceType(String linkSourceType) {
        this.linkSourceType = linkSourceType;
    }

    public String getLinkStatus() {
        return linkStatus;
    }

    public void setLinkStatus(String linkStatus) {
        this.linkStatus = linkStatus;
    }

    public String getReceiveDate() {
        return receiveDate;
    }

    public void setReceiveDate(String receiveDate) {
        this.receiveDate = receiveDate;
    }

    public String getSignDate() {
        return signDate;
    }

    public void setSignDate(String signDate) {
        this.signDate = signDate;
    }

    public String getSignUrl() {
        return signUrl;
    }

    public void setSignUrl(String signUrl) {
        this.signUrl = signUrl;
    }

    public String getTransferName() {
        return transferName;
    }

    public void setTransferName(String transferName) {
        this.transferName = transferName;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
