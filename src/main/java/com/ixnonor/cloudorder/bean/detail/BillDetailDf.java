/*
 * Groups the parts of one bill detail into a mutable holder with BlockInfo, RecBankAccount,
 * PayTVirlAcnt, RecTVirlAcnt, PayerBankAccount and LkClearingInfo objects, a list of OptRecord
 * entries and an int lkClearingStep. Each field has only a plain setter and getter, and no field
 * is derived from another. Object fields and the list are null until set and are kept by the
 * reference the caller passes, so later changes to a passed object show through this holder.
 */
package com.ixnonor.cloudorder.bean.detail;

import com.ixnonor.cloudorder.bean.bill.BlockInfo;
import com.ixnonor.cloudorder.bean.bill.LkClearingInfo;
import com.ixnonor.cloudorder.bean.bill.OptRecord;
import com.ixnonor.cloudorder.bean.bill.PayTVirlAcnt;
import com.ixnonor.cloudorder.bean.bill.PayerBankAccount;
import com.ixnonor.cloudorder.bean.bill.RecBankAccount;
import com.ixnonor.cloudorder.bean.bill.RecTVirlAcnt;

import java.util.List;

public class BillDetailDf {

    private BlockInfo blockInfo;
    private RecBankAccount recBankAccount;
    /**
     * lkClearingStep is a primitive int, so an instance whose setter was never called reports 0,
     * and that cannot be told apart from an explicitly stored 0.
     */
    private int lkClearingStep;
    private PayTVirlAcnt payTVirlAcnt;
    private RecTVirlAcnt recTVirlAcnt;
    /**
     * setOptRecord keeps the given list reference and getOptRecord returns it unchanged, so
     * callers share one list with this object.
     */
    private List<OptRecord> optRecord;
    /**
     * payerBankAccount and recBankAccount are set separately; nothing requires both to be present,
     * so either getter may return null while the other returns an object.
     */
    private PayerBankAccount payerBankAccount;
    private LkClearingInfo lkClearingInfo;

    public void setBlockInfo(BlockInfo blockInfo) {
        this.blockInfo = blockInfo;
    }
    public BlockInfo getBlockInfo() {
        return blockInfo;
    }

    public void setRecBankAccount(RecBankAccount recBankAccount) {
        this.recBankAccount = recBankAccount;
    }
    public RecBankAccount getRecBankAccount() {
        return recBankAccount;
    }

    public void setLkClearingStep(int lkClearingStep) {
        this.lkClearingStep = lkClearingStep;
    }
    public int getLkClearingStep() {
        return lkClearingStep;
    }

    public void setPayTVirlAcnt(PayTVirlAcnt payTVirlAcnt) {
        this.payTVirlAcnt = payTVirlAcnt;
    }
    public PayTVirlAcnt getPayTVirlAcnt() {
        return payTVirlAcnt;
    }

    public void setRecTVirlAcnt(RecTVirlAcnt recTVirlAcnt) {
        this.recTVirlAcnt = recTVirlAcnt;
    }
    public RecTVirlAcnt getRecTVirlAcnt() {
        return recTVirlAcnt;
    }

    public void setOptRecord(List<OptRecord> optRecord) {
        this.optRecord = optRecord;
    }
    public List<OptRecord> getOptRecord() {
        return optRecord;
    }

    public void setPayerBankAccount(PayerBankAccount payerBankAccount) {
        this.payerBankAccount = payerBankAccount;
    }
    public PayerBankAccount getPayerBankAccount() {
        return payerBankAccount;
    }

    public void setLkClearingInfo(LkClearingInfo lkClearingInfo) {
        this.lkClearingInfo = lkClearingInfo;
    }
    public LkClearingInfo getLkClearingInfo() {
        return lkClearingInfo;
    }

}
