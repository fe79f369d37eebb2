/*
 * Records one institution customer's registration progress and review outcome as a mutable bean of
 * String properties. Each property has a setter that stores the argument as given and a getter
 * that returns it. Fields cover the applicant, invitation, contact and legal-person details, the
 * certificate location and status, and the review result; none is derived from another. The
 * implicit no-argument constructor leaves every field null. Many names and types match those in
 * CmCompany, while the certificate location uses certPro, certCity and certAddr where CmCompany
 * uses regPro, regCity and regAddr.
 */
package com.ixnonor.cloudorder.bean.cm;

/**
 * 机构客户注册历史模型类
 */
public class CmRegisterHis {

    /**
     * Same name and type as CmCompany's custId; nothing in this class ties the two objects
     * together.
     */
    private String custId;               //机构客户ID
    private String custName;             //机构客户名称
    /**
     * Timestamp held as text with no format check, so ordering history rows by this string depends
     * on a consistent layout from every writer.
     */
    private String registerTime;         //注册时间
    /**
     * The current step is an opaque String; the class defines no allowed values and no transition
     * order, so any step can be set at any time.
     */
    private String registerStep;         //当前步骤
    /**
     * Holds a count but has String type: callers must parse it and cope with null or non-numeric
     * text.
     */
    private String applyNum;             //申请量
    /**
     * Inviter and invitation code are separate fields; setting one does not fill or check the
     * other.
     */
    private String invitor;              //邀请人
    private String inviteCode;           //邀请码
    private String custType;             //机构客户类型
    private String platRoleType;         //平台角色类型
    private String certType;             //证件类型
    private String certNo;               //证件号码
    /**
     * Contact and legal-person fields from here to lpIdentity share names and String types with
     * CmCompany.
     */
    private String contactName;          //联系人姓名
    private String contactPhone;         //联系人电话
    private String contactPro;           //联系人-所在省
    private String contactCity;          //联系人-所在市级
    private String contactAddr;          //联系人地址
    private String legalPerson;          //法人姓名
    private String lpCertType;           //法人身份证件类型
    private String lpIdentity;           //法人身份证号码
    /**
     * Reviewer, review time, opinion and status are set independently, so a status can be present
     * without a reviewer or time unless callers set them together.
     */
    private String checkor;              //审核人
    private String checkTime;            //审核时间
    /**
     * Supplementary steps are a single String, so any list of steps must be encoded into it by the
     * caller.
     */
    private String updateSteps;          //补录步骤
    private String checkOpinition;       //审核意见
    private String checkStatus;          //审核状态
    /**
     * Certificate location fields; their names differ from CmCompany's registration address
     * fields, so a copy by matching property name would not carry them across.
     */
    private String certPro;              //注册所在省
    private String certCity;             //注册所在市
    private String certAddr;             //注册地址
    private String contactMail;          //联系人邮箱
    /**
     * A second identity number, for the contact, kept separately from lpIdentity; the getter
     * returns it unmasked.
     */
    private String contactIdcard;        //联系人身份证号码
    private String legalPhone;           //法人电话
    /**
     * Certificate validity is text, independent of checkStatus; neither is updated when the other
     * changes.
     */
    private String certStatus;           //证件有效状态
    private String inviteDate;           //邀请时间
    private String authenticationDate;   //认证时间
    /**
     * Identifier fields such as flowId, orgId and verifyId are free-form strings; no uniqueness or
     * format is enforced here.
     */
    private String flowId;               //流程实例ID
    private String jbrType;              //经办人类型
    private String orgId;                //组织机构ID
    private String verifyId;             //校验ID
    /**
     * Set only through setRejectResult; changing checkStatus does not clear or fill it.
     */
    private String rejectResult;         //驳回结果

    /**
     * Setters accept null and overwrite without comparison, so a later call always replaces an
     * earlier value.
     */
    public void setCustId(String custId) {
        this.custId = custId;
    }

    /**
     * Strings are immutable, so the returned reference cannot be used to change the stored ID.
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

    public void setRegisterTime(String registerTime) {
        this.registerTime = registerTime;
    }

    public String getRegisterTime() {
        return registerTime;
    }

    public void setRegisterStep(String registerStep) {
        this.registerStep = registerStep;
    }

    public String getRegisterStep() {
        return registerStep;
    }

    public void setApplyNum(String applyNum) {
        this.applyNum = applyNum;
    }

    public String getApplyNum() {
        return applyNum;
    }

    public void setInvitor(String invitor) {
        this.invitor = invitor;
    }

    public String getInvitor() {
        return invitor;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public String getInviteCode() {
        return inviteCode;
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

    public void setCheckor(String checkor) {
        this.checkor = checkor;
    }

    public String getCheckor() {
        return checkor;
    }

    public void setCheckTime(String checkTime) {
        this.checkTime = checkTime;
    }

    public String getCheckTime() {
        return checkTime;
    }

    public void setUpdateSteps(String updateSteps) {
        this.updateSteps = updateSteps;
    }

    public String getUpdateSteps() {
        return updateSteps;
    }

    public void setCheckOpinition(String checkOpinition) {
        this.checkOpinition = checkOpinition;
    }

    public String getCheckOpinition() {
        return checkOpinition;
    }

    public void setCheckStatus(String checkStatus) {
        this.checkStatus = checkStatus;
    }

    public String getCheckStatus() {
        return checkStatus;
    }

    public void setCertPro(String certPro) {
        this.certPro = certPro;
    }

    public String getCertPro() {
        return certPro;
    }

    public void setCertCity(String certCity) {
        this.certCity = certCity;
    }

    public String getCertCity() {
        return certCity;
    }

    public void setCertAddr(String certAddr) {
        this.certAddr = certAddr;
    }

    public String getCertAddr() {
        return certAddr;
    }

    public void setContactMail(String contactMail) {
        this.contactMail = contactMail;
    }

    public String getContactMail() {
        return contactMail;
    }

    public void setContactIdcard(String contactIdcard) {
        this.contactIdcard = contactIdcard;
    }

    public String getContactIdcard() {
        return contactIdcard;
    }

    public void setLegalPhone(String legalPhone) {
        this.legalPhone = legalPhone;
    }

    public String getLegalPhone() {
        return legalPhone;
    }

    public void setCertStatus(String certStatus) {
        this.certStatus = certStatus;
    }

    public String getCertStatus() {
        return certStatus;
    }

    public void setInviteDate(String inviteDate) {
        this.inviteDate = inviteDate;
    }

    public String getInviteDate() {
        return inviteDate;
    }

    public void setAuthenticationDate(String authenticationDate) {
        this.authenticationDate = authenticationDate;
    }

    public String getAuthenticationDate() {
        return authenticationDate;
    }

    public void setFlowId(String flowId) {
        this.flowId = flowId;
    }

    public String getFlowId() {
        return flowId;
    }

    public void setJbrType(String jbrType) {
        this.jbrType = jbrType;
    }

    public String getJbrType() {
        return jbrType;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setVerifyId(String verifyId) {
        this.verifyId = verifyId;
    }

    public String getVerifyId() {
        return verifyId;
    }

    public void setRejectResult(String rejectResult) {
        this.rejectResult = rejectResult;
    }

    public String getRejectResult() {
        return rejectResult;
    }
}
