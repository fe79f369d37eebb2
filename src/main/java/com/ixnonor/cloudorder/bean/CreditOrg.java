/*
 * Pairs an id with a display name. Both are stored as given, with no check that either is non-null
 * or that they belong together.
 */
package com.ixnonor.cloudorder.bean;

/**
 * A credit institution offered in the search filter.
 */
public class CreditOrg {
    private String custId;
    private String custName;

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
}
