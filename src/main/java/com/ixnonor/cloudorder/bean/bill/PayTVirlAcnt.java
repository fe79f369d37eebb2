/*
 * Holds one virtual account record as a mutable bean. It covers the record key, the owning
 * customer and signer, the account's number, name and opening bank, a contact phone, a remark, and
 * create, update and delete audit fields. Every field is a String with a plain getter and setter,
 * so dates and ids are neither parsed nor checked.
 */
package com.ixnonor.cloudorder.bean.bill;

/** 虚拟户信息
 */
public class PayTVirlAcnt {

    /**
     * 主健id
     */
    private String virAcntId;

    /**
     * 会员客户号
     */
    private String acctNo;

    /**
     * 虚拟账户号
     */
    private String virAcntNum;
    /**
     * 虚拟账号名称
     */
    private String virAcntName;
    /**
     * 虚拟户开户行
     */
    private String virAcntOpenBank;
    /**
     * 虚拟户签约人会员号
     */
    private String merUserId;
    /**
     * 手机号
     */
    private String mobilePhone;
    /**
     * 备注
     */
    private String remark;
    /**
     * 创建人
     */
    private String creator;
    /**
     * 创建时间
     */
    private String createTime;
    /**
     * 修改人
     */
    private String updator;
    /**
     * 修改时间
     */
    private String updateTime;
    /**
     * 删除人
     */
    private String deletor;
    /**
     * 删除时间
     */
    private String delTime;


    /**
     * The key is stored as any string. Nothing here stops two beans from carrying the same id.
     */
    public void setVirAcntId(String virAcntId) {
        this.virAcntId = virAcntId;
    }

    public String getVirAcntId() {
        return virAcntId;
    }

    public void setAcctNo(String acctNo) {
        this.acctNo = acctNo;
    }

    public String getAcctNo() {
        return acctNo;
    }

    /**
     * PayVirtAcctInfoVo carries a field with this name along with five other matching ones.
     * Neither class copies values into the other.
     */
    public void setVirAcntNum(String virAcntNum) {
        this.virAcntNum = virAcntNum;
    }

    public String getVirAcntNum() {
        return virAcntNum;
    }

    public void setVirAcntName(String virAcntName) {
        this.virAcntName = virAcntName;
    }

    public String getVirAcntName() {
        return virAcntName;
    }

    public void setVirAcntOpenBank(String virAcntOpenBank) {
        this.virAcntOpenBank = virAcntOpenBank;
    }

    public String getVirAcntOpenBank() {
        return virAcntOpenBank;
    }

    public void setMerUserId(String merUserId) {
        this.merUserId = merUserId;
    }

    public String getMerUserId() {
        return merUserId;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return remark;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public String getCreator() {
        return creator;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setUpdator(String updator) {
        this.updator = updator;
    }

    public String getUpdator() {
        return updator;
    }

    /**
     * Audit times are text and are not filled automatically; the caller supplies each value.
     */
    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    /**
     * Setting the deleter or delTime only records text and marks the bean in no other way. Readers
     * must check these fields themselves to tell that a record is deleted.
     */
    public void setDeletor(String deletor) {
        this.deletor = deletor;
    }

    public String getDeletor() {
        return deletor;
    }

    public void setDelTime(String delTime) {
        this.delTime = delTime;
    }

    public String getDelTime() {
        return delTime;
    }
}
