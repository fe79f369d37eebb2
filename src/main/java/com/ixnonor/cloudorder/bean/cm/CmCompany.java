/*
 * Holds one institution customer's profile as a mutable bean. Every property is a private field
 * with a public setter that stores the argument unchanged and a getter that returns it. No
 * constructor is declared, so the implicit no-argument one leaves every String field null and
 * disabled false until a setter runs. No setter validates, trims or links fields, so callers
 * decide the order and consistency of values. equals and hashCode are not overridden, so two
 * instances holding the same values still compare by identity.
 */
package com.ixnonor.cloudorder.bean.cm;

/**
 * 机构信息模型类
 */
public class CmCompany {

    /**
     * Plain String with no format check; the customer ID is just the value last passed to
     * setCustId, and null until then.
     */
    private String custId;           //机构客户ID
    private String custName;         //机构客户名称
    private String custType;         //机构客户类型
    private String platRoleType;     //平台用户角色
    private String fundType;         //出资方类型
    /**
     * Kept as text; nothing in this class turns it into a boolean or limits it to a set of values.
     */
    private String onBoard;          //已经上会
    private String certType;         //证件类型
    /**
     * Stored without normalisation, so case, spaces or separators in the certificate number reach
     * later comparisons exactly as the caller supplied them.
     */
    private String certNo;           //证件号码
    private String custSize;         //机构客户规模

    private String inviteCode;       //邀请码
    /**
     * A count held as a String: the class never parses it, so a caller doing arithmetic must parse
     * it and handle null, empty or non-numeric text itself.
     */
    private String invitTimes;       //邀请人次
    private String firstTier;        //一级分层

    private String industry;         //所属行业
    private String busiScope;        //经营范围
    /**
     * Both capital amounts are Strings with no unit or scale attached; comparing them as text
     * orders "900" after "1000", so numeric work needs parsing first.
     */
    private String regCapital;       //注册资本
    private String paidCapital;      //实收资本
    /**
     * Date kept as free text with no enforced format; sorting these strings gives date order only
     * if every writer uses the same zero-padded layout.
     */
    private String regDate;          //成立日期
    private String regAddr;          //注册地址
    /**
     * Registration province, city and address are three separate fields, and setting one leaves
     * the other two untouched.
     */
    private String regPro;           //所在省份
    private String regCity;          //所在城市
    private String custRating;       //机构信用评级

    private String contactName;      //联系人姓名
    private String contactPhone;     //联系人电话
    /**
     * Contact location has its own province, city and address fields, independent of the
     * registration ones above.
     */
    private String contactPro;       //联系人地址所在省
    private String contactCity;      //联系人地址所在城市
    private String contactAddr;      //联系人地址明细

    private String legalPerson;      //法人姓名
    private String lpCertType;       //法人证件类型
    /**
     * Stored as given; the getter returns the full identity number with no masking.
     */
    private String lpIdentity;       //法人身份证号码

    private String manager;          //信息采集人员
    private String mobileNo;         //电话

    private String remark;           //备注
    /**
     * Audit values are plain Strings set only through their setters; nothing here fills
     * createTime, updateTime or delTime automatically.
     */
    private String createTime;       //创建时间
    private String creator;          //创建人
    private String updateTime;       //修改时间
    private String updator;          //修改人
    private String delTime;          //删除时间
    private String deletor;          //删除人
    /**
     * status, disabled, delTime and deletor are independent fields, so marking a record deleted
     * through one does not change the others.
     */
    private String status;           //状态

    /**
     * Primitive boolean, so it can never be null and starts false.
     */
    private boolean disabled;        //删除标记

    /**
     * Setters return void and accept null, which simply clears the stored value.
     */
    public void setCustId(String custId) {
        this.custId = custId;
    }

    /**
     * String is immutable, so returning the stored reference does not let a caller change this
     * field.
     */
    public String getCustId() {
        return custId;
    }

    public void setCustName(String custName) {
        this.custName = custName;
    }

    public String getCustName() {
        return custName;
    }

    public void setCustType(String custType) {
        this.custType = custType;
    }

    public String getCustType() {
        return custType;
    }

    public void setPlatRoleType(String platRoleType) {
        this.platRoleType = platRoleType;
    }

    public String getPlatRoleType() {
        return platRoleType;
    }

    public void setFundType(String fundType) {
        this.fundType = fundType;
    }

    public String getFundType() {
        return fundType;
    }

    public void setOnBoard(String onBoard) {
        this.onBoard = onBoard;
    }

    public String getOnBoard() {
        return onBoard;
    }

    public void setCertType(String certType) {
        this.certType = certType;
    }

    public String getCertType() {
        return certType;
    }

    public void setCertNo(String certNo) {
        this.certNo = certNo;
    }

    public String getCertNo() {
        return certNo;
    }

    public void setCustSize(String custSize) {
        this.custSize = custSize;
    }

    public String getCustSize() {
        return custSize;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInvitTimes(String invitTimes) {
        this.invitTimes = invitTimes;
    }

    public String getInvitTimes() {
        return invitTimes;
    }

    public void setFirstTier(String firstTier) {
        this.firstTier = firstTier;
    }

    public String getFirstTier() {
        return firstTier;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    public String getIndustry() {
        return industry;
    }

    public void setBusiScope(String busiScope) {
        this.busiScope = busiScope;
    }

    public String getBusiScope() {
        return busiScope;
    }

    public void setRegCapital(String regCapital) {
        this.regCapital = regCapital;
    }

    public String getRegCapital() {
        return regCapital;
    }

    public void setPaidCapital(String paidCapital) {
        this.paidCapital = paidCapital;
    }

    public String getPaidCapital() {
        return paidCapital;
    }

    public void setRegDate(String regDate) {
        this.regDate = regDate;
    }

    public String getRegDate() {
        return regDate;
    }

    public void setRegAddr(String regAddr) {
        this.regAddr = regAddr;
    }

    public String getRegAddr() {
        return regAddr;
    }

    public void setRegPro(String regPro) {
        this.regPro = regPro;
    }

    public String getRegPro() {
        return regPro;
    }

    public void setRegCity(String regCity) {
        this.regCity = regCity;
    }

    public String getRegCity() {
        return regCity;
    }

    public void setCustRating(String custRating) {
        this.custRating = custRating;
    }

    public String getCustRating() {
        return custRating;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPro(String contactPro) {
        this.contactPro = contactPro;
    }

    public String getContactPro() {
        return contactPro;
    }

    public void setContactCity(String contactCity) {
        this.contactCity = contactCity;
    }

    public String getContactCity() {
        return contactCity;
    }

    public void setContactAddr(String contactAddr) {
        this.contactAddr = contactAddr;
    }

    public String getContactAddr() {
        return contactAddr;
    }

    public void setLegalPerson(String legalPerson) {
        this.legalPerson = legalPerson;
    }

    public String getLegalPerson() {
        return legalPerson;
    }

    public void setLpCertType(String lpCertType) {
        this.lpCertType = lpCertType;
    }

    public String getLpCertType() {
        return lpCertType;
    }

    public void setLpIdentity(String lpIdentity) {
        this.lpIdentity = lpIdentity;
    }

    public String getLpIdentity() {
        return lpIdentity;
    }

    public void setManager(String manager) {
        this.manager = manager;
    }

    public String getManager() {
        return manager;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return remark;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public String getCreator() {
        return creator;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdator(String updator) {
        this.updator = updator;
    }

    public String getUpdator() {
        return updator;
    }

    public void setDelTime(String delTime) {
        this.delTime = delTime;
    }

    public String getDelTime() {
        return delTime;
    }

    public void setDeletor(String deletor) {
        this.deletor = deletor;
    }

    public String getDeletor() {
        return deletor;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }

    /**
     * Uses a get prefix rather than is; JavaBeans introspection accepts both for a boolean, so the
     * property still reads as disabled.
     */
    public boolean getDisabled() {
        return disabled;
    }
}
