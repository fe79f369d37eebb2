/*
 * Collects the data of one bill detail into a mutable holder. It holds the nested objects
 * FnAttachInfoResVO, FnPreInfo, PrentLkLinkInfo, FundLoadResVo, BlockInfo and PayVirtAcctInfoVo, a
 * list of OptRecord entries, an int currentStep and several String fields. Each field has only a
 * plain setter and getter, and nothing is derived, validated or kept in step between fields.
 * Objects and the list are held by the reference a caller passes, and unset reference fields read
 * back as null.
 */
package com.ixnonor.cloudorder.bean.detail;

import com.ixnonor.cloudorder.bean.bill.BlockInfo;
import com.ixnonor.cloudorder.bean.bill.FnAttachInfoResVO;
import com.ixnonor.cloudorder.bean.bill.FnPreInfo;
import com.ixnonor.cloudorder.bean.bill.FundLoadResVo;
import com.ixnonor.cloudorder.bean.bill.OptRecord;
import com.ixnonor.cloudorder.bean.bill.PayVirtAcctInfoVo;
import com.ixnonor.cloudorder.bean.bill.PrentLkLinkInfo;

import java.util.List;

public class BillDetailRz {


    /**
     * currentStep is a primitive int, so it reads 0 until set, and an unset step looks the same as
     * an explicit step 0.
     */
    private int currentStep;
    private FnAttachInfoResVO fnAttachInfoResVO;
    private FnPreInfo fnPreInfo;
    private PrentLkLinkInfo prentLkLinkInfo;
    /**
     * fnOperlog keeps the caller's list reference; its getter is declared before its setter, which
     * has no effect on behavior.
     */
    private List<OptRecord> fnOperlog;
    /**
     * fnApplicaFile and fnAgreeFile are plain Strings; the class does not resolve, open or check
     * whatever they name, and returns them exactly as stored.
     */
    private String fnApplicaFile;
    private String fnAgreeFile;
    private String issueLinkNo;
    /**
     * lkIssueCreateTime is text with no enforced format and no link to issueLinkNo; either may be
     * set without the other.
     */
    private String lkIssueCreateTime;
    /**
     * intBear holds a code and intBearName a name set by its own setter; updating one leaves the
     * other stale until it is set too.
     */
    private String intBear;
    private String intBearName;
    /**
     * rejectCommentsResVO is typed as String, so it carries text rather than a nested object
     * despite its suffix.
     */
    private String rejectCommentsResVO;
    private FundLoadResVo fundLoadResVo;
    private BlockInfo blockInfo;
    /**
     * transferReceiptUrl is stored as text and never parsed, so malformed or empty values are
     * accepted and returned unchanged.
     */
    private String transferReceiptUrl;
    /**
     * recvVirtAcctInfoVo is a String while payVirtAcctInfoVo is a PayVirtAcctInfoVo object, so
     * readers get text for one side and a structured object for the other.
     */
    private String recvVirtAcctInfoVo;
    private PayVirtAcctInfoVo payVirtAcctInfoVo;
    /**
     * loadType and loadTypeName form another code/name pair that the class does not keep
     * consistent.
     */
    private String loadType;
    private String loadTypeName;

    public void setCurrentStep(int currentStep) {
        this.currentStep = currentStep;
    }
    public int getCurrentStep() {
        return currentStep;
    }

    public void setFnAttachInfoResVO(FnAttachInfoResVO fnAttachInfoResVO) {
        this.fnAttachInfoResVO = fnAttachInfoResVO;
    }
    public FnAttachInfoResVO getFnAttachInfoResVO() {
        return fnAttachInfoResVO;
    }

    public void setFnPreInfo(FnPreInfo fnPreInfo) {
        this.fnPreInfo = fnPreInfo;
    }
    public FnPreInfo getFnPreInfo() {
        return fnPreInfo;
    }

    public void setPrentLkLinkInfo(PrentLkLinkInfo prentLkLinkInfo) {
        this.prentLkLinkInfo = prentLkLinkInfo;
    }
    public PrentLkLinkInfo getPrentLkLinkInfo() {
        return prentLkLinkInfo;
    }

    public List<OptRecord> getFnOperlog() {
        return fnOperlog;
    }

    public void setFnOperlog(List<OptRecord> fnOperlog) {
        this.fnOperlog = fnOperlog;
    }

    public void setFnApplicaFile(String fnApplicaFile) {
        this.fnApplicaFile = fnApplicaFile;
    }
    public String getFnApplicaFile() {
        return fnApplicaFile;
    }

    public void setFnAgreeFile(String fnAgreeFile) {
        this.fnAgreeFile = fnAgreeFile;
    }
    public String getFnAgreeFile() {
        return fnAgreeFile;
    }

    public void setIssueLinkNo(String issueLinkNo) {
        this.issueLinkNo = issueLinkNo;
    }
    public String getIssueLinkNo() {
        return issueLinkNo;
    }

    public void setLkIssueCreateTime(String lkIssueCreateTime) {
        this.lkIssueCreateTime = lkIssueCreateTime;
    }
    public String getLkIssueCreateTime() {
        return lkIssueCreateTime;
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

    public void setRejectCommentsResVO(String rejectCommentsResVO) {
        this.rejectCommentsResVO = rejectCommentsResVO;
    }
    public String getRejectCommentsResVO() {
        return rejectCommentsResVO;
    }

    public void setFundLoadResVo(FundLoadResVo fundLoadResVo) {
        this.fundLoadResVo = fundLoadResVo;
    }
    public FundLoadResVo getFundLoadResVo() {
        return fundLoadResVo;
    }

    public void setBlockInfo(BlockInfo blockInfo) {
        this.blockInfo = blockInfo;
    }
    public BlockInfo getBlockInfo() {
        return blockInfo;
    }

    public void setTransferReceiptUrl(String transferReceiptUrl) {
        this.transferReceiptUrl = transferReceiptUrl;
    }
    public String getTransferReceiptUrl() {
        return transferReceiptUrl;
    }

    public void setRecvVirtAcctInfoVo(String recvVirtAcctInfoVo) {
        this.recvVirtAcctInfoVo = recvVirtAcctInfoVo;
    }
    public String getRecvVirtAcctInfoVo() {
        return recvVirtAcctInfoVo;
    }

    public void setPayVirtAcctInfoVo(PayVirtAcctInfoVo payVirtAcctInfoVo) {
        this.payVirtAcctInfoVo = payVirtAcctInfoVo;
    }
    public PayVirtAcctInfoVo getPayVirtAcctInfoVo() {
        return payVirtAcctInfoVo;
    }

    public void setLoadType(String loadType) {
        this.loadType = loadType;
    }
    public String getLoadType() {
        return loadType;
    }

    public void setLoadTypeName(String loadTypeName) {
        this.loadTypeName = loadTypeName;
    }
    public String getLoadTypeName() {
        return loadTypeName;
    }

}
