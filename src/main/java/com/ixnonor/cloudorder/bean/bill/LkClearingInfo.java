/*
 * Holds the full settlement detail for one draft in a single mutable bean. It covers draft data,
 * payer and payee accounts (including online and virtual-account variants), holder, issuer,
 * interest and fee figures, review data and audit timestamps. Every value except cashVoucher is a
 * String, including amounts, rates, day counts, statuses and timestamps, so no arithmetic, date
 * handling or code lookup happens here. Each field has one getter and one setter that store and
 * return it unchanged. There is no declared constructor and all fields start as null, so setters
 * may be called in any order and unset fields read back as null.
 */
package com.ixnonor.cloudorder.bean.bill;

import java.util.List;

/**
 * 账单详情
 */
public class LkClearingInfo{
    /**
     * 账号
     */
    private String acctNo;
    /**
     * 实付金额
     */
    private String actuallyAmt;
    /**
     * 持有日期
     */
    private String holdDate;
    /**
     * 汇票号
     */
    private String linkNo;
    /**
     * 汇票金额
     */
    private String linkAmt;
    /**
     * 到期日
     */
    private String linkEndDate;
    /**
     * 签发日
     */
    private String issueDate;
    /**
     * 汇票状态
     */
    private String linkStatus;
    /**
     * 收款人
     */
    private String payee;
    /**
     * 付款日期
     */
    private String paymentDate;
    /**
     * 支付凭证号
     */
    private String payUdNo;
    /**
     * 支付凭证地址
     */
    private String payUdUrl;
    /**
     * 转账回单地址
     */
    private String transferReceiptUrl;
    /**
     * 虚拟账户实付金额
     */
    private String payableAmt;
    /**
     * 线上-付款人账号
     */
    private String payAcctNo;
    /**
     * 线上-付款人开户行机构号
     */
    private String payAcctBranch;
    /**
     * 线上-付款人虚拟账号
     */
    private String payVirAcntNum;
    /**
     * 线上-虚拟账户实付金额
     */
    private String onlinePayableAmt;
    /**
     * 收款人账号
     */
    private String recAcctNo;
    /**
     * 收款人账号名称
     */
    private String recAcctName;
    /**
     * 收款人账号开户行机构号
     */
    private String recAcctBranch;
    /**
     * 收款人虚拟账号
     */
    private String recVirAcntNum;
    /**
     * 创建时间
     */
    private String createTime;
    /**
     * 创建人
     */
    private String creator;
    /**
     * 修改时间
     */
    private String updateTime;
    /**
     * 修改人
     */
    private String updator;
    /**
     * 状态
     */
    private String status;
    /**
     * 状态名称
     */
    private String statusName;
    /**
     * 持票人
     */
    private String linkHolder;
    /**
     * 持票人类型
     */
    private String linkHolderType;
    /**
     * 持票人名称
     */
    private String linkHolderName;
    /**
     * 持票人手机号
     */
    private String linkHolderPhone;
    /**
     * 付款金额
     */
    private String payAmt;
    /**
     * 付款方式
     */
    private String payType;
    /**
     * 付款方式名称
     */
    private String payTypeName;

    /**
     * Free text with no format applied. Like every other field, it is null until set.
     */
    private String note;

    /**
     * 出票人
     */
    private String issuer;

    /**
     * 过期前估计利息
     */
    private String overdueAmtEstimate;

    /**
     * 过期后实际利息
     */
    private String overdueAmtActual;

    /**
     * 收票日
     */
    private String payoffDate;

    /**
     * 流水号
     */
    private String issueLinkNo;

    /**
     * 出票金额
     */
    private String issueAmt;

    /**
     * 出票人名称
     */
    private String issuerName;

    /**
     * 出票人手机号
     */
    private String issuerMobileNo;

    /**
     * 出票起始日期
     */
    private String issueStartDate;

    /**
     * 出票截止日期
     */
    private String issueEndDate;

    /**
     * 收款账户
     */
    private String recAccount;

    /**
     * 实际划款金额
     */
    private String otherAmtActual;

    /**
     * 其他金额备注
     */
    private String otherAmtRemark;

    /**
     * 兑付凭证
     */
    private List<String> cashVoucher;

    /**
     * 审批人
     */
    private String examineUser;

    /**
     * 审批意见批次
     */
    private String rejectCommentsPair;

    /**
     * 付款人
     */
    private String payer;

    /**
     * 付款人手机号
     */
    private String payerPhone;

    /**
     * 换票费率类型
     */
    private String chargeType;

    /**
     * 换票费率类型名称
     */
    private String chargeTypeName;

    /**
     * 换票利率
     */
    private String fnRate;

    /**
     * 换票利息
     */
    private String fnInterest;

    /**
     * 提前打款天数
     */
    private String preFundDays;

    /**
     * Stores only this one value. issuerName and issuerMobileNo are separate fields that this
     * setter neither fills nor checks.
     */
    public void setIssuer(String issuer) {
        this.issuer = issuer;
    }

    public String getIssuer() {
        return issuer;
    }

    public void setIssueLinkNo(String issueLinkNo) {
        this.issueLinkNo = issueLinkNo;
    }

    public String getIssueLinkNo() {
        return issueLinkNo;
    }

    public void setIssueAmt(String issueAmt) {
        this.issueAmt = issueAmt;
    }

    public String getIssueAmt() {
        return issueAmt;
    }

    public void setIssueStartDate(String issueStartDate) {
        this.issueStartDate = issueStartDate;
    }

    public String getIssueStartDate() {
        return issueStartDate;
    }

    /**
     * Start and end dates are separate strings. Nothing here checks that the end is not earlier
     * than the start, or that both use one format.
     */
    public void setIssueEndDate(String issueEndDate) {
        this.issueEndDate = issueEndDate;
    }

    public String getIssueEndDate() {
        return issueEndDate;
    }

    /**
     * Holder data is spread over four independent fields: holder, type, name and phone. Setting
     * the holder does not reset the other three, so a reused bean can mix values from two holders
     * unless all four are set.
     */
    public void setLinkHolder(String linkHolder) {
        this.linkHolder = linkHolder;
    }

    public String getLinkHolder() {
        return linkHolder;
    }

    public void setLinkHolderType(String linkHolderType) {
        this.linkHolderType = linkHolderType;
    }

    public String getLinkHolderType() {
        return linkHolderType;
    }

    public void setLinkHolderPhone(String linkHolderPhone) {
        this.linkHolderPhone = linkHolderPhone;
    }

    public String getLinkHolderPhone() {
        return linkHolderPhone;
    }

    public void setLinkHolderName(String linkHolderName) {
        this.linkHolderName = linkHolderName;
    }

    public String getLinkHolderName() {
        return linkHolderName;
    }

    public void setLinkNo(String linkNo) {
        this.linkNo = linkNo;
    }

    public String getLinkNo() {
        return linkNo;
    }

    /**
     * The amount text is stored as given. None of payAmt, actuallyAmt, payableAmt,
     * onlinePayableAmt or otherAmtActual is derived from it, so a gap such as a 1000 draft amount
     * against 995 paid must be worked out by the caller after parsing both strings.
     */
    public void setLinkAmt(String linkAmt) {
        this.linkAmt = linkAmt;
    }

    public String getLinkAmt() {
        return linkAmt;
    }

    public void setPayAmt(String payAmt) {
        this.payAmt = payAmt;
    }

    public String getPayAmt() {
        return payAmt;
    }

    /**
     * The code and the display name in payTypeName are set separately, and nothing ties them
     * together. Changing payType alone leaves the old name in place.
     */
    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayTypeName(String payTypeName) {
        this.payTypeName = payTypeName;
    }

    public String getPayTypeName() {
        return payTypeName;
    }

    public void setHoldDate(String holdDate) {
        this.holdDate = holdDate;
    }

    public String getHoldDate() {
        return holdDate;
    }

    /**
     * The due date is kept as text. Comparing it with holdDate or payoffDate as strings matches
     * date order only when both use the same zero-padded, year-first format, so parse them before
     * comparing.
     */
    public void setLinkEndDate(String linkEndDate) {
        this.linkEndDate = linkEndDate;
    }

    public String getLinkEndDate() {
        return linkEndDate;
    }

    public void setPayoffDate(String payoffDate) {
        this.payoffDate = payoffDate;
    }

    public String getPayoffDate() {
        return payoffDate;
    }

    public void setPayer(String payer) {
        this.payer = payer;
    }

    public String getPayer() {
        return payer;
    }

    public void setAcctNo(String acctNo) {
        this.acctNo = acctNo;
    }

    public String getAcctNo() {
        return acctNo;
    }

    /**
     * One of four online payer fields, together with payAcctBranch, payVirAcntNum and
     * onlinePayableAmt. They are independent of acctNo and payer, and none is filled from the
     * others.
     */
    public void setPayAcctNo(String payAcctNo) {
        this.payAcctNo = payAcctNo;
    }

    public String getPayAcctNo() {
        return payAcctNo;
    }

    public void setPayAcctBranch(String payAcctBranch) {
        this.payAcctBranch = payAcctBranch;
    }

    public String getPayAcctBranch() {
        return payAcctBranch;
    }

    public void setPayVirAcntNum(String payVirAcntNum) {
        this.payVirAcntNum = payVirAcntNum;
    }

    public String getPayVirAcntNum() {
        return payVirAcntNum;
    }

    public void setPayerPhone(String payerPhone) {
        this.payerPhone = payerPhone;
    }

    public String getPayerPhone() {
        return payerPhone;
    }

    public void setPayee(String payee) {
        this.payee = payee;
    }

    public String getPayee() {
        return payee;
    }

    /**
     * The receiving account fields (number, name, branch and virtual number) are separate from
     * payee and recAccount, and this bean does not copy between them.
     */
    public void setRecAcctNo(String recAcctNo) {
        this.recAcctNo = recAcctNo;
    }

    public String getRecAcctNo() {
        return recAcctNo;
    }

    public void setRecAcctName(String recAcctName) {
        this.recAcctName = recAcctName;
    }

    public String getRecAcctName() {
        return recAcctName;
    }

    public void setRecAcctBranch(String recAcctBranch) {
        this.recAcctBranch = recAcctBranch;
    }

    public String getRecAcctBranch() {
        return recAcctBranch;
    }

    public void setRecVirAcntNum(String recVirAcntNum) {
        this.recVirAcntNum = recVirAcntNum;
    }

    public String getRecVirAcntNum() {
        return recVirAcntNum;
    }

    /**
     * A String here, while LinkInfo keeps its creation time as a Date. Moving the value between
     * the two classes needs formatting or parsing by the caller.
     */
    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public String getCreator() {
        return creator;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdator(String updator) {
        this.updator = updator;
    }

    public String getUpdator() {
        return updator;
    }

    /**
     * status and statusName are stored independently, and the name is never looked up from the
     * code here.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public String getStatusName() {
        return statusName;
    }

    /**
     * Text, not the int that LinkInfo uses for its linkStatus. A value of 3 there becomes "3" here
     * only if the caller converts it.
     */
    public void setLinkStatus(String linkStatus) {
        this.linkStatus = linkStatus;
    }

    public String getLinkStatus() {
        return linkStatus;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getNote() {
        return note;
    }

    /**
     * The estimated and actual overdue amounts are kept side by side. Setting the actual amount
     * neither overwrites nor clears the estimate.
     */
    public void setOverdueAmtActual(String overdueAmtActual) {
        this.overdueAmtActual = overdueAmtActual;
    }

    public String getOverdueAmtActual() {
        return overdueAmtActual;
    }

    public void setOverdueAmtEstimate(String overdueAmtEstimate) {
        this.overdueAmtEstimate = overdueAmtEstimate;
    }

    public String getOverdueAmtEstimate() {
        return overdueAmtEstimate;
    }

    public void setPayableAmt(String payableAmt) {
        this.payableAmt = payableAmt;
    }

    public String getPayableAmt() {
        return payableAmt;
    }

    public void setOnlinePayableAmt(String onlinePayableAmt) {
        this.onlinePayableAmt = onlinePayableAmt;
    }

    public String getOnlinePayableAmt() {
        return onlinePayableAmt;
    }

    public void setActuallyAmt(String actuallyAmt) {
        this.actuallyAmt = actuallyAmt;
    }

    public String getActuallyAmt() {
        return actuallyAmt;
    }

    public void setIssueDate(String issueDate) {
        this.issueDate = issueDate;
    }

    public String getIssueDate() {
        return issueDate;
    }

    public void setPaymentDate(String paymentDate) {
        this.paymentDate = paymentDate;
    }

    public String getPaymentDate() {
        return paymentDate;
    }

    public void setRecAccount(String recAccount) {
        this.recAccount = recAccount;
    }

    public String getRecAccount() {
        return recAccount;
    }

    public void setIssuerName(String issuerName) {
        this.issuerName = issuerName;
    }

    public String getIssuerName() {
        return issuerName;
    }

    public void setIssuerMobileNo(String issuerMobileNo) {
        this.issuerMobileNo = issuerMobileNo;
    }

    public String getIssuerMobileNo() {
        return issuerMobileNo;
    }

    public void setOtherAmtActual(String otherAmtActual) {
        this.otherAmtActual = otherAmtActual;
    }

    public String getOtherAmtActual() {
        return otherAmtActual;
    }

    public void setOtherAmtRemark(String otherAmtRemark) {
        this.otherAmtRemark = otherAmtRemark;
    }

    public String getOtherAmtRemark() {
        return otherAmtRemark;
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later additions or removals on that
     * list show up here. null is accepted and stays null.
     */
    public void setCashVoucher(List<String> cashVoucher) {
        this.cashVoucher = cashVoucher;
    }

    /**
     * Returns the stored list directly, which is null if it was never set. Callers looping over it
     * must check for null, and edits through the returned list change this bean.
     */
    public List<String> getCashVoucher() {
        return cashVoucher;
    }

    public void setExamineUser(String examineUser) {
        this.examineUser = examineUser;
    }

    public String getExamineUser() {
        return examineUser;
    }

    /**
     * A single string carries the whole value. Nothing here splits it or checks its contents.
     */
    public void setRejectCommentsPair(String rejectCommentsPair) {
        this.rejectCommentsPair = rejectCommentsPair;
    }

    public String getRejectCommentsPair() {
        return rejectCommentsPair;
    }

    public void setChargeType(String chargeType) {
        this.chargeType = chargeType;
    }

    public String getChargeType() {
        return chargeType;
    }

    public void setChargeTypeName(String chargeTypeName) {
        this.chargeTypeName = chargeTypeName;
    }

    public String getChargeTypeName() {
        return chargeTypeName;
    }

    /**
     * Rate and interest are separate text fields. fnInterest is not computed from fnRate, linkAmt
     * or preFundDays, so the caller must set all related fields together.
     */
    public void setFnRate(String fnRate) {
        this.fnRate = fnRate;
    }

    public String getFnRate() {
        return fnRate;
    }

    public void setFnInterest(String fnInterest) {
        this.fnInterest = fnInterest;
    }

    public String getFnInterest() {
        return fnInterest;
    }

    /**
     * A day count held as text, so "05" and "5" remain different strings. Any arithmetic needs
     * parsing first.
     */
    public void setPreFundDays(String preFundDays) {
        this.preFundDays = preFundDays;
    }

    public String getPreFundDays() {
        return preFundDays;
    }

    public void setPayUdNo(String payUdNo) {
        this.payUdNo = payUdNo;
    }

    public String getPayUdNo() {
        return payUdNo;
    }

    /**
     * The text is stored as given with no format check, so an empty string and null both pass
     * through unchanged.
     */
    public void setPayUdUrl(String payUdUrl) {
        this.payUdUrl = payUdUrl;
    }

    public String getPayUdUrl() {
        return payUdUrl;
    }

    public void setTransferReceiptUrl(String transferReceiptUrl) {
        this.transferReceiptUrl = transferReceiptUrl;
    }

    public String getTransferReceiptUrl() {
        return transferReceiptUrl;
    }
}
