/*
 * Holds one customer enterprise's master record as mutable fields with matching setters and
 * getters, filled after the implicit no-argument constructor and read back unchanged. Nothing is
 * validated or converted, and no method depends on another, so calls may come in any order. The
 * primitive fields regCapital, paidCapital, regDate and createTime read 0 when unset, while String
 * and List fields read null.
 */
package com.ixnonor.cloudorder.bean.bill;

import java.util.List;

/**
 * Has no equals or hashCode, so two customers with the same custId are still distinct keys in a
 * HashSet or HashMap.
 */
public class CmCustomer {

    private String custId;//客户号
    private String custName;//企业名称
    private String custType;//用户类型
    /**
     * platRoleType holds one value and platRoleTypes a list; the two are set separately and never
     * synced, so a caller must decide which one it reads.
     */
    private String platRoleType;//企业类型
    private List<String> platRoleTypes;
    private String fundType;//企业性质


    private String onBoard;//入驻状态
    private String certType;//证件类型
    private String certNo;//证件号
    private String custSize;//企业规模
    private String inviteCode;
    private String industry;//行业
    private String busiScope;//经营范围
    /**
     * Both capitals are int, so amounts above 2147483647 cannot be stored, and a missing figure
     * reads as 0, the same as a declared zero capital.
     */
    private int regCapital;//注册资本
    private int paidCapital;//实缴资本
    /**
     * regDate and createTime are long, while updateTime and delTime below are String, so an unset
     * creation time reads 0 but an unset update time reads null; this class does not fix the unit
     * of the long values.
     */
    private long regDate;//注册日期
    private String regAddr;//注册地址
    private String regPro;//注册省份
    private String regCity;//注册城市
    private String custRating;//企业评级
    private String contactName;//联系人
    private String contactPhone;//联系人电话
    private String contactPro;//联系省
    private String contactCity;//联系城市
    private String contactAddr;//联系地址
    private String legalPerson;//法人名
    private String lpPhone;//法人电话
    private String lpCertType;//法人证件类型
    private String lpIdentity;//法人证件号
    /**
     * creator, updator and deletor are written only through their setters; the bean never stamps
     * them or their times by itself.
     */
    private String creator;//创建人
    private long createTime;//创建时间
    private String updator;//更新人
    private String updateTime;//更新时间
    private String deletor;//删除人
    private String delTime;//删除时间
    /**
     * status, optgYears, ltdOrNot and etpSrc carry no inline notes and accept any String; even
     * optgYears is text here rather than a number.
     */
    private String status;
    private String optgYears;
    private String ltdOrNot;
    private String etpSrc;
    private String remark;
    /**
     * Independent of custId; setting one leaves the other untouched.
     */
    private String merUserId;//U账户号

    public void setCustId(String custId) {
        this.custId = custId;
    }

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

    /**
     * Any int is accepted, including negatives; nothing compares it with paidCapital.
     */
    public void setRegCapital(int regCapital) {
        this.regCapital = regCapital;
    }

    public int getRegCapital() {
        return regCapital;
    }

    public void setPaidCapital(int paidCapital) {
        this.paidCapital = paidCapital;
    }

    public int getPaidCapital() {
        return paidCapital;
    }

    /**
     * Stores the long as passed; no date parsing or range check happens here.
     */
    public void setRegDate(long regDate) {
        this.regDate = regDate;
    }

    public long getRegDate() {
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

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * Nothing sets createTime automatically, so a bean built without this call reports 0.
     */
    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public String getCreator() {
        return creator;
    }

    /**
     * Takes the time as text in whatever format the caller uses, unlike setCreateTime, which takes
     * a long.
     */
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

    /**
     * The status text is stored as given; no allowed-value check or transition rule is applied
     * between successive calls.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    public void setOptgYears(String optgYears) {
        this.optgYears = optgYears;
    }

    public String getOptgYears() {
        return optgYears;
    }

    public void setLtdOrNot(String ltdOrNot) {
        this.ltdOrNot = ltdOrNot;
    }

    public String getLtdOrNot() {
        return ltdOrNot;
    }

    public void setEtpSrc(String etpSrc) {
        this.etpSrc = etpSrc;
    }

    public String getEtpSrc() {
        return etpSrc;
    }

    /**
     * lpPhone is the only phone field for the legal person here; contactPhone is separate and
     * unaffected.
     */
    public void setLpPhone(String lpPhone) {
        this.lpPhone = lpPhone;
    }

    public String getLpPhone() {
        return lpPhone;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list are visible through
     * getPlatRoleTypes; null is stored as given.
     */
    public void setPlatRoleTypes(List<String> platRoleTypes) {
        this.platRoleTypes = platRoleTypes;
    }

    /**
     * Returns the stored list itself, not a copy, or null if it was never set.
     */
    public List<String> getPlatRoleTypes() {
        return platRoleTypes;
    }

    public void setMerUserId(String merUserId) {
        this.merUserId = merUserId;
    }

    public String getMerUserId() {
        return merUserId;
    }
}
