/*
 * Holds seven String properties, each with a setter that stores its argument unchanged and a
 * getter that returns it. There is no validation, formatting or trimming, so a value passed to
 * setAcctCard keeps its spaces and length exactly as given. Each field reads null until it is set.
 */
package com.ixnonor.cloudorder.bean.bill;

public class FunderAcct {
    /**
     * The fields are independent: setting acctBank does not fill or check acctBranch, acctProvince
     * or acctCity.
     */
    private String acctNo;
    private String acctCard;
    private String acctName;
    private String acctBank;
    private String acctProvince;
    private String acctCity;
    private String acctBranch;

    public void setAcctNo(String acctNo) {
        this.acctNo = acctNo;
    }
    public String getAcctNo() {
        return acctNo;
    }

    public void setAcctCard(String acctCard) {
        this.acctCard = acctCard;
    }
    public String getAcctCard() {
        return acctCard;
    }

    public void setAcctName(String acctName) {
        this.acctName = acctName;
    }
    public String getAcctName() {
        return acctName;
    }

    public void setAcctBank(String acctBank) {
        this.acctBank = acctBank;
    }
    public String getAcctBank() {
        return acctBank;
    }

    public void setAcctProvince(String acctProvince) {
        this.acctProvince = acctProvince;
    }
    public String getAcctProvince() {
        return acctProvince;
    }

    public void setAcctCity(String acctCity) {
        this.acctCity = acctCity;
    }
    public String getAcctCity() {
        return acctCity;
    }

    public void setAcctBranch(String acctBranch) {
        this.acctBranch = acctBranch;
    }
    public String getAcctBranch() {
        return acctBranch;
    }

}
