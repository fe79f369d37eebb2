/*
 * Pairs a BillRecordSp with an isSP flag in one mutable event object. The constructor sets both
 * fields, and the setters can replace them later.
 */
package com.ixnonor.cloudorder.event;

import com.ixnonor.cloudorder.bean.record.BillRecordSp;

public class EventBillDetail {
    private BillRecordSp billRecord;
    private boolean isSP;

    public EventBillDetail(BillRecordSp billRecord, boolean isSP) {
        this.billRecord = billRecord;
        this.isSP = isSP;
    }

    public BillRecordSp getBillRecord() {
        return billRecord;
    }

    public void setBillRecord(BillRecordSp billRecord) {
        this.billRecord = billRecord;
    }

    public boolean isSP() {
        return isSP;
    }

    public void setSP(boolean SP) {
        isSP = SP;
    }
}
