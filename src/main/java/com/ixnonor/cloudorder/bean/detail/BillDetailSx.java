/*
 * Holds one flat record with fields named for product terms, limit amounts, customer and creditor
 * identity, validity dates, an attached file and several approval states. It also carries a
 * CmCustomer object and a list of OptRecord entries, each behind a plain setter and getter. Every
 * scalar is a String, so amounts, rates and dates are never parsed or range-checked here, and
 * nothing recomputes one field from another. Unset fields read back as null, and cmCustomer and
 * auditLog are kept by the reference the caller passes. Only the implicit no-argument constructor
 * exists.
 */
package com.ixnonor.cloudorder.bean.detail;

import com.ixnonor.cloudorder.bean.bill.CmCustomer;
import com.ixnonor.cloudorder.bean.bill.OptRecord;

import java.util.List;

public class BillDetailSx {

    /**
     * cpdId, limitId and custId are three independent identifiers; setting one does not look up or
     * change the others.
     */
    private String cpdId;
    private String productType;
    private String productName;
    private String maxAmt;
    /**
     * fnRate, overdueRate and latefeesRate are free text, so a value like "abc" is stored without
     * complaint; callers must parse and validate.
     */
    private String fnRate;
    private String serviceCharge;
    private String sundryFees;
    /**
     * maxTerm is only interpretable together with termUnit, and the two are set separately with no
     * check that both are present.
     */
    private String maxTerm;
    private String termUnit;
    private String overdueRate;
    private String latefeesRate;
    /**
     * chargeType and chargeTypeName are stored independently, so a new code leaves the old display
     * name in place until setChargeTypeName is called.
     */
    private String chargeType;
    private String chargeTypeName;
    private String ifRecourse;
    private String remark;
    private String limitId;
    /**
     * custId and custName are not checked against cmCustomer; all three are set separately and can
     * describe different customers if callers let them.
     */
    private String custId;
    private String custName;
    /**
     * creditor and creditorName form another independent code/name pair.
     */
    private String creditor;
    private String creditorName;
    /**
     * The amount fields totalAmt, proQuota, usedAmt, frozenAmt, availableAmt and recoverableAmt
     * are separate Strings; any relationship among them holds only if callers keep it, e.g. after
     * setUsedAmt("300") getAvailableAmt still returns whatever was set before, or null.
     */
    private String totalAmt;
    private String proQuota;
    private String usedAmt;
    private String frozenAmt;
    private String availableAmt;
    private String recoverableAmt;
    /**
     * creator, updator and deletor pair with createTime, updateTime and delTime only by name; each
     * is set on its own and none is filled in automatically.
     */
    private String creator;
    private String createTime;
    private String updateTime;
    private String updator;
    private String delTime;
    private String deletor;
    /**
     * status and statusName are independent; the class does not restrict status to any set of
     * codes.
     */
    private String status;
    private String statusName;
    /**
     * creditType is free text with no link to productType; either may change without the other.
     */
    private String creditType;
    /**
     * startDate and endDate are Strings with no enforced format and no check that the start
     * precedes the end; as text their order depends entirely on the format callers use.
     */
    private String startDate;
    private String endDate;
    /**
     * cmCustomer is held by the passed reference, so changes to that CmCustomer object made
     * elsewhere show through getCmCustomer.
     */
    private CmCustomer cmCustomer;
    /**
     * auditLog is the caller's list, stored without copying; getAuditLog returns the same
     * reference, or null if never set.
     */
    private List<OptRecord> auditLog;
    /**
     * filePath, fileName, fileNo and fileId describe one attachment only by convention; each has
     * its own setter, so changing the path leaves the name and ids as they were.
     */
    private String filePath;
    private String fileName;
    private String fileNo;
    private String fileId;
    /**
     * approveStatus, quotaStatus and quotaApproveStatus each have a matching Name field set
     * separately, while endApproveStatus has no name counterpart; no field here is computed from
     * the others.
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

    public void setMaxTerm(String maxTerm) {
        this.maxTerm = maxTerm;
    }
    public String getMaxTerm() {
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

    public void setCmCustomer(CmCustomer cmCustomer) {
        this.cmCustomer = cmCustomer;
    }
    public CmCustomer getCmCustomer() {
        return cmCustomer;
    }

    public void setAuditLog(List<OptRecord> auditLog) {
        this.auditLog = auditLog;
    }
    public List<OptRecord> getAuditLog() {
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
