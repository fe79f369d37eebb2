/*
 * Holds the details of one financing bill as a plain mutable bean. Each field is private, with a
 * public getter and setter that stores or returns it unchanged. Amounts, dates and status codes
 * stay strings exactly as set, so callers do any parsing or formatting. Borrower, funder, voucher,
 * blockchain and payer or payee data are held as references to the bill package's bean types.
 */
package com.ixnonor.cloudorder.bean.detail;

import com.ixnonor.cloudorder.bean.bill.BlockInfo;
import com.ixnonor.cloudorder.bean.bill.BorrowerAcct;
import com.ixnonor.cloudorder.bean.bill.FunderAcct;
import com.ixnonor.cloudorder.bean.bill.Invoice;
import com.ixnonor.cloudorder.bean.bill.PayVirtAcctInfoVo;
import com.ixnonor.cloudorder.bean.bill.RecvVirtAcctInfoVo;

import java.util.List;

/**
 * Only the implicit no-argument constructor exists, so every field starts as null and can be
 * filled through the setters in any order.
 */
public class BillDetailZf {

    private String financNo;       //融资编号
    private String intBearName;    //付息主体名称
    private String realStartDate;  //开始日期
    /**
     * Nothing here checks that this or the predicted amount below is numeric, or ties one amount
     * to the other.
     */
    private String realFinancAmt;  //融资金额
    private String preFinancAmt;   //预计融资金额
    private String loadType;       //融资类型
    private String supCustName;    //供应商名称
    private String fundComment;    //备注
    /**
     * The status is stored raw; this class does not map it to any enum or check it against a set
     * of codes.
     */
    private String loadStatus;     //单据状态码

    private String linkNo;          //协议编号
    /**
     * This is separate from intBearName, and setting one never updates the other, so callers must
     * keep the pair consistent.
     */
    private String intBear;        //付息主体
    private String fnLoadOperlog;   //操作记录

    private BorrowerAcct borrowerAcct;  //借款企业账号信息
    /**
     * This is null until setFunderAcct is called, so readers must handle a missing list as well as
     * an empty one.
     */
    private List<FunderAcct> funderAcct; //资金方信息
    private List<Invoice> loadCert;     //借据凭证

    private BlockInfo blockInfo;        //区块链信息

    private RecvVirtAcctInfoVo recvVirtAcctInfoVo; //收款人信息
    private PayVirtAcctInfoVo payVirtAcctInfoVo;   //付款人信息

    /**
     * This is kept as a plain string, and no URL format is checked on set or get.
     */
    private String transferReceiptUrl;  //转账凭证url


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

    public void setBorrowerAcct(BorrowerAcct borrowerAcct) {
        this.borrowerAcct = borrowerAcct;
    }

    public BorrowerAcct getBorrowerAcct() {
        return borrowerAcct;
    }

    /**
     * This stores the caller's list itself, not a copy, so later changes to that list show through
     * getFunderAcct.
     */
    public void setFunderAcct(List<FunderAcct> funderAcct) {
        this.funderAcct = funderAcct;
    }

    /**
     * This returns the stored reference, and changes made through it alter this bean's funder
     * list.
     */
    public List<FunderAcct> getFunderAcct() {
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

    /**
     * Like setFunderAcct, this keeps the given list instance, so the caller and this bean share
     * one list of vouchers.
     */
    public void setLoadCert(List<Invoice> loadCert) {
        this.loadCert = loadCert;
    }

    public List<Invoice> getLoadCert() {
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

    public void setBlockInfo(BlockInfo blockInfo) {
        this.blockInfo = blockInfo;
    }

    public BlockInfo getBlockInfo() {
        return blockInfo;
    }

    /**
     * The payee and payer objects below are independent fields, and setting one leaves the other
     * as it was.
     */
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
