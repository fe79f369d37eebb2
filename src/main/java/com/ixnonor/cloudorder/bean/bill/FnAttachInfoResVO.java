/*
 * Groups file entries into five separate lists of FileInfo, each with its own getter and setter. A
 * setter keeps the caller's list reference rather than a copy, so later changes to that list show
 * through the getter. Each list reads null, not empty, until it is set.
 */
package com.ixnonor.cloudorder.bean.bill;

import java.util.List;

public class FnAttachInfoResVO {
   private List<FileInfo> contracts;
   private List<FileInfo> invoices;
   private List<FileInfo> bills;
   private List<FileInfo> comPolicy;
   private List<FileInfo> comFinanState;

   public List<FileInfo> getContracts() {
      return contracts;
   }

   public void setContracts(List<FileInfo> contracts) {
      this.contracts = contracts;
   }

   public List<FileInfo> getInvoices() {
      return invoices;
   }

   public void setInvoices(List<FileInfo> invoices) {
      this.invoices = invoices;
   }

   public List<FileInfo> getBills() {
      return bills;
   }

   public void setBills(List<FileInfo> bills) {
      this.bills = bills;
   }

   public List<FileInfo> getComPolicy() {
      return comPolicy;
   }

   public void setComPolicy(List<FileInfo> comPolicy) {
      this.comPolicy = comPolicy;
   }

   public List<FileInfo> getComFinanState() {
      return comFinanState;
   }

   public void setComFinanState(List<FileInfo> comFinanState) {
      this.comFinanState = comFinanState;
   }
}
