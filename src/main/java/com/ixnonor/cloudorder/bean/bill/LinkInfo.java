/*
 * Carries one draft's details as a plain mutable bean. Every field is private and is reached only
 * through its own getter and setter, and the class has no constructor logic, validation or derived
 * values. Amounts, fees, rates and three of the four dates are kept as text, so whoever fills or
 * reads the object does any parsing or formatting. Fields can be set in any order, and none
 * depends on another.
 */
package com.ixnonor.cloudorder.bean.bill;

import java.util.Date;

/**
 * No constructor is declared, so the implicit no-argument one leaves the two int status fields at
 * 0 and every other field null until a setter runs.
 */
public class LinkInfo {
    /**
     * 托收日
     */
    private String cashDate;
    /**
     * 创建时间
     */
    private Date createTime;
    /**
     * 融资费用
     */
    private String financeFee;
    /**
     * 签发日
     */
    private String issueDate;
    /**
     * 出票人
     */
    private String issuer;
    /**
     * 出票人名称
     */
    private String issuerName;
    /**
     * 汇票金额
     */
    private String linkAmt;
    /**
     * 汇票流转状态
     */
    private int linkFlowStatus;
    /**
     * 汇票流转状态描述
     */
    private String linkFlowStatusMsg;
    /**
     * 汇票编号
     */
    private String linkNo;
    /**
     * 推单来源
     */
    private String linkSourceType;
    /**
     * 汇票状态
     */
    private int linkStatus;
    /**
     * 收款人
     */
    private String receiver;
    /**
     * 收款人名称
     */
    private String receiverName;

    /**
     * 服务费额
     */
    private String serviceFee;

    /**
     * 服务费费率
     */
    private String serviceFeeRate;
    /**
     * 转让标志
     */
    private String transfer;
    /**
     * 转让客户号
     */
    private String transferCustId;
    /**
     * 转让日期
     */
    private String transferDate;

    public void setCashDate(String cashDate) {
        this.cashDate = cashDate;
    }

    public String getCashDate() {
        return cashDate;
    }

    /**
     * Stores the caller's Date object itself. Because Date is mutable, later changes to that
     * object by the caller also change what getCreateTime returns.
     */
    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    /**
     * Returns the held Date rather than a copy, so a caller that modifies it alters this bean's
     * state. Unlike issueDate, transferDate and cashDate, this timestamp is a Date, not text.
     */
    public Date getCreateTime() {
        return createTime;
    }

    public void setFinanceFee(String financeFee) {
        this.financeFee = financeFee;
    }

    public String getFinanceFee() {
        return financeFee;
    }

    public void setIssueDate(String issueDate) {
        this.issueDate = issueDate;
    }

    public String getIssueDate() {
        return issueDate;
    }

    public void setIssuer(String issuer) {
        this.issuer = issuer;
    }

    public String getIssuer() {
        return issuer;
    }

    public void setIssuerName(String issuerName) {
        this.issuerName = issuerName;
    }

    public String getIssuerName() {
        return issuerName;
    }

    /**
     * Accepts any string, including null or empty, and applies no numeric check or scale. For
     * example, "1,000.00" and "1000" are both kept exactly as given.
     */
    public void setLinkAmt(String linkAmt) {
        this.linkAmt = linkAmt;
    }

    public String getLinkAmt() {
        return linkAmt;
    }

    /**
     * The field is an int, so it cannot be null. A bean that was never given a flow status reports
     * 0, and readers cannot tell that apart from a real status of 0.
     */
    public void setLinkFlowStatus(int linkFlowStatus) {
        this.linkFlowStatus = linkFlowStatus;
    }

    public int getLinkFlowStatus() {
        return linkFlowStatus;
    }

    /**
     * Not derived from linkFlowStatus, and setting one leaves the other unchanged, so the caller
     * must keep the code and its description matching.
     */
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

    public void setLinkSourceType(String linkSourceType) {
        this.linkSourceType = linkSourceType;
    }

    public String getLinkSourceType() {
        return linkSourceType;
    }

    /**
     * Like linkFlowStatus, this is a primitive int that defaults to 0. LkClearingInfo holds its
     * linkStatus as a String, so moving the value between the two classes needs a conversion.
     */
    public void setLinkStatus(int linkStatus) {
        this.linkStatus = linkStatus;
    }

    public int getLinkStatus() {
        return linkStatus;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    public String getReceiver() {
        return receiver;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public void setServiceFee(String serviceFee) {
        this.serviceFee = serviceFee;
    }

    public String getServiceFee() {
        return serviceFee;
    }

    /**
     * Rate and fee are independent text fields, and serviceFee is not computed from serviceFeeRate
     * and linkAmt here. A caller that changes one must update the other itself.
     */
    public void setServiceFeeRate(String serviceFeeRate) {
        this.serviceFeeRate = serviceFeeRate;
    }

    public String getServiceFeeRate() {
        return serviceFeeRate;
    }

    public String getTransferCustId() {
        return transferCustId;
    }

    public void setTransferCustId(String transferCustId) {
        this.transferCustId = transferCustId;
    }

    public String getTransfer() {
        return transfer;
    }

    /**
     * The flag is stored as text, and no fixed set of values is enforced. transferCustId and
     * transferDate are neither cleared nor checked when it changes.
     */
    public void setTransfer(String transfer) {
        this.transfer = transfer;
    }

    public String getTransferDate() {
        return transferDate;
    }

    public void setTransferDate(String transferDate) {
        this.transferDate = transferDate;
    }
}
