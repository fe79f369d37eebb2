/*
 * Holds three strings for the account a payment goes to: virAcntName, virAcntNum and
 * virAcntOpenBank. Each has a plain getter and setter with no checks, so any field reads back null
 * until it is set.
 */
package com.ixnonor.cloudorder.bean.bill;

/**
 * Virtual account the payment goes to.
 */
public class RecTVirlAcnt {
    private String virAcntName;
    private String virAcntNum;
    private String virAcntOpenBank;

    public void setVirAcntName(String virAcntName) {
        this.virAcntName = virAcntName;
    }

    public String getVirAcntName() {
        return virAcntName;
    }

    public void setVirAcntNum(String virAcntNum) {
        this.virAcntNum = virAcntNum;
    }

    public String getVirAcntNum() {
        return virAcntNum;
    }

    public void setVirAcntOpenBank(String virAcntOpenBank) {
        this.virAcntOpenBank = virAcntOpenBank;
    }

    public String getVirAcntOpenBank() {
        return virAcntOpenBank;
    }
}
