package com.ixnonor.cloudorder.bean;

/**
 * A user who can be picked to examine a bill.
 */
public class Auditor {
    private String userId;
    private String userName;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserName() {
        return userName;
    }
}
