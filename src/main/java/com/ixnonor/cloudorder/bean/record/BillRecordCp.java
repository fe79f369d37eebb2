/*
 * Holds one product record as plain mutable data. It covers an amount ceiling, rate and
 * overdue-rate bounds, fees, a term limit, charge and recourse settings, status codes with display
 * names, and audit fields. Every setter stores its argument unchanged and every getter returns it,
 * so no bound, code or name is checked or derived here. Most values are strings, and maxTerm is
 * the only numeric field.
 */
package com.ixnonor.cloudorder.bean.record;

/**
 * Compared with QueryQuotaResult.Quota, serviceCharge here is text and there is no fnRate or
 * overdueRate field; rates come instead as min and max string bounds, so moving values between the
 * two classes needs conversion.
 */
public class BillRecordCp {
	
	private String productId;
	private String productType;
	private String productName;
	private String maxAmt;
	/**
	 * Rate bounds are separate strings, and nothing checks that minRate is at most maxRate or that
	 * either holds a number; the same holds for minOverdueRate and maxOverdueRate.
	 */
	private String maxRate;
	private String minRate;
	private String serviceCharge;
	private String sundryFees;
	/**
	 * maxTerm is the only int field, so an unset term reads as 0 rather than null; termUnit
	 * supplies its unit.
	 */
	private int maxTerm;
	private String termUnit;
	private String minOverdueRate;
	private String maxOverdueRate;
	private String latefeesRate;
	private String chargeType;
	private String chargeTypeName;
	private String ifRecourse;
	private String remark;
	private String custId;
	private String creator;
	private String createTime;
	private String updateTime;
	private String updator;
	private String delTime;
	private String deletor;
	/**
	 * status and approveStatus each pair with a Name field for display; code and name are set
	 * separately, so a name may not match its code.
	 */
	private String status;
	private String statusName;
	private String approveStatus;
	private String approveStatusName;
	private String auditLog;
	
	
	public void setProductId(String productId) {
		this.productId = productId;
	}
	public String getProductId() {
		return productId;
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
	public void setMaxRate(String maxRate) {
		this.maxRate = maxRate;
	}
	public String getMaxRate() {
		return maxRate;
	}
	public void setMinRate(String minRate) {
		this.minRate = minRate;
	}
	public String getMinRate() {
		return minRate;
	}
	/**
	 * Accepts any text, including null or empty, with no parsing or range check.
	 */
	public void setServiceCharge(String serviceCharge) {
		this.serviceCharge = serviceCharge;
	}
	public String getServiceCharge() {
		return serviceCharge;
	}
	public void setSundryFees(String sundryFees) {
		this.sundryFees = sundryFees;
	}
	public String getSundryFees() {
		return sundryFees;
	}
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
	public void setMinOverdueRate(String minOverdueRate) {
		this.minOverdueRate = minOverdueRate;
	}
	public String getMinOverdueRate() {
		return minOverdueRate;
	}
	public void setMaxOverdueRate(String maxOverdueRate) {
		this.maxOverdueRate = maxOverdueRate;
	}
	public String getMaxOverdueRate() {
		return maxOverdueRate;
	}
	public void setLatefeesRate(String latefeesRate) {
		this.latefeesRate = latefeesRate;
	}
	public String getLatefeesRate() {
		return latefeesRate;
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
	public void setCustId(String custId) {
		this.custId = custId;
	}
	public String getCustId() {
		return custId;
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
	/**
	 * Changing the code here leaves statusName as it was, so callers must update both if the
	 * display should follow.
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
	public void setApproveStatus(String approveStatus) {
		this.approveStatus = approveStatus;
	}
	public String getApproveStatus() {
		return approveStatus;
	}
	public void setApproveStatusName(String approveStatusName) {
		this.approveStatusName = approveStatusName;
	}
	public String getApproveStatusName() {
		return approveStatusName;
	}
	/**
	 * Replaces the whole audit text; nothing here appends, so earlier entries are kept only if the
	 * caller merges them into the new value before calling.
	 */
	public void setAuditLog(String auditLog) {
		this.auditLog = auditLog;
	}
	public String getAuditLog() {
		return auditLog;
	}
}
