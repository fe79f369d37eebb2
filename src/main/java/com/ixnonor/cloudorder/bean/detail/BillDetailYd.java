/*
 * Bundles one bill detail as a list of OptRecord entries, an int currentStep and BlockInfo,
 * LimitInfo, AttachInfo, LinkInfo and Order objects. Each is reached through a plain setter and
 * getter with no logic between them. Reference fields are null until set and are held by the
 * reference the caller passes, so edits to those objects elsewhere are visible here.
 */
package com.ixnonor.cloudorder.bean.detail;

import com.ixnonor.cloudorder.bean.bill.AttachInfo;
import com.ixnonor.cloudorder.bean.bill.BlockInfo;
import com.ixnonor.cloudorder.bean.bill.LimitInfo;
import com.ixnonor.cloudorder.bean.bill.LinkInfo;
import com.ixnonor.cloudorder.bean.bill.OptRecord;
import com.ixnonor.cloudorder.bean.bill.Order;

import java.util.List;

public class BillDetailYd {

    /**
     * setOptRecords stores the given list without copying and getOptRecords returns that same
     * list, so callers and this object share its contents.
     */
    private List<OptRecord> optRecords;
    /**
     * currentStep is a primitive int and reads 0 until set, so an unset step cannot be
     * distinguished from an explicit 0.
     */
    private int currentStep;
    private BlockInfo blockInfo;
    /**
     * limitInfo, attachInfo and linkInfo are independent; any of them may be null while the others
     * hold objects.
     */
    private LimitInfo limitInfo;
    private AttachInfo attachInfo;
    private LinkInfo linkInfo;
    private Order order;

    public void setOptRecords(List<OptRecord> optRecords) {
        this.optRecords = optRecords;
    }
    public List<OptRecord> getOptRecords() {
        return optRecords;
    }

    public void setCurrentStep(int currentStep) {
        this.currentStep = currentStep;
    }
    public int getCurrentStep() {
        return currentStep;
    }

    public void setBlockInfo(BlockInfo blockInfo) {
        this.blockInfo = blockInfo;
    }
    public BlockInfo getBlockInfo() {
        return blockInfo;
    }

    public void setLimitInfo(LimitInfo limitInfo) {
        this.limitInfo = limitInfo;
    }
    public LimitInfo getLimitInfo() {
        return limitInfo;
    }

    public void setAttachInfo(AttachInfo attachInfo) {
        this.attachInfo = attachInfo;
    }
    public AttachInfo getAttachInfo() {
        return attachInfo;
    }

    public void setLinkInfo(LinkInfo linkInfo) {
        this.linkInfo = linkInfo;
    }
    public LinkInfo getLinkInfo() {
        return linkInfo;
    }

    /**
     * getOrder returns the Order most recently passed to setOrder, or null if setOrder was never
     * called.
     */
    public Order getOrder() {
        return order;
    }

    public void setOrder(Order order) {
        this.order = order;
    }
}
