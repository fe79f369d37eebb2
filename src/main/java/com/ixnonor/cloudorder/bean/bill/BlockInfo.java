/*
 * Six string fields in two groups: the contract's address, status and creation time, and the chain
 * transaction's hash, status and time. Every value, the times included, stays text exactly as set.
 */
package com.ixnonor.cloudorder.bean.bill;

/**
 * Where a bill sits on the block chain.
 */
public class BlockInfo {
    private String contractAddress;
    /**
     * Set separately from contractAddress and nothing ties the two together, so one can be present
     * while the other is null.
     */
    private String txHash;
    private String contractStatusMsg;
    private String contractCreateTime;
    /**
     * The two statuses are independent fields, so a contract status and a chain status can
     * disagree, and both must be read.
     */
    private String chainStatusMsg;
    private String chainTime;

    public void setContractAddress(String contractAddress) {
        this.contractAddress = contractAddress;
    }

    public String getContractAddress() {
        return contractAddress;
    }

    public void setTxHash(String txHash) {
        this.txHash = txHash;
    }

    public String getTxHash() {
        return txHash;
    }

    public void setContractStatusMsg(String contractStatusMsg) {
        this.contractStatusMsg = contractStatusMsg;
    }

    public String getContractStatusMsg() {
        return contractStatusMsg;
    }

    public void setContractCreateTime(String contractCreateTime) {
        this.contractCreateTime = contractCreateTime;
    }

    public String getContractCreateTime() {
        return contractCreateTime;
    }

    public void setChainStatusMsg(String chainStatusMsg) {
        this.chainStatusMsg = chainStatusMsg;
    }

    public String getChainStatusMsg() {
        return chainStatusMsg;
    }

    public void setChainTime(String chainTime) {
        this.chainTime = chainTime;
    }

    public String getChainTime() {
        return chainTime;
    }
}
