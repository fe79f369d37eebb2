package com.ixnonor.cloudorder.bean.bill;

/**
 * Every field is a String, including the amounts and the due date, so maxAmt and availableAmt must
 * be parsed before comparing. As text, "900" sorts after "10000". Nothing here keeps availableAmt
 * within maxAmt.
 */
public class LimitInfo {
    //字段	            是否必须提供	类型	    备注
    //availableAmt	Y	string	可用金额
    //creditName	Y	string	授信产品名称
    //creditor	    Y	string	授信方
    //intBear	    Y	string	利息承担方 1-借款人 2-核心企业 3-资金方
    //intBearName	Y	string	配置中心状态名称
    //limitDueDate	Y	string	授信到期日
    //maxAmt	    Y	string	授信产品总额度
    //prdName	    Y	string	产品名称
    //prdNo	        Y	string	产品编号
    private String availableAmt;
    private String creditName;
    private String creditor;
    /**
     * intBear holds its code as text, so compare with "1", "2" or "3". intBearName is a separate
     * field and is not derived from it.
     */
    private String intBear;
    private String intBearName;
    private String limitDueDate;
    private String maxAmt;
    private String prdName;
    private String prdNo;

    public void setAvailableAmt(String availableAmt) {
        this.availableAmt = availableAmt;
    }
    public String getAvailableAmt() {
        return availableAmt;
    }

    public void setCreditName(String creditName) {
        this.creditName = creditName;
    }
    public String getCreditName() {
        return creditName;
    }

    public void setCreditor(String creditor) {
        this.creditor = creditor;
    }
    public String getCreditor() {
        return creditor;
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

    public void setLimitDueDate(String limitDueDate) {
        this.limitDueDate = limitDueDate;
    }
    public String getLimitDueDate() {
        return limitDueDate;
    }

    public void setMaxAmt(String maxAmt) {
        this.maxAmt = maxAmt;
    }
    public String getMaxAmt() {
        return maxAmt;
    }

    public void setPrdName(String prdName) {
        this.prdName = prdName;
    }
    public String getPrdName() {
        return prdName;
    }

    public void setPrdNo(String prdNo) {
        this.prdNo = prdNo;
    }
    public String getPrdNo() {
        return prdNo;
    }

}
