/*
 * Holds one order as a mutable bean: amount, channel, buyer and seller contacts, two draft
 * numbers, the current step and a list of goods. All values are strings except goods, nothing is
 * computed or validated, and every field starts null until its setter runs.
 */
package com.ixnonor.cloudorder.bean.bill;

import java.util.List;

/** 订单
 */
public class Order {
    /**
     * 订单号id
     */
    private String orderId;
    /**
     * 订单来源
     */
    private String channel;

    /**
     * 订单来源描述
     */
    private String channelName;
    /**
     * 订单金额
     */
    private String orderAmt;
    /**
     * 买家名称
     */
    private String buyerName;

    /**
     * 买家手机号
     */
    private String buyerCellphone;
    /**
     * 买家公司
     */
    private String buyerCompanyName;

    /**
     * 卖家名称
     */
    private String sellerName;
    /**
     * 卖家手机号
     */
    private String sellerCellphone;
    /**
     * 卖家公司
     */
    private String sellerCompanyName;
    /**
     * 汇票号
     */
    private String linkNo;

    /**
     * 出票流水号
     */
    private String issueLinkNo;
    /**
     * 当前步骤
     */
    private String currentStep;

    private List<Goods> goods;

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderId() {
        return orderId;
    }

    /**
     * The channel code and channelName are independent, and the name is not looked up from the
     * code, so both need setting together.
     */
    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getChannel() {
        return channel;
    }



    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getChannelName() {
        return channelName;
    }

    /**
     * The amount text is stored as given and is not summed from goods. An order holding two items
     * is not checked against their total here.
     */
    public void setOrderAmt(String orderAmt) {
        this.orderAmt = orderAmt;
    }

    public String getOrderAmt() {
        return orderAmt;
    }

    public void setBuyerName(String buyerName) {
        this.buyerName = buyerName;
    }

    public String getBuyerName() {
        return buyerName;
    }

    public void setBuyerCellphone(String buyerCellphone) {
        this.buyerCellphone = buyerCellphone;
    }

    public String getBuyerCellphone() {
        return buyerCellphone;
    }
    public void setBuyerCompanyName(String buyerCompanyName) {
        this.buyerCompanyName = buyerCompanyName;
    }

    public String getBuyerCompanyName() {
        return buyerCompanyName;
    }

    public void setSellerName(String sellerName) {
        this.sellerName = sellerName;
    }

    public String getSellerName() {
        return sellerName;
    }

    public void setSellerCellphone(String sellerCellphone) {
        this.sellerCellphone = sellerCellphone;
    }

    public String getSellerCellphone() {
        return sellerCellphone;
    }

    public void setSellerCompanyName(String sellerCompanyName) {
        this.sellerCompanyName = sellerCompanyName;
    }

    public String getSellerCompanyName() {
        return sellerCompanyName;
    }

    /**
     * linkNo and issueLinkNo are separate identifiers. LkClearingInfo carries fields with the same
     * two names, and neither class fills one from the other.
     */
    public void setLinkNo(String linkNo) {
        this.linkNo = linkNo;
    }

    public String getLinkNo() {
        return linkNo;
    }

    public void setIssueLinkNo(String issueLinkNo) {
        this.issueLinkNo = issueLinkNo;
    }

    public String getIssueLinkNo() {
        return issueLinkNo;
    }

    /**
     * Free text with no step order enforced, so any value can replace any other.
     */
    public void setCurrentStep(String currentStep) {
        this.currentStep = currentStep;
    }

    public String getCurrentStep() {
        return currentStep;
    }

    /**
     * Stores the caller's list by reference, so later changes to that list show through getGoods.
     * null is kept as null.
     */
    public void setGoods(List<Goods> goods) {
        this.goods = goods;
    }

    /**
     * Returns the held list itself, which may be null; edits through it change this order.
     */
    public List<Goods> getGoods() {
        return goods;
    }
}
