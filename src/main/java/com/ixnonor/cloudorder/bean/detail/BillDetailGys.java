/*
 * Carries a supplier's registration and certification details as ten independent strings, each
 * behind a plain getter and setter. No field is parsed, validated or derived from another, so the
 * object only holds what a caller sets. Any field left unset reads back as null.
 */
package com.ixnonor.cloudorder.bean.detail;

/**
 * Registration and certification details of a supplier.
 */
public class BillDetailGys {
    private String custName;
    /**
     * A free string rather than a fixed set of values, so whatever status text was set is returned
     * unchanged.
     */
    private String certStatus;
    private String userName;
    private String certNo;
    private String legalPerson;
    private String lpIdentity;
    private String certAddr;
    /**
     * The three dates and times are kept as given, with no format enforced or conversion done
     * here.
     */
    private String inviteDate;
    private String registerTime;
    /**
     * Unlike inviteDate and registerTime, this name says authentication, but it is stored the same
     * way as the other two.
     */
    private String authenticationDate;

    public void setCustName(String custName) {
        this.custName = custName;
    }

    public String getCustName() {
        return custName;
    }

    public void setCertStatus(String certStatus) {
        this.certStatus = certStatus;
    }

    public String getCertStatus() {
        return certStatus;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserName() {
        return userName;
    }

    public void setCertNo(String certNo) {
        this.certNo = certNo;
    }

    public String getCertNo() {
        return certNo;
    }

    public void setLegalPerson(String legalPerson) {
        this.legalPerson = legalPerson;
    }

    public String getLegalPerson() {
        return legalPerson;
    }

    public void setLpIdentity(String lpIdentity) {
        this.lpIdentity = lpIdentity;
    }

    public String getLpIdentity() {
        return lpIdentity;
    }

    public void setCertAddr(String certAddr) {
        this.certAddr = certAddr;
    }

    public String getCertAddr() {
        return certAddr;
    }

    public void setInviteDate(String inviteDate) {
        this.inviteDate = inviteDate;
    }

    public String getInviteDate() {
        return inviteDate;
    }

    public void setRegisterTime(String registerTime) {
        this.registerTime = registerTime;
    }

    public String getRegisterTime() {
        return registerTime;
    }

    public void setAuthenticationDate(String authenticationDate) {
        this.authenticationDate = authenticationDate;
    }

    public String getAuthenticationDate() {
        return authenticationDate;
    }
}
