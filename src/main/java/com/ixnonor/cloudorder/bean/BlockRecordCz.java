/*
 * Eight string fields describe one evidence record, each with a plain setter and getter and no
 * validation. Every value, the time and status included, stays text, and a field never set reads
 * back as null.
 */
package com.ixnonor.cloudorder.bean;

/**
 * One row of the block chain evidence list.
 */
public class BlockRecordCz {
    private String businessNo;
    private String address;
    private String evCreatorName;
    private String fileName;
    /**
     * fileUrl and certUrl are independent fields. Setting one never fills the other, so either may
     * be null while the other is set.
     */
    private String fileUrl;
    private String certUrl;
    private String evidenceTimeMsg;
    /**
     * The status is kept as a string, not an enum, so any value the caller sets is accepted.
     * Comparisons must match the exact text.
     */
    private String evidenceStatus;

    public void setBusinessNo(String businessNo) {
        this.businessNo = businessNo;
    }

    public String getBusinessNo() {
        return businessNo;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddress() {
        return address;
    }

    public void setEvCreatorName(String evCreatorName) {
        this.evCreatorName = evCreatorName;
    }

    public String getEvCreatorName() {
        return evCreatorName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setCertUrl(String certUrl) {
        this.certUrl = certUrl;
    }

    public String getCertUrl() {
        return certUrl;
    }

    public void setEvidenceTimeMsg(String evidenceTimeMsg) {
        this.evidenceTimeMsg = evidenceTimeMsg;
    }

    public String getEvidenceTimeMsg() {
        return evidenceTimeMsg;
    }

    public void setEvidenceStatus(String evidenceStatus) {
        this.evidenceStatus = evidenceStatus;
    }

    public String getEvidenceStatus() {
        return evidenceStatus;
    }
}
