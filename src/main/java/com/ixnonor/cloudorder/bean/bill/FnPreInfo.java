/*
 * Carries one record as a flat set of thirty-nine properties. Every property is a String except
 * realFundDays, which is an int. Setters store the argument as is and getters return it, with no
 * checks between fields. Amounts and dates therefore stay as the text the caller supplied, and any
 * arithmetic or comparison needs parsing outside this class. An unset String reads null, while an
 * unset realFundDays reads 0.
 */
package com.ixnonor.cloudorder.bean.bill;

public class FnPreInfo {
   private String financNo;
   private String linkNo;
   private String prdNo;
   private String chainId;
   private String borrowerAcct;
   private String funderAcct;
   private String funderId;
   private String funderName;
   /**
    * financAmt, realFinancAmt and preFinancAmt are independent fields, and setting one never
    * changes another. For example, a record can hold preFinancAmt "1000" and realFinancAmt "800"
    * without any link between them being checked.
    */
   private String financAmt;
   private String realFinancAmt;
   private String preFinancAmt;
   private String linkAmt;
   private String custId;
   private String custName;
   /**
    * handingFee, sundryFee and serviceFee are separate strings, and sumFees is not computed from
    * them. After setting handingFee "5" and serviceFee "3", getSumFees still returns null until
    * setSumFees is called.
    */
   private String handingFee;
   /**
    * This is the only primitive field, and it starts at 0. A record whose value was never set
    * therefore cannot be told apart from one explicitly set to 0, unlike the String fields, which
    * read null when unset.
    */
   private int realFundDays;
   /**
    * Held as a String while realFundDays is an int, so comparing the two needs parsing, for
    * example Integer.parseInt("30") against 30. That parse throws NumberFormatException on text
    * that is not a whole number.
    */
   private String preFundDays;
   private String sundryFee;
   private String serviceFee;
   /**
    * Kept as text; the class neither parses nor bounds it, so any string, including an empty one,
    * is accepted.
    */
   private String fnRate;
   /**
    * Any string is stored here. The class defines no allowed set of values and makes no transition
    * check when the value changes.
    */
   private String fnFlowStatus;
   /**
    * financExpireDate, preStartDate and realStartDate are unformatted strings. Nothing here checks
    * that they parse or that a start date comes before the expiry date.
    */
   private String financExpireDate;
   private String preStartDate;
   private String realStartDate;
   /**
    * createTime and updateTime are never set automatically and change only through their setters.
    * updateTime therefore stays as last written even after other fields are modified.
    */
   private String createTime;
   private String updateTime;
   private String contractNo;
   private String invoiceNo;
   private String prefinancInterest;
   private String sumFees;
   private String supReviewer;
   private String fundHandler;
   private String fundReviewer;
   private String loadType;
   private String creator;
   private String updator;
   private String fnClear;
   /**
    * financProtocolUrl and fileId are independent, so either one may be set while the other stays
    * null.
    */
   private String financProtocolUrl;
   private String fileId;

   public void setFinancNo(String financNo) {
      this.financNo = financNo;
   }

   public String getFinancNo() {
      return financNo;
   }

   public void setLinkNo(String linkNo) {
      this.linkNo = linkNo;
   }

   public String getLinkNo() {
      return linkNo;
   }

   public void setPrdNo(String prdNo) {
      this.prdNo = prdNo;
   }

   public String getPrdNo() {
      return prdNo;
   }

   public void setChainId(String chainId) {
      this.chainId = chainId;
   }

   public String getChainId() {
      return chainId;
   }

   public void setBorrowerAcct(String borrowerAcct) {
      this.borrowerAcct = borrowerAcct;
   }

   public String getBorrowerAcct() {
      return borrowerAcct;
   }

   public void setFunderAcct(String funderAcct) {
      this.funderAcct = funderAcct;
   }

   public String getFunderAcct() {
      return funderAcct;
   }

   public void setFunderId(String funderId) {
      this.funderId = funderId;
   }

   public String getFunderId() {
      return funderId;
   }

   public void setFunderName(String funderName) {
      this.funderName = funderName;
   }

   public String getFunderName() {
      return funderName;
   }

   public void setFinancAmt(String financAmt) {
      this.financAmt = financAmt;
   }

   public String getFinancAmt() {
      return financAmt;
   }

   public void setRealFinancAmt(String realFinancAmt) {
      this.realFinancAmt = realFinancAmt;
   }

   public String getRealFinancAmt() {
      return realFinancAmt;
   }

   public void setPreFinancAmt(String preFinancAmt) {
      this.preFinancAmt = preFinancAmt;
   }

   public String getPreFinancAmt() {
      return preFinancAmt;
   }

   public void setLinkAmt(String linkAmt) {
      this.linkAmt = linkAmt;
   }

   public String getLinkAmt() {
      return linkAmt;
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

   public void setHandingFee(String handingFee) {
      this.handingFee = handingFee;
   }

   public String getHandingFee() {
      return handingFee;
   }

   /**
    * Accepts any int, including negative values; no range check is made.
    */
   public void setRealFundDays(int realFundDays) {
      this.realFundDays = realFundDays;
   }

   public int getRealFundDays() {
      return realFundDays;
   }

   public void setPreFundDays(String preFundDays) {
      this.preFundDays = preFundDays;
   }

   public String getPreFundDays() {
      return preFundDays;
   }

   public void setSundryFee(String sundryFee) {
      this.sundryFee = sundryFee;
   }

   public String getSundryFee() {
      return sundryFee;
   }

   public void setServiceFee(String serviceFee) {
      this.serviceFee = serviceFee;
   }

   public String getServiceFee() {
      return serviceFee;
   }

   public void setFnRate(String fnRate) {
      this.fnRate = fnRate;
   }

   public String getFnRate() {
      return fnRate;
   }

   public void setFnFlowStatus(String fnFlowStatus) {
      this.fnFlowStatus = fnFlowStatus;
   }

   public String getFnFlowStatus() {
      return fnFlowStatus;
   }

   public void setFinancExpireDate(String financExpireDate) {
      this.financExpireDate = financExpireDate;
   }

   public String getFinancExpireDate() {
      return financExpireDate;
   }

   public void setPreStartDate(String preStartDate) {
      this.preStartDate = preStartDate;
   }

   public String getPreStartDate() {
      return preStartDate;
   }

   public void setRealStartDate(String realStartDate) {
      this.realStartDate = realStartDate;
   }

   public String getRealStartDate() {
      return realStartDate;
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

   public void setContractNo(String contractNo) {
      this.contractNo = contractNo;
   }

   public String getContractNo() {
      return contractNo;
   }

   public void setInvoiceNo(String invoiceNo) {
      this.invoiceNo = invoiceNo;
   }

   public String getInvoiceNo() {
      return invoiceNo;
   }

   public void setPrefinancInterest(String prefinancInterest) {
      this.prefinancInterest = prefinancInterest;
   }

   public String getPrefinancInterest() {
      return prefinancInterest;
   }

   public void setSumFees(String sumFees) {
      this.sumFees = sumFees;
   }

   public String getSumFees() {
      return sumFees;
   }

   public void setSupReviewer(String supReviewer) {
      this.supReviewer = supReviewer;
   }

   public String getSupReviewer() {
      return supReviewer;
   }

   public void setFundHandler(String fundHandler) {
      this.fundHandler = fundHandler;
   }

   public String getFundHandler() {
      return fundHandler;
   }

   public void setFundReviewer(String fundReviewer) {
      this.fundReviewer = fundReviewer;
   }

   public String getFundReviewer() {
      return fundReviewer;
   }

   public void setLoadType(String loadType) {
      this.loadType = loadType;
   }

   public String getLoadType() {
      return loadType;
   }

   public void setCreator(String creator) {
      this.creator = creator;
   }

   public String getCreator() {
      return creator;
   }

   public void setUpdator(String updator) {
      this.updator = updator;
   }

   public String getUpdator() {
      return updator;
   }

   public void setFnClear(String fnClear) {
      this.fnClear = fnClear;
   }

   public String getFnClear() {
      return fnClear;
   }

   public void setFinancProtocolUrl(String financProtocolUrl) {
      this.financProtocolUrl = financProtocolUrl;
   }

   public String getFinancProtocolUrl() {
      return financProtocolUrl;
   }

   public void setFileId(String fileId) {
      this.fileId = fileId;
   }

   public String getFileId() {
      return fileId;
   }

}
