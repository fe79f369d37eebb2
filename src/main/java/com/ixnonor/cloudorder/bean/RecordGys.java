package com.ixnonor.cloudorder.bean;

/**
 * One row of the supplier list.
 */
public class RecordGys {
    private String custId;
    private String custName;
    private String certNo;
    private String contactName;
    private String contactPhone;
    private String certStatusMsg;
    private String registerTime;
    private String authenticationDate;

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

    public void setCertNo(String certNo) {
        this.certNo = certNo;
    }

    public String getCertNo() {
        return certNo;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setCertStatusMsg(String certStatusMsg) {
        this.certStatusMsg = certStatusMsg;
    }

    public String getCertStatusMsg() {
        return certStatusMsg;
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
