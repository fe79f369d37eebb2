/*
 * Groups a contract number with three lists of FileInfo, one per kind of file. Each list is stored
 * and returned by reference, with no copy. Each is null until set, so a missing kind shows up as
 * null rather than an empty list.
 */
package com.ixnonor.cloudorder.bean.bill;

import java.util.List;

/**
 * Files attached to a cloud bill: contracts, invoices and other vouchers.
 */
public class AttachInfo {
    private String contractNo;
    private List<FileInfo> contracts;
    private List<FileInfo> invoices;
    private List<FileInfo> bills;

    public void setContractNo(String contractNo) {
        this.contractNo = contractNo;
    }

    public String getContractNo() {
        return contractNo;
    }

    public void setContracts(List<FileInfo> contracts) {
        this.contracts = contracts;
    }

    public List<FileInfo> getContracts() {
        return contracts;
    }

    public void setInvoices(List<FileInfo> invoices) {
        this.invoices = invoices;
    }

    public List<FileInfo> getInvoices() {
        return invoices;
    }

    public void setBills(List<FileInfo> bills) {
        this.bills = bills;
    }

    public List<FileInfo> getBills() {
        return bills;
    }
}
