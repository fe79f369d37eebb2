/*
 * Holds the result of a quota query as plain mutable data: four summary amounts kept as text, plus
 * one page of per-quota rows. Each row is a Quota with its own amounts, rates, status codes with
 * display names, audit fields and one attachment's details. No method computes or checks anything,
 * since every setter stores its argument as given and every getter returns it unchanged. The
 * values are therefore exactly what the caller filled in. Quota is a non-static inner class, so a
 * row can only be created through an existing QueryQuotaResult instance.
 */
package com.ixnonor.cloudorder.bean.query;

import java.util.List;

public class QueryQuotaResult {

	/**
	 * Amounts are kept as strings, so nothing here parses, rounds or compares them; a caller doing
	 * arithmetic must convert them itself and handle null, empty or non-numeric text.
	 */
	private String totalAmt;
	private String frozenAmt;
	private String availableAmt;
	private String usedAmt;
	/**
	 * Holds the current page of rows only; the class has no field for a page number, page size or
	 * overall row count.
	 */
	private List<Quota> pageList;
	
	
	/**
	 * The four summary amounts are set independently and nothing here derives them from pageList,
	 * so they need not equal the sums of the rows' amounts.
	 */
	public void setTotalAmt(String totalAmt) {
		this.totalAmt = totalAmt;
	}
	public String getTotalAmt() {
		return totalAmt;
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
	/**
	 * Stores the caller's list reference itself, so later changes to that list show through
	 * getPageList; null is accepted and comes back as null.
	 */
	public void setPageList(List<Quota> pageList) {
		this.pageList = pageList;
	}
	public List<Quota> getPageList() {
		return pageList;
	}
	public void setUsedAmt(String usedAmt) {
		this.usedAmt = usedAmt;
	}
	public String getUsedAmt() {
		return usedAmt;
	}
	
	/**
	 * Being a non-static inner class, each Quota holds a hidden reference to an enclosing
	 * QueryQuotaResult, so code outside an instance of the outer class must create it as outer.new
	 * Quota() rather than new Quota().
	 */
	public class Quota {
		/**
		 * Row-level amounts reuse the outer summary field names but are separate fields per row;
		 * setting one never updates the other.
		 */
		private String recoverableAmt;
		private String totalAmt;
		private String proQuota;
		private String usedAmt;
		private String frozenAmt;
		private String availableAmt;
		private String creditor;
		private String creditType;
		private String creditorName;
		private String creator;
		private String createTime;
		private String updateTime;
		private String updator;
		private String delTime;
		private String deletor;
		/**
		 * Each status comes as a pair, a code field and a matching Name field for display: status,
		 * approveStatus, quotaStatus and quotaApproveStatus. The two halves are set separately, so
		 * nothing keeps a name consistent with its code.
		 */
		private String status;
		private String statusName;
		private String approveStatus;
		private String approveStatusName;
		private String quotaStatus;
		private String quotaStatusName;
		private String quotaApproveStatus;
		private String quotaApproveStatusName;
		private String custId;
		private String custName;
		private String limitId;
		private String remark;
		private String productType;//产品类型
		private String productName;//产品名称
		private String maxAmt;//最高额度
		/**
		 * fnRate, overdueRate, serviceCharge and maxTerm are int, so an unset value reads as 0 and
		 * cannot be told apart from an explicit zero, while the String fields read as null when
		 * unset; latefeesRate, unlike the other two rates, is text.
		 */
		private int fnRate;//服务费率
		private int overdueRate;//逾期费率
		private String termUnit;//期限单位
		private String chargeType;//费用收取方式
		private String ifRecourse;//额度是否追索
		private String startDate;//额度开始时间
		private String endDate;//额度结束时间
		private String latefeesRate;//违约金利率
		private String chargeTypeName;
		private String sundryFees;
		private int serviceCharge;
		private String cmCustomer;
		private String cpdId;
		private String auditLog;
		/**
		 * The file fields describe a single attachment per row, with room for one path, name,
		 * number and id.
		 */
		private String filePath;
		private String fileName;
		private String fileNo;
		private String fileId;
		private int maxTerm; //最大期限
		private String endApproveStatus;//信审状态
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
		 * Takes an int, so a rate with a fractional part has to be scaled or cut to a whole number
		 * before it is set.
		 */
		public void setFnRate(int fnRate) {
			this.fnRate = fnRate;
		}
		public int getFnRate() {
			return fnRate;
		}
		/**
		 * serviceCharge is an int here, while sundryFees beside it is text, so the two fees are
		 * read and combined differently.
		 */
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
		 * The term is a bare number whose unit is held separately in termUnit, so both must be
		 * read together; for example 6 means nothing until termUnit says what it counts.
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
		/**
		 * Same name as the outer setTotalAmt but writes this row's field only; the outer summary
		 * is left as it was.
		 */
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
		 * Setting a status code does not change statusName, so a caller updating the code must
		 * also set the name if the display text should follow.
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
		/**
		 * Replaces the whole audit text with the given value; nothing appends, so earlier content
		 * is lost unless the caller combines it first.
		 */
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
		/**
		 * endApproveStatus, unlike the other status fields, has no matching Name field, so any
		 * display text for it has to come from outside this class.
		 */
		public void setEndApproveStatus(String endApproveStatus) {
			this.endApproveStatus = endApproveStatus;
		}
		public String getEndApproveStatus() {
			return endApproveStatus;
		}
		
	}
}
