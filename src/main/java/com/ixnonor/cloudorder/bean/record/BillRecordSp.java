/*
 * Holds one approval item as a Serializable bean, with a name, a creation time, two int codes, a
 * description and an id, all reached through plain accessors. actionCode and itemInfo have
 * initialisers, so a new instance reports -1 and a non-null empty string for them instead of 0 and
 * null.
 */
package com.ixnonor.cloudorder.bean.record;

import java.io.Serializable;

public class BillRecordSp implements Serializable

{
    //name
    private String billName;
    //创建时间
    private String createTime;
    //审核圆形进度状态
    private int billType;
    //审核状态
    private int actionCode = -1;
    //审核描述
    private String itemInfo = "";

    //commonId
    private String billID;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getBillType() {
        return billType;
    }

    public void setBillType(int billType) {
        this.billType = billType;
    }

    /**
     * Returns -1 until setActionCode runs, unlike billType, which starts at 0.
     */
    public int getActionCode() {
        return actionCode;
    }

    public void setActionCode(int actionCode) {
        this.actionCode = actionCode;
    }

    public String getItemInfo() {
        return itemInfo;
    }

    public void setItemInfo(String itemInfo) {
        this.itemInfo = itemInfo;
    }

    public String getBillID() {
        return billID;
    }

    public void setBillID(String billID) {
        this.billID = billID;
    }

    public String getBillName() {
        return billName;
    }

    public void setBillName(String billName) {
        this.billName = billName;
    }
}
