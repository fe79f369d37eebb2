/*
 * Holds one credit-limit and product record as a mutable bean with fifty fields, each reached only
 * through its own setter and getter. There is no validation, conversion or derived value. Apart
 * from serviceCharge and maxTerm, which are ints, every field is a String, so amounts, rates,
 * dates and status codes are stored exactly as supplied and never parsed or compared here. Each
 * code field and its display-name field are stored side by side but independently, so keeping them
 * in step is up to whoever fills the object. Setters may be called in any order and any number of
 * times, and the last value wins.
 */
package com.ixnonor.cloudorder.bean.record;

/**
 * Does not implement Serializable, unlike BillRecordSp and BillRecordYd in this package, so it
 * cannot pass through ObjectOutputStream as it stands.
 */
public class BillRecordSx {

    private String cpdId;
    private String productType;
    private String productName;
    private String maxAmt;
    private String fnRate;
    /**
     * serviceCharge is an int while sundryFees beside it is a String, so only whole numbers fit
     * here, and an unset value reads as 0.
     */
    private int serviceCharge;
    private String sundryFees;
    /**
     * maxTerm holds only the count, and its unit is kept separately in termUnit. A maxTerm of 12
     * is therefore only meaningful when read together with termUnit. Unset, it reads as 0.
     */
    private int maxTerm;
    private String termUnit;
    /**
     * overdueRate and latefeesRate are strings like fnRate, so whether a value is a fraction or a
     * percentage is fixed by the caller, not by this class.
     */
    private String overdueRate;
    private String latefeesRate;
    /**
     * chargeType and chargeTypeName are separate strings, and setting the code never fills in the
     * name.
     */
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
     * The six amounts from totalAmt to recoverableAmt are independent strings. Nothing here
     * computes availableAmt from totalAmt, usedAmt or frozenAmt, so a caller that changes one
     * amount must update the related ones itself.
     */
    private String totalAmt;
    private String proQuota;
    private String usedAmt;
    private String frozenAmt;
    private String availableAmt;
    private String recoverableAmt;
    /**
     * The creation, update and deletion fields are plain strings set one at a time, and setDelTime
     * or setDeletor change no other field.
     */
    private String creator;
    private String createTime;
    private String updateTime;
    private String updator;
    private String delTime;
    private String deletor;
    /**
     * status and statusName follow the same code-and-label pattern as chargeType: each is stored
     * and returned on its own.
     */
    private String status;
    private String statusName;
    private String creditType;
    /**
     * startDate and endDate are stored without any ordering check, so an endDate earlier than
     * startDate is kept unchanged.
     */
    private String startDate;
    private String endDate;
    private String cmCustomer;
    private String auditLog;
    /**
     * The four file fields are set individually, and nothing ties filePath to fileName, fileNo or
     * fileId.
     */
    private String filePath;
    private String fileName;
    private String fileNo;
    private String fileId;
    /**
     * approveStatus, quotaStatus and quotaApproveStatus each have a matching name field further
     * down, while endApproveStatus has no name partner. None of them is derived from another.
     */
    private String approveStatus;
    private String quotaStatus;
    private String quotaApproveStatus;
    private String approveStatusName;
    private String quotaStatusName;
    private String quotaApproveStatusName;
    private String endApproveStatus;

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

    public void setFnRate(String fnRate) {
        this.fnRate = fnRate;
    }

    public String getFnRate() {
        return fnRate;
    }

    /**
     * Accepts any int, including zero and negatives, with no range check.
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
     * Accepts any int without checking it against termUnit or any limit.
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

    public void setOverdueRate(String overdueRate) {
        this.overdueRate = overdueRate;
    }

    public String getOverdueRate() {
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

    /**
     * The last accessor pair, following the same setter-then-getter order used throughout this
     * class.
     */
    public void setEndApproveStatus(String endApproveStatus) {
        this.endApproveStatus = endApproveStatus;
    }

    public String getEndApproveStatus() {
        return endApproveStatus;
    }
}
