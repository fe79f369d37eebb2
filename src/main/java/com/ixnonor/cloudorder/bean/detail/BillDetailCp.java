/*
 * Holds a product record as a flat, mutable set of String fields plus one list of OptRecord
 * entries, each with a plain setter and getter. Nothing is computed, parsed or checked, so every
 * amount, rate, code and time reads back as exactly the text a caller stored, and any field never
 * set reads back as null. The class declares no constructor, so only the implicit no-argument one
 * exists. It overrides neither equals nor hashCode, so two instances with identical contents still
 * compare unequal.
 */
package com.ixnonor.cloudorder.bean.detail;

import com.ixnonor.cloudorder.bean.bill.OptRecord;

import java.util.List;

public class BillDetailCp {


    /**
     * productId and custId are independent Strings; the class never ties one record to another, so
     * setting either leaves every other field as it was.
     */
    private String productId;
    private String productType;
    private String productName;
    /**
     * maxAmt and the rate fields below are text, so ordering or arithmetic needs parsing first:
     * compared as Strings, "10" orders before "9".
     */
    private String maxAmt;
    /**
     * maxRate and minRate are set independently and nothing checks that minRate is at most
     * maxRate, so maxRate "5" with minRate "8" is stored and returned as given.
     */
    private String maxRate;
    private String minRate;
    private String serviceCharge;
    private String sundryFees;
    /**
     * maxTerm and termUnit are separate fields; a value such as "12" in maxTerm is only meaningful
     * together with whatever termUnit holds, and changing one never touches the other.
     */
    private String maxTerm;
    private String termUnit;
    /**
     * minOverdueRate and maxOverdueRate follow the same rule as the rate pair above: stored as
     * given, with no ordering check between them.
     */
    private String minOverdueRate;
    private String maxOverdueRate;
    private String latefeesRate;
    /**
     * chargeType and chargeTypeName are kept apart, as are status/statusName and
     * approveStatus/approveStatusName; after setChargeType with a new code, getChargeTypeName
     * still returns the old name until its own setter is called.
     */
    private String chargeType;
    private String chargeTypeName;
    private String ifRecourse;
    private String remark;
    private String custId;
    private String creator;
    /**
     * createTime, updateTime and delTime are plain Strings with no enforced format, so any text,
     * including an empty string, is returned unchanged.
     */
    private String createTime;
    private String updateTime;
    private String updator;
    private String delTime;
    private String deletor;
    /**
     * status and approveStatus are two independent codes; the class does not derive one from the
     * other or restrict either to a fixed set of values.
     */
    private String status;
    private String statusName;
    private String approveStatus;
    private String approveStatusName;
    /**
     * setAuditLog stores the caller's list reference without copying it and getAuditLog hands back
     * that same reference, so entries added through either side appear in this object; it is null
     * until set.
     */
    private List<OptRecord> auditLog;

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

    public void setAuditLog(List<OptRecord> auditLog) {
        this.auditLog = auditLog;
    }
    public List<OptRecord> getAuditLog() {
        return auditLog;
    }

}
