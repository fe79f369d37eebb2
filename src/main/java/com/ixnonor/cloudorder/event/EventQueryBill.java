/*
 * Pairs a bill ID with an ActionMenu in one mutable event object. The pair matches the two
 * arguments that BillContract.Presenter.init takes.
 */
package com.ixnonor.cloudorder.event;

import com.ixnonor.cloudorder.bean.enmu.ActionMenu;

public class EventQueryBill {
    private String billId;
    private ActionMenu actionMenu;

    public EventQueryBill(String billId, ActionMenu actionMenu) {
        this.billId = billId;
        this.actionMenu = actionMenu;
    }

    public String getBillId() {
        return billId;
    }

    public void setBillId(String billId) {
        this.billId = billId;
    }

    public ActionMenu getActionMenu() {
        return actionMenu;
    }

    public void setActionMenu(ActionMenu actionMenu) {
        this.actionMenu = actionMenu;
    }
}
