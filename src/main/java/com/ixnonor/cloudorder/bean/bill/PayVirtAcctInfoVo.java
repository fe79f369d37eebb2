/*
 * Carries the account values also held by PayTVirlAcnt, without its key, remark and audit fields.
 * It is a mutable bean of plain string getters and setters with no validation.
 */
package com.ixnonor.cloudorder.bean.bill;

public class PayVirtAcctInfoVo {
    /**
     * 会员客户号
     */
    private String acctNo;

    /**
     * 虚拟户签约人会员号
     */
    private String merUserId;
    /**
     * 虚拟户开户行
     */
    private String virAcntOpenBank;
    /**
     *  手机号
     */
    private String mobilePhone;
    /**
     *  虚拟户名称
     */
    private String virAcntName;
    /**
     *  虚拟户号
     */
    private String virAcntNum;

    /**
     * All six fields start as null, and the setters accept null or empty text unchanged, so a
     * partly filled object is possible.
     */
    public void setVirAcntNum(String virAcntNum) {
        this.virAcntNum = virAcntNum;
    }

    public String getVirAcntNum() {
        return virAcntNum;
    }

    public void setVirAcntName(String virAcntName) {
        this.virAcntName = virAcntName;
    }

    public String getVirAcntName() {
        return virAcntName;
    }

    public void setVirAcntOpenBank(String virAcntOpenBank) {
        this.virAcntOpenBank = virAcntOpenBank;
    }

    public String getVirAcntOpenBank() {
        return virAcntOpenBank;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    /**
     * acctNo and merUserId are separate identifiers; setting one never fills the other.
     */
    public void setAcctNo(String acctNo) {
        this.acctNo = acctNo;
    }

    public String getAcctNo() {
        return acctNo;
    }

    public void setMerUserId(String merUserId) {
        this.merUserId = merUserId;
    }

    public String getMerUserId() {
        return merUserId;
    }
}
