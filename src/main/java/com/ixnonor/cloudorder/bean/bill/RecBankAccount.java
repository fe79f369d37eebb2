/*
 * Holds the receiving account's name, card, bank and branch as four independent strings. The shape
 * matches PayerBankAccount, but the two classes share no type, so one cannot be passed where the
 * other is expected.
 */
package com.ixnonor.cloudorder.bean.bill;

/**
 * Bank account the payment goes to.
 */
public class RecBankAccount {
    /**
     * Each field is null until its setter is called.
     */
    private String acctName;
    private String acctCard;
    private String acctBank;
    private String acctBranch;

    public void setAcctName(String acctName) {
        this.acctName = acctName;
    }

    public String getAcctName() {
        return acctName;
    }

    public void setAcctCard(String acctCard) {
        this.acctCard = acctCard;
    }

    public String getAcctCard() {
        return acctCard;
    }

    public void setAcctBank(String acctBank) {
        this.acctBank = acctBank;
    }

    public String getAcctBank() {
        return acctBank;
    }

    public void setAcctBranch(String acctBranch) {
        this.acctBranch = acctBranch;
    }

    public String getAcctBranch() {
        return acctBranch;
    }
}
