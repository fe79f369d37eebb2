/*
 * Holds one response record of nineteen properties: mostly Strings, one list of strings and two
 * nested objects. Setters assign their arguments and getters return the same references, so the
 * class does no copying, parsing or cross-field checking. Every property reads null until it is
 * set.
 */
package com.ixnonor.cloudorder.bean.bill;

import java.util.List;

public class FundLoadResVo {
   /**
    financNo Y string 融资编号
    linkNo Y string 关联业务编号
    realFinancAmt Y string 实融资金额
    preFinancAmt Y string 申请融资金额
    loadType Y string 放款类型
    realStartDate Y string 实际放款日期
    borrowerAcct Y string 借款人账号ID
    funderAcct Y string 资金方账号ID
    fundComment Y string 资金方留言
    supCustName N string 借款人姓名
    loadStatus N string 放款状态
    loadCert Y list 放款凭证url
    intBear Y string 利息承担方 1-借款人 2-核心企业 3-资金方
    intBearName Y string 配置中心状态名称
    fnLoadOperlog N string  放款操作日志
    blockInfo N string 区块信息
    recvVirtAcctInfoVo N object 收款虚拟账户信息
    payVirtAcctInfoVo N object 付款虚拟账户信息
    transferReceiptUrl
    */
   private String financNo;
   private String linkNo;
   /**
    * realFinancAmt and preFinancAmt are unrelated strings here. A record may hold preFinancAmt
    * "500" and realFinancAmt "450" with no comparison made between them.
    */
   private String realFinancAmt;
   private String preFinancAmt;
   private String loadType;
   private String realStartDate;
   private String borrowerAcct;
   private String funderAcct;
   private String fundComment;
   private String supCustName;
   private String loadStatus;
   /**
    * The setter keeps the caller's list itself, and the getter returns that same list. Adding to
    * it through either side changes what this object reports. The field stays null, not empty,
    * until set, so callers must check for null before iterating.
    */
   private List<String> loadCert;
   /**
    * intBear and intBearName are written separately. Changing intBear leaves intBearName holding
    * whatever text it had before, so the two can disagree unless both are set.
    */
   private String intBear;
   private String intBearName;
   private String fnLoadOperlog;
   private String blockInfo;
   /**
    * Both nested objects are stored by reference. Edits made to the object passed in, or to the
    * one returned by the getter, appear in this record.
    */
   private RecvVirtAcctInfoVo recvVirtAcctInfoVo;
   private PayVirtAcctInfoVo payVirtAcctInfoVo;
   /**
    * A single String, unlike loadCert, so it carries one value rather than a list.
    */
   private String transferReceiptUrl;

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

   public void setLoadType(String loadType) {
      this.loadType = loadType;
   }
   public String getLoadType() {
      return loadType;
   }

   public void setRealStartDate(String realStartDate) {
      this.realStartDate = realStartDate;
   }
   public String getRealStartDate() {
      return realStartDate;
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

   public void setFundComment(String fundComment) {
      this.fundComment = fundComment;
   }
   public String getFundComment() {
      return fundComment;
   }

   public void setSupCustName(String supCustName) {
      this.supCustName = supCustName;
   }
   public String getSupCustName() {
      return supCustName;
   }

   public void setLoadStatus(String loadStatus) {
      this.loadStatus = loadStatus;
   }
   public String getLoadStatus() {
      return loadStatus;
   }

   public void setLoadCert(List<String> loadCert) {
      this.loadCert = loadCert;
   }
   public List<String> getLoadCert() {
      return loadCert;
   }

   public void setIntBear(String intBear) {
      this.intBear = intBear;
   }
   public String getIntBear() {
      return intBear;
   }

   public void setIntBearName(String intBearName) {
      this.intBearName = intBearName;
   }
   public String getIntBearName() {
      return intBearName;
   }

   public void setFnLoadOperlog(String fnLoadOperlog) {
      this.fnLoadOperlog = fnLoadOperlog;
   }
   public String getFnLoadOperlog() {
      return fnLoadOperlog;
   }

   public void setBlockInfo(String blockInfo) {
      this.blockInfo = blockInfo;
   }
   public String getBlockInfo() {
      return blockInfo;
   }

   public void setRecvVirtAcctInfoVo(RecvVirtAcctInfoVo recvVirtAcctInfoVo) {
      this.recvVirtAcctInfoVo = recvVirtAcctInfoVo;
   }
   public RecvVirtAcctInfoVo getRecvVirtAcctInfoVo() {
      return recvVirtAcctInfoVo;
   }

   public void setPayVirtAcctInfoVo(PayVirtAcctInfoVo payVirtAcctInfoVo) {
      this.payVirtAcctInfoVo = payVirtAcctInfoVo;
   }
   public PayVirtAcctInfoVo getPayVirtAcctInfoVo() {
      return payVirtAcctInfoVo;
   }

   public void setTransferReceiptUrl(String transferReceiptUrl) {
      this.transferReceiptUrl = transferReceiptUrl;
   }
   public String getTransferReceiptUrl() {
      return transferReceiptUrl;
   }

}
