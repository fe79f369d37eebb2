/*
 * Holds one record as a plain mutable bean: it has a default no-argument constructor, private
 * fields, and a getter and setter for each field that only assign and return. Amounts, dates,
 * identifiers and status codes are all kept as strings, so any parsing, formatting or arithmetic
 * happens wherever the values are read, not here. The one numeric field, onlinePayableAmt, is a
 * primitive double, and the voucher list is held by reference. Nothing is validated or derived. A
 * new instance has every field null except onlinePayableAmt, which is 0.0, and fields may be set
 * in any order.
 */
package com.ixnonor.cloudorder.bean.record;

import com.ixnonor.cloudorder.bean.bill.CashVoucher;

import java.util.List;

/**
 * With no constructor that takes arguments, an instance is created empty and filled through
 * setters. No equals, hashCode or toString is defined, so two instances compare by identity.
 */
public class BillRecordDfqd{
	/**
	 * The issue* fields and the link* fields are set separately, and no setter copies or
	 * reconciles a value between the two groups, so for example issueAmt and linkAmt can disagree.
	 */
	private String issuer;
	private String issueLinkNo;
	private String issueAmt;
	private String issueStartDate;
	private String issueEndDate;
	private String linkHolder;
	private String linkHolderType;
	private String linkHolderPhone;
	private String linkHolderName;
	private String linkNo;
	private String linkAmt;
	/**
	 * payAmt, payableAmt, actuallyAmt and onlinePayableAmt are separate amounts. The bean keeps no
	 * relation between them, so a caller must set each one it needs.
	 */
	private String payAmt;
	private String payType;
	private String payTypeName;
	private String holdDate;
	private String linkEndDate;
	private String payoffDate;
	/**
	 * acctNo and payAcctNo are distinct fields on the payer side and nothing here ties one to the
	 * other; the same holds for recAcctNo and recAccount on the payee side.
	 */
	private String payer;
	private String acctNo;
	private String payAcctNo;
	private String payAcctBranch;
	private String payVirAcntNum;
	private String payerPhone;
	private String payee;
	private String recAcctNo;
	private String recAcctName;
	private String recAcctBranch;
	private String recVirAcntNum;
	/**
	 * The create and update fields are plain strings filled in by callers; no setter stamps a time
	 * or user automatically.
	 */
	private String createTime;
	private String creator;
	private String updateTime;
	private String updator;
	/**
	 * status and statusName are stored independently, and so are payType/payTypeName and
	 * chargeType/chargeTypeName, so changing a code without its name leaves the two out of step.
	 */
	private String status;
	private String statusName;
	private String linkStatus;
	private String note;
	private String overdueAmtActual;
	private String overdueAmtEstimate;
	private String payableAmt;
	/**
	 * As a primitive double this field starts at 0.0 and cannot be null, so an unset value looks
	 * the same as a real zero, unlike the String amounts, which stay null until set.
	 */
	private double onlinePayableAmt; //在线出票可付金额
	private String actuallyAmt; //实付金额
	private String issueDate;
	private String paymentDate; //付款日
	private String recAccount; //转账账号
	/**
	 * issuerName and issuerMobileNo sit beside issuer and are set separately from it.
	 */
	private String issuerName;
	private String issuerMobileNo;
	// 其他费用实际值
	private String otherAmtActual;
	// 其他费用描述
	private String otherAmtRemark;
	// 现金转账凭证
	private List<CashVoucher> cashVoucher;
	// 驳回意见对
	private String rejectCommentsPair;
	// 审核人
	private String examineUser;
	// 融资收费类型
	private String chargeType;
	// 融资收费类型名称
	private String chargeTypeName;
	// 融资收费比例
	private String fnRate;
	// 融资利息
	private String fnInterest;
	// 预计占款天数
	private String preFundDays;
	// 付款通知书编号
	private String payUdNo;
	// 付款通知书路径
	private String payUdUrl;
	// 转账凭证路径
	private String transferReceiptUrl;
	/**
	 * Every setter in this class stores its argument unchanged, with no trimming, format check or
	 * null check, so an empty string or null is kept as given.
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
	public void setIssueEndDate(String issueEndDate) {
		this.issueEndDate = issueEndDate;
	}
	public String getIssueEndDate() {
		return issueEndDate;
	}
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
	/**
	 * holdDate, linkEndDate, payoffDate and the other date fields are strings with no enforced
	 * format, so a caller must parse them before comparing them.
	 */
	public void setHoldDate(String holdDate) {
		this.holdDate = holdDate;
	}
	public String getHoldDate() {
		return holdDate;
	}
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
	/**
	 * Any double is accepted here, including negative values, NaN and infinity, and the getter
	 * returns it exactly as stored.
	 */
	public void setOnlinePayableAmt(double onlinePayableAmt) {
		this.onlinePayableAmt = onlinePayableAmt;
	}
	public double getOnlinePayableAmt() {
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
	 * The list reference is stored as given, not copied, so later changes the caller makes to that
	 * list are visible through getCashVoucher.
	 */
	public void setCashVoucher(List<CashVoucher> cashVoucher) {
		this.cashVoucher = cashVoucher;
	}
	/**
	 * Returns the same list object that was set, or null if setCashVoucher was never called, so
	 * callers that iterate should allow for null.
	 */
	public List<CashVoucher> getCashVoucher() {
		return cashVoucher;
	}
	public void setExamineUser(String examineUser) {
		this.examineUser = examineUser;
	}
	public String getExamineUser() {
		return examineUser;
	}
	/**
	 * The value is held as a single String; this bean does not split or parse it.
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
	 * fnRate is a String in this class, while the field of the same name in BillRecordEd is an
	 * int, so moving a value between the two needs an explicit conversion.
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
	 * preFundDays is a String, so a day count must be parsed before it is used in arithmetic.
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
