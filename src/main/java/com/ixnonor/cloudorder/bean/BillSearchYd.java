/*
 * Carries one search row as ten independent string fields, each with a setter and a getter.
 * Nothing checks or converts them, so a field left unset reads back as null. The amount and the
 * dates are kept as text, so any arithmetic or date comparison needs parsing first.
 */
package com.ixnonor.cloudorder.bean;

/**
 * One row of the cloud bill search.
 */
public class BillSearchYd {
    private String linkNo;
    /**
     * The amount is text, not a number, and keeps whatever format was set. Sorting by it compares
     * strings, so "9" orders after "10" because '9' is greater than '1'.
     */
    private String linkAmt;
    private String issuerName;
    private String receiveCustName;
    private String financeName;
    private String linkStatusName;
    /**
     * The three dates are strings too, and nothing here checks that signDate or endDate fall after
     * issueDate.
     */
    private String issueDate;
    private String signDate;
    private String endDate;
    private String signUrl;

    public void setLinkNo(String linkNo) {
        this.linkNo = linkNo;
    }

    public String getLinkNo() {
        return linkNo;
    }

    public void setLinkAmt(String linkAmt) {
        this.linkAmt = linkAmt;
    }

    public String getLinkAmt() {
        return linkAmt;
    }

    public void setIssuerName(String issuerName) {
        this.issuerName = issuerName;
    }

    public String getIssuerName() {
        return issuerName;
    }

    public void setReceiveCustName(String receiveCustName) {
        this.receiveCustName = receiveCustName;
    }

    public String getReceiveCustName() {
        return receiveCustName;
    }

    public void setFinanceName(String financeName) {
        this.financeName = financeName;
    }

    public String getFinanceName() {
        return financeName;
    }

    public void setLinkStatusName(String linkStatusName) {
        this.linkStatusName = linkStatusName;
    }

    public String getLinkStatusName() {
        return linkStatusName;
    }

    public void setIssueDate(String issueDate) {
        this.issueDate = issueDate;
    }

    public String getIssueDate() {
        return issueDate;
    }

    public void setSignDate(String signDate) {
        this.signDate = signDate;
    }

    public String getSignDate() {
        return signDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setSignUrl(String signUrl) {
        this.signUrl = signUrl;
    }

    public String getSignUrl() {
        return signUrl;
    }
}
