/*
 * Holds one contract's header fields and a list of Commits rows, and neither the header nor the
 * rows check their values. The list is kept by reference: setCommits stores the caller's list and
 * getCommits hands back that same object. Adding to or clearing that list later changes what this
 * object holds.
 */
package com.ixnonor.cloudorder.bean;

import java.util.List;

/**
 * A smart contract with the transfers committed on it.
 */
public class BlockDetailHy {
    private String address;
    private String owner;
    private String statusMsg;
    private String createTime;
    /**
     * Null until setCommits is called. There is no empty-list default, so callers iterating it
     * must check for null first.
     */
    private List<Commits> commits;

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

    public void setStatusMsg(String statusMsg) {
        this.statusMsg = statusMsg;
    }

    public String getStatusMsg() {
        return statusMsg;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCommits(List<Commits> commits) {
        this.commits = commits;
    }

    public List<Commits> getCommits() {
        return commits;
    }

    /**
     * Static nested, so a row can be created without a BlockDetailHy. Each row carries its own
     * from, to, type and amount text.
     */
    public static class Commits {
        private String no;
        private String transFrom;
        private String transTo;
        private String transTypeMsg;
        private String amountMsg;

        public void setNo(String no) {
            this.no = no;
        }

        public String getNo() {
            return no;
        }

        public void setTransFrom(String transFrom) {
            this.transFrom = transFrom;
        }

        public String getTransFrom() {
            return transFrom;
        }

        public void setTransTo(String transTo) {
            this.transTo = transTo;
        }

        public String getTransTo() {
            return transTo;
        }

        public void setTransTypeMsg(String transTypeMsg) {
            this.transTypeMsg = transTypeMsg;
        }

        public String getTransTypeMsg() {
            return transTypeMsg;
        }

        public void setAmountMsg(String amountMsg) {
            this.amountMsg = amountMsg;
        }

        public String getAmountMsg() {
            return amountMsg;
        }
    }
}
