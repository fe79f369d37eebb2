/*
 * Holds one record as a plain mutable bean with a default no-argument constructor and a getter and
 * setter for each private field; the accessors only assign and return values. Most values,
 * including amounts, dates and status codes, are strings, while fnRate, serviceCharge, maxTerm and
 * overdueRate are primitive ints. No amount is computed from another and no status field is kept
 * in step with its name field, so each value reads back exactly as the caller last set it. A new
 * instance has null strings and zero ints.
 */
package com.ixnonor.cloudorder.bean.record;

/**
 * Instances are created empty and filled through setters. No equals, hashCode or toString is
 * defined, so two instances compare by identity.
 */
public class BillRecordEd{
	private String cpdId;
	private String productType;
	private String productName;
	private String maxAmt;
	/**
	 * fnRate, serviceCharge, maxTerm and overdueRate are ints, so they default to 0, cannot
	 * express absence and hold only whole numbers; a fractional value such as 1.5 cannot be stored
	 * in them exactly.
	 */
	private int fnRate;
	private int serviceCharge;
	private String sundryFees;
	private int maxTerm;
	private String termUnit;
	private int overdueRate;
	/**
	 * latefeesRate and sundryFees are Strings, unlike the int rate fields beside them, so they can
	 * be null and can carry any text, including fractions.
	 */
	private String latefeesRate;
	private String chargeType;
	private String chargeTypeName;
	private String ifRecourse;
	private String remark;
	private String limitId;
	private String custId;
	private String custName;
	private String creditor;
	private String creditorName;
	/**
	 * totalAmt, proQuota, usedAmt, frozenAmt, availableAmt and recoverableAmt are independent
	 * strings. Setting usedAmt, for example, does not lower availableAmt, so a caller that changes
	 * one must update the others itself.
	 */
	private String totalAmt;
	private String proQuota;
	private String usedAmt;
	private String frozenAmt;
	private String availableAmt;
	private String recoverableAmt;
	private String creator;
	private String createTime;
	private String updateTime;
	private String updator;
	private String delTime;
	private String deletor;
	/**
	 * Each code/name pair (status/statusName, chargeType/chargeTypeName, and the approve and quota
	 * status pairs below) is stored separately, so setting a code never refreshes its name.
	 */
	private String status;
	private String statusName;
	private String creditType;
	/**
	 * startDate and endDate are unformatted strings, and nothing checks that startDate comes
	 * before endDate.
	 */
	private String startDate;
	private String endDate;
	private String cmCustomer;
	private String auditLog;
	/**
	 * filePath, fileName, fileNo and fileId are set independently, and none is derived from
	 * another.
	 */
	private String filePath;
	private String fileName;
	private String fileNo;
	private String fileId;
	private String approveStatus;
	private String quotaStatus;
	private String quotaApproveStatus;
	private String approveStatusName;
	private String quotaStatusName;
	private String quotaApproveStatusName;
	/**
	 * endApproveStatus has no name field alongside it, unlike approveStatus, quotaStatus and
	 * quotaApproveStatus.
	 */
	private String endApproveStatus;
	/**
	 * Every setter here assigns its argument as given, with no trimming, validation or null check.
	 */
	public void setCpdId(String cpdId) {
		this.cpdId = cpdId;
	}
	public String getCpdId() {
		return cpdId;
	}
	public void setProductType(String productType) {
		this.productType = productType;
	}
	public String getProductType() {
		return productType;
	}
	public void setProductName(String productName) {
		this.productName = productName;
	}
	public String getProductName() {
		return productName;
	}
	public void setMaxAmt(String maxAmt) {
		this.maxAmt = maxAmt;
	}
	public String getMaxAmt() {
		return maxAmt;
	}
	/**
	 * Takes an int, while BillRecordDfqd.setFnRate takes a String, so copying a rate between the
	 * two beans needs a conversion in the caller.
	 */
	public void setFnRate(int fnRate) {
		this.fnRate = fnRate;
	}
	public int getFnRate() {
		return fnRate;
	}
	public void setServiceCharge(int serviceCharge) {
		this.serviceCharge = serviceCharge;
	}
	public int getServiceCharge() {
		return serviceCharge;
	}
	public void setSundryFees(String sundryFees) {
		this.sundryFees = sundryFees;
	}
	public String getSundryFees() {
		return sundryFees;
	}
	/**
	 * maxTerm holds only the count and its unit is held in termUnit. The two are set separately,
	 * so a caller must set both for the term to be complete.
	 */
	public void setMaxTerm(int maxTerm) {
		this.maxTerm = maxTerm;
	}
	public int getMaxTerm() {
		return maxTerm;
	}
	public void setTermUnit(String termUnit) {
		this.termUnit = termUnit;
	}
	public String getTermUnit() {
		return termUnit;
	}
	/**
	 * Accepts any int, including negatives, because no range is enforced.
	 */
	public void setOverdueRate(int overdueRate) {
		this.overdueRate = overdueRate;
	}
	public int getOverdueRate() {
		return overdueRate;
	}
	public void setLatefeesRate(String latefeesRate) {
		this.latefeesRate = latefeesRate;
	}
	public String getLatefeesRate() {
		return latefeesRate;
	}
	/**
	 * chargeType and chargeTypeName are also Strings in BillRecordDfqd, so these two can be copied
	 * across directly.
	 */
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
	public void setIfRecourse(String ifRecourse) {
		this.ifRecourse = ifRecourse;
	}
	public String getIfRecourse() {
		return ifRecourse;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	public String getRemark() {
		return remark;
	}
	public void setLimitId(String limitId) {
		this.limitId = limitId;
	}
	public String getLimitId() {
		return limitId;
	}
	public void setCustId(String custId) {
		this.custId = custId;
	}
	public String getCustId() {
		return custId;
	}
	public void setCustName(String custName) {
		this.custName = custName;
	}
	public String getCustName() {
		return custName;
	}
	public void setCreditor(String creditor) {
		this.creditor = creditor;
	}
	public String getCreditor() {
		return creditor;
	}
	public void setCreditorName(String creditorName) {
		this.creditorName = creditorName;
	}
	public String getCreditorName() {
		return creditorName;
	}
	public void setTotalAmt(String totalAmt) {
		this.totalAmt = totalAmt;
	}
	public String getTotalAmt() {
		return totalAmt;
	}
	public void setProQuota(String proQuota) {
		this.proQuota = proQuota;
	}
	public String getProQuota() {
		return proQuota;
	}
	public void setUsedAmt(String usedAmt) {
		this.usedAmt = usedAmt;
	}
	public String getUsedAmt() {
		return usedAmt;
	}
	public void setFrozenAmt(String frozenAmt) {
		this.frozenAmt = frozenAmt;
	}
	public String getFrozenAmt() {
		return frozenAmt;
	}
	public void setAvailableAmt(String availableAmt) {
		this.availableAmt = availableAmt;
	}
	public String getAvailableAmt() {
		return availableAmt;
	}
	public void setRecoverableAmt(String recoverableAmt) {
		this.recoverableAmt = recoverableAmt;
	}
	public String getRecoverableAmt() {
		return recoverableAmt;
	}
	public void setCreator(String creator) {
		this.creator = creator;
	}
	public String getCreator() {
		return creator;
	}
	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}
	public String getCreateTime() {
		return createTime;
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
	 * delTime and deletor are plain fields, and setting them does not change status or any other
	 * field.
	 */
	public void setDelTime(String delTime) {
		this.delTime = delTime;
	}
	public String getDelTime() {
		return delTime;
	}
	public void setDeletor(String deletor) {
		this.deletor = deletor;
	}
	public String getDeletor() {
		return deletor;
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
	public void setCreditType(String creditType) {
		this.creditType = creditType;
	}
	public String getCreditType() {
		return creditType;
	}
	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}
	public String getStartDate() {
		return startDate;
	}
	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}
	public String getEndDate() {
		return endDate;
	}
	public void setCmCustomer(String cmCustomer) {
		this.cmCustomer = cmCustomer;
	}
	public String getCmCustomer() {
		return cmCustomer;
	}
	public void setAuditLog(String auditLog) {
		this.auditLog = auditLog;
	}
	public String getAuditLog() {
		return auditLog;
	}
	public void setFilePath(String filePath) {
		this.filePath = filePath;
	}
	public String getFilePath() {
		return filePath;
	}
	public void setFileName(String fileName) {
		this.fileName = fileName;
	}
	public String getFileName() {
		return fileName;
	}
	public void setFileNo(String fileNo) {
		this.fileNo = fileNo;
	}
	public String getFileNo() {
		return fileNo;
	}
	public void setFileId(String fileId) {
		this.fileId = fileId;
	}
	public String getFileId() {
		return fileId;
	}
	public void setApproveStatus(String approveStatus) {
		this.approveStatus = approveStatus;
	}
	public String getApproveStatus() {
		return approveStatus;
	}
	public void setQuotaStatus(String quotaStatus) {
		this.quotaStatus = quotaStatus;
	}
	public String getQuotaStatus() {
		return quotaStatus;
	}
	public void setQuotaApproveStatus(String quotaApproveStatus) {
		this.quotaApproveStatus = quotaApproveStatus;
	}
	public String getQuotaApproveStatus() {
		return quotaApproveStatus;
	}
	public void setApproveStatusName(String approveStatusName) {
		this.approveStatusName = approveStatusName;
	}
	public String getApproveStatusName() {
		return approveStatusName;
	}
	public void setQuotaStatusName(String quotaStatusName) {
		this.quotaStatusName = quotaStatusName;
	}
	public String getQuotaStatusName() {
		return quotaStatusName;
	}
	public void setQuotaApproveStatusName(String quotaApproveStatusName) {
		this.quotaApproveStatusName = quotaApproveStatusName;
	}
	public String getQuotaApproveStatusName() {
		return quotaApproveStatusName;
	}
	public void setEndApproveStatus(String endApproveStatus) {
		this.endApproveStatus = endApproveStatus;
	}
	public String getEndApproveStatus() {
		return endApproveStatus;
	}
}
