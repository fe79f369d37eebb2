/*
 * Six string fields for one contract row, each stored and returned unchanged by its setter and
 * getter.
 */
package com.ixnonor.cloudorder.bean;

/**
 * One row of the smart contract list.
 */
public class BlockRecordHy {
    private String issueLinkNo;
    private String address;
    /**
     * owner and ownerName are set separately and nothing keeps them in step, so one can change or
     * stay null without the other.
     */
    private String owner;
    private String ownerName;
    private String createTime;
    /**
     * status is free text with no check limiting it to known values, so code reading it must
     * handle anything, null included.
     */
    private String status;

    public void setIssueLinkNo(String issueLinkNo) {
        this.issueLinkNo = issueLinkNo;
    }

    public String getIssueLinkNo() {
        return issueLinkNo;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddress() {
        return address;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }
}
