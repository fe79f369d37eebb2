/*
 * Holds one financing record against a bill as a mutable bean, with every field read and written
 * only through its own getter and setter and no validation, parsing or derived values. Amounts,
 * rates, dates and account details are all Strings kept exactly as supplied, so any formatting or
 * arithmetic is left to callers. The only numeric field is the int status code. Fields start as
 * null (or 0 for the status) and stay so until their setter runs, and no setter depends on another
 * having been called first.
 */
package com.ixnonor.cloudorder.bean.record;

/**
 * Unlike BillRecordSp and BillRecordYd in this package, it does not implement Serializable, so
 * ObjectOutputStream rejects an instance with NotSerializableException.
 */
public class BillRecordRz
{
    private String financNo;//融资编号
    private String linkNo;//融资对应的票据编号
    private String issueLinkNo;//票据号码
    private String parentLinkNo;//父票号
    private String funderName;//融资机构
    private String financAmt;//融资金额
    private String linkAmt;//票面金额
    private String custName;//企业名称
    private String totalFee;//融资费用


    /**
     * A primitive int, so a record whose status was never set reads as 0, the same as an explicit
     * 0. fnFlowStatusMsg below is stored separately and is not derived from this code, so callers
     * must set both to keep them matching.
     */
    private int fnFlowStatus;
    private String fnFlowStatusMsg;
    /**
     * Kept alongside financAmt and realfinancAmt as three independent strings that no setter
     * copies or compares. For example, setting financAmt to "1000" leaves prefinancAmt and
     * realfinancAmt at whatever they held before, null on a new instance.
     */
    private String prefinancAmt;//融资金额
    private String realfinancAmt;  //(真实融资金额)
    /**
     * Stored as a plain string with no format check, like preStartDate and realStartDate below, so
     * ordering or comparing these dates depends entirely on the format callers supply.
     */
    private String repayDate;
    /**
     * Accepted as given, with nothing here checking that the string is a usable address.
     */
    private String financProtocolUrl;

    /**
     * The account names and account numbers for borrower and funder are four separate strings, so
     * changing borrowerAcct does not touch borrowerAcctNo and vice versa.
     */
    private String borrowerAcct;//收款账户名

    private String coreCustId; //(核心企业id)
    private String coreCustName; //(核心企业名称)
    private String borrowerAcctNo;  //(收款账户号)
    private String funderAcct;  //(付款账户名)
    private String funderAcctNo;    //(付款账户号)
    private String preStartDate;    //(预计融资日)
    private String realStartDate;   //(实际融资日)
    private String fnRate;  //(融资利率)


    /**
     * Neither creatorName nor createTime is filled automatically, since there is no constructor
     * logic. A new instance returns null for both until the setters are called.
     */
    private String creatorName;
    private String createTime;


    public String getFinancNo() {
        return financNo;
    }

    public void setFinancNo(String financNo) {
        this.financNo = financNo;
    }

    public String getLinkNo() {
        return linkNo;
    }

    public void setLinkNo(String linkNo) {
        this.linkNo = linkNo;
    }

    public String getIssueLinkNo() {
        return issueLinkNo;
    }

    public void setIssueLinkNo(String issueLinkNo) {
        this.issueLinkNo = issueLinkNo;
    }

    public String getParentLinkNo() {
        return parentLinkNo;
    }

    public void setParentLinkNo(String parentLinkNo) {
        this.parentLinkNo = parentLinkNo;
    }

    public String getFunderName() {
        return funderName;
    }

    public void setFunderName(String funderName) {
        this.funderName = funderName;
    }

    public String getFinancAmt() {
        return financAmt;
    }

    public void setFinancAmt(String financAmt) {
        this.financAmt = financAmt;
    }

    public String getLinkAmt() {
        return linkAmt;
    }

    public void setLinkAmt(String linkAmt) {
        this.linkAmt = linkAmt;
    }

    public String getCustName() {
        return custName;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

    public String getTotalFee() {
        return totalFee;
    }

    public void setTotalFee(String totalFee) {
        this.totalFee = totalFee;
    }

    public String getPrefinancAmt() {
        return prefinancAmt;
    }

    public void setPrefinancAmt(String prefinancAmt) {
        this.prefinancAmt = prefinancAmt;
    }


    public String getRealfinancAmt() {
        return realfinancAmt;
    }

    public void setRealfinancAmt(String realfinancAmt) {
        this.realfinancAmt = realfinancAmt;
    }

    /**
     * Returns the primitive directly, so callers cannot tell "not set" from a status of 0.
     */
    public int getFnFlowStatus() {
        return fnFlowStatus;
    }

    public void setFnFlowStatus(int fnFlowStatus) {
        this.fnFlowStatus = fnFlowStatus;
    }

    public String getRepayDate() {
        return repayDate;
    }

    public void setRepayDate(String repayDate) {
        this.repayDate = repayDate;
    }

    public String getFnFlowStatusMsg() {
        return fnFlowStatusMsg;
    }

    public void setFnFlowStatusMsg(String fnFlowStatusMsg) {
        this.fnFlowStatusMsg = fnFlowStatusMsg;
    }

    public String getFinancProtocolUrl() {
        return financProtocolUrl;
    }

    public void setFinancProtocolUrl(String financProtocolUrl) {
        this.financProtocolUrl = financProtocolUrl;
    }

    public String getCoreCustId() {
        return coreCustId;
    }

    public void setCoreCustId(String coreCustId) {
        this.coreCustId = coreCustId;
    }

    public String getCoreCustName() {
        return coreCustName;
    }

    public void setCoreCustName(String coreCustName) {
        this.coreCustName = coreCustName;
    }

    public String getBorrowerAcct() {
        return borrowerAcct;
    }

    public void setBorrowerAcct(String borrowerAcct) {
        this.borrowerAcct = borrowerAcct;
    }

    public String getBorrowerAcctNo() {
        return borrowerAcctNo;
    }

    public void setBorrowerAcctNo(String borrowerAcctNo) {
        this.borrowerAcctNo = borrowerAcctNo;
    }

    public String getFunderAcct() {
        return funderAcct;
    }

    public void setFunderAcct(String funderAcct) {
        this.funderAcct = funderAcct;
    }

    public String getFunderAcctNo() {
        return funderAcctNo;
    }

    public void setFunderAcctNo(String funderAcctNo) {
        this.funderAcctNo = funderAcctNo;
    }

    public String getPreStartDate() {
        return preStartDate;
    }

    public void setPreStartDate(String preStartDate) {
        this.preStartDate = preStartDate;
    }


    public String getRealStartDate() {
        return realStartDate;
    }

    public void setRealStartDate(String realStartDate) {
        this.realStartDate = realStartDate;
    }



    public String getFnRate() {
        return fnRate;
    }

    public void setFnRate(String fnRate) {
        this.fnRate = fnRate;
    }

    public String getCreatorName() {
        return creatorName;
    }

    public void setCreatorName(String creatorName) {
        this.creatorName = creatorName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
