/*
 * Holds one company's registration and onboarding record as plain mutable fields, each reachable
 * through a setter that stores the argument as given and a getter that returns it unchanged. Data
 * enters only through the setters after the implicit no-argument constructor. Nothing here
 * validates, trims, converts or cross-checks a value, so fields that look related, such as a
 * document's path, its preview URL and its Url and File variants, stay independent. No call order
 * is required: a getter called before its setter returns null, or 0 for registerStep. The two List
 * fields hand the same list object in and out rather than copies.
 */
package com.ixnonor.cloudorder.bean.bill;

import java.util.List;

/**
 * With no declared equals, hashCode or toString, two instances holding identical values still
 * compare unequal through Object.equals, and printing one shows only the class name and hash, not
 * its fields.
 */
public class CmCompany {

    /**
     * No format or emptiness check is applied; a null or blank customer number is stored and
     * returned exactly as passed to setCustId.
     */
    private String custId;//客户号
    private String custName;//客户名称
    private String platRoleType;//平台角色
    /**
     * frFlowId and glyFlowId are separate strings whose accessors sit near the end of the class,
     * out of declaration order; setting one never fills the other.
     */
    private String frFlowId;//法人登记流水号
    private String glyFlowId;//管理员流水号
    private String certType;//证件类型
    private String certNo;//证件号
    private String inviteCode;//邀请码
    private String contactAddr;//联系地址
    private String contactCity;//联系市
    private String contactName;//联系人
    private String contactPhone;//联系电话
    private String legalPerson;//法人
    private String lpCertType;//法人证件类型
    private String lpIdentity;//法人证件号
    /**
     * Primitive int, so an instance whose setRegisterStep was never called reports 0, which cannot
     * be told apart from an explicit step 0; negative values are accepted as given.
     */
    private int registerStep;//注册步骤
    /**
     * mobileNo through email carry no inline notes; they are distinct fields from contactPhone and
     * contactMail, so updating one number or address leaves the other unchanged.
     */
    private String mobileNo;
    private String loginName;
    private String userName;
    private String userCertType;
    private String userCertNo;
    private String email;
    /**
     * The acct-prefixed fields here, plus acctPro, acctType and acctTypeMsg further down, are set
     * one by one; nothing keeps them consistent with one another.
     */
    private String acctCard;
    private String acctName;
    private String acctBank;
    private String acctCity;
    private String acctBranch;
    /**
     * The four file*Path fields share suffixes (Credit, Legal, Card, Authorization) with the four
     * prewer*Url fields below, but each is set on its own; storing a path does not produce or
     * refresh the matching URL.
     */
    private String fileCreditPath;
    private String fileLegalPath;
    private String fileCardPath;
    private String fileAuthorizationPath;
    /**
     * protocalObjectKey, pdfName, prewerProtocalUrl and protocalHtml are four independent strings;
     * the class derives none of them from another, so a caller that changes one must update the
     * rest itself.
     */
    private String protocalObjectKey;
    private String pdfName; // pdf
    private String prewerProtocalUrl;
    private String protocalHtml; // html
    private String prewerCardUrl;
    private String prewerLegalUrl;
    private String prewerCreditUrl;
    private String prewerAuthorizationUrl;
    private String registAddr;//注册地址
    private String registPro;//注册省
    private String registCity;//注册市
    private String contactPro;//联系省

    /**
     * onBoard through remark are free-form Strings; status-like values such as onBoard and
     * custScope are not restricted to any set of codes here.
     */
    private String onBoard;//入驻状态
    private String funderType;//入驻资金类型
    private String custScope;//入驻核心企业状态
    private String custLevel;//企业融资资质
    private String industry;//企业行业
    private String busiScope;//经营范围
    /**
     * registDate and regiestCapital are kept as text, whereas CmCustomer holds regDate as long and
     * regCapital as int; copying between the two beans needs a parse that neither class performs,
     * and a non-numeric capital text would make Integer.parseInt throw NumberFormatException.
     */
    private String registDate;//注册时间
    private String regiestCapital;//注册资本
    /**
     * As with the other String fields, null and an empty text are stored as distinct values; this
     * bean never turns one into the other.
     */
    private String remark;//备注

    /**
     * CmCustomer has a field of the same name and type, so this value can be copied between the
     * two beans without conversion.
     */
    private String custType;//用户类型

    private String acctPro;//开户行省市
    private String checkOpinition;

    /**
     * certPro, certCity and certAddr form a third address triple alongside the regist* and
     * contact* fields; none of the three is filled from another when left null.
     */
    private String certPro;//证件地址省
    private String certCity;//证件地址市
    private String certAddr;//证件地址
    private String contactMail;//联系人邮箱
    private String contactIdcard;//联系人证件号
    private String legalPhone;//法人电话
    /**
     * Each of the six *Url fields here has a *File counterpart below with the same prefix; the
     * pairs are stored independently, so a bean can carry a URL with no file value or the reverse.
     */
    private String businesLicenseUrl;//营业执照
    private String legalIDCardZUrl;//法人身份证正面
    private String legalIDCardFUrl;//法人身份证反面
    private String legalAuthorizeUrl;//法人委托书
    private String contantIDCardZUrl;//联系人身份证
    private String contantIDCardFUrl;//联系人身份证
    /**
     * The setter keeps the caller's list reference and the getter returns that same object, so
     * later additions or removals by either side show up in the bean; the field is null until
     * setOperators runs.
     */
    private List<String> operators;//操作员
    private String acctType;//账户类型
    private String acctTypeMsg;//其他账户类型
    private String jbrType;//经办人类型
    /**
     * agentAccountId, idNumber, name and code have no inline notes; name is a separate field from
     * custName, userName, contactName and legalPerson.
     */
    private String agentAccountId;
    private String idNumber;
    private String name;
    private String code;

    private String businesLicenseFile;//营业执照
    private String legalIDCardZFile;//法人身份证正面
    private String legalIDCardFFile;//法人身份证反面
    private String legalAuthorizeFile;//法人委托书
    private String contantIDCardZFile;//联系人身份证
    private String contantIDCardFFile;//联系人身份证
    /**
     * Stored like the *File fields above, but this class has no matching *Url field for it.
     */
    private String pwratteyfFile;
    /**
     * UpFile resolves from this same package, since it is used without an import; as with
     * operators, the list is shared by reference, not copied.
     */
    private List<UpFile> files;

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

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setContactAddr(String contactAddr) {
        this.contactAddr = contactAddr;
    }

    public String getContactAddr() {
        return contactAddr;
    }

    public void setContactCity(String contactCity) {
        this.contactCity = contactCity;
    }

    public String getContactCity() {
        return contactCity;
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

    /**
     * Accepts any int, including negatives or values that skip steps; no ordering between
     * successive calls is enforced.
     */
    public void setRegisterStep(int registerStep) {
        this.registerStep = registerStep;
    }

    public int getRegisterStep() {
        return registerStep;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public String getLoginName() {
        return loginName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserCertType(String userCertType) {
        this.userCertType = userCertType;
    }

    public String getUserCertType() {
        return userCertType;
    }

    public void setUserCertNo(String userCertNo) {
        this.userCertNo = userCertNo;
    }

    public String getUserCertNo() {
        return userCertNo;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }

    public void setAcctCard(String acctCard) {
        this.acctCard = acctCard;
    }

    public String getAcctCard() {
        return acctCard;
    }

    public void setAcctName(String acctName) {
        this.acctName = acctName;
    }

    public String getAcctName() {
        return acctName;
    }

    public void setAcctBank(String acctBank) {
        this.acctBank = acctBank;
    }

    public String getAcctBank() {
        return acctBank;
    }

    public void setAcctCity(String acctCity) {
        this.acctCity = acctCity;
    }

    public String getAcctCity() {
        return acctCity;
    }

    public void setAcctBranch(String acctBranch) {
        this.acctBranch = acctBranch;
    }

    public String getAcctBranch() {
        return acctBranch;
    }

    public void setFileCreditPath(String fileCreditPath) {
        this.fileCreditPath = fileCreditPath;
    }

    public String getFileCreditPath() {
        return fileCreditPath;
    }

    public void setFileLegalPath(String fileLegalPath) {
        this.fileLegalPath = fileLegalPath;
    }

    public String getFileLegalPath() {
        return fileLegalPath;
    }

    public void setFileCardPath(String fileCardPath) {
        this.fileCardPath = fileCardPath;
    }

    public String getFileCardPath() {
        return fileCardPath;
    }

    public void setFileAuthorizationPath(String fileAuthorizationPath) {
        this.fileAuthorizationPath = fileAuthorizationPath;
    }

    public String getFileAuthorizationPath() {
        return fileAuthorizationPath;
    }

    public void setProtocalObjectKey(String protocalObjectKey) {
        this.protocalObjectKey = protocalObjectKey;
    }

    public String getProtocalObjectKey() {
        return protocalObjectKey;
    }

    /**
     * The name is kept as given; nothing ties it to protocalObjectKey or checks for a .pdf
     * extension.
     */
    public void setPdfName(String pdfName) {
        this.pdfName = pdfName;
    }

    public String getPdfName() {
        return pdfName;
    }

    public void setPrewerProtocalUrl(String prewerProtocalUrl) {
        this.prewerProtocalUrl = prewerProtocalUrl;
    }

    public String getPrewerProtocalUrl() {
        return prewerProtocalUrl;
    }

    /**
     * Holds whatever markup string is passed, of any length; no escaping is applied here.
     */
    public void setProtocalHtml(String protocalHtml) {
        this.protocalHtml = protocalHtml;
    }

    public String getProtocalHtml() {
        return protocalHtml;
    }

    public void setPrewerCardUrl(String prewerCardUrl) {
        this.prewerCardUrl = prewerCardUrl;
    }

    public String getPrewerCardUrl() {
        return prewerCardUrl;
    }

    public void setPrewerLegalUrl(String prewerLegalUrl) {
        this.prewerLegalUrl = prewerLegalUrl;
    }

    public String getPrewerLegalUrl() {
        return prewerLegalUrl;
    }

    public void setPrewerCreditUrl(String prewerCreditUrl) {
        this.prewerCreditUrl = prewerCreditUrl;
    }

    public String getPrewerCreditUrl() {
        return prewerCreditUrl;
    }

    public void setPrewerAuthorizationUrl(String prewerAuthorizationUrl) {
        this.prewerAuthorizationUrl = prewerAuthorizationUrl;
    }

    public String getPrewerAuthorizationUrl() {
        return prewerAuthorizationUrl;
    }

    public void setRegistAddr(String registAddr) {
        this.registAddr = registAddr;
    }

    public String getRegistAddr() {
        return registAddr;
    }

    public void setRegistPro(String registPro) {
        this.registPro = registPro;
    }

    public String getRegistPro() {
        return registPro;
    }

    public void setRegistCity(String registCity) {
        this.registCity = registCity;
    }

    public String getRegistCity() {
        return registCity;
    }

    public void setContactPro(String contactPro) {
        this.contactPro = contactPro;
    }

    public String getContactPro() {
        return contactPro;
    }

    public void setOnBoard(String onBoard) {
        this.onBoard = onBoard;
    }

    public String getOnBoard() {
        return onBoard;
    }

    public void setFunderType(String funderType) {
        this.funderType = funderType;
    }

    public String getFunderType() {
        return funderType;
    }

    public void setCustScope(String custScope) {
        this.custScope = custScope;
    }

    public String getCustScope() {
        return custScope;
    }

    public void setCustLevel(String custLevel) {
        this.custLevel = custLevel;
    }

    public String getCustLevel() {
        return custLevel;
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

    public void setRegistDate(String registDate) {
        this.registDate = registDate;
    }

    public String getRegistDate() {
        return registDate;
    }

    public void setRegiestCapital(String regiestCapital) {
        this.regiestCapital = regiestCapital;
    }

    public String getRegiestCapital() {
        return regiestCapital;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return remark;
    }

    public void setCustType(String custType) {
        this.custType = custType;
    }

    public String getCustType() {
        return custType;
    }

    public void setAcctPro(String acctPro) {
        this.acctPro = acctPro;
    }

    public String getAcctPro() {
        return acctPro;
    }

    /**
     * Accepts any text, including null, and overwrites the previous opinion; no earlier value is
     * kept.
     */
    public void setCheckOpinition(String checkOpinition) {
        this.checkOpinition = checkOpinition;
    }

    public String getCheckOpinition() {
        return checkOpinition;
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

    public void setBusinesLicenseUrl(String businesLicenseUrl) {
        this.businesLicenseUrl = businesLicenseUrl;
    }

    public String getBusinesLicenseUrl() {
        return businesLicenseUrl;
    }

    public void setLegalIDCardZUrl(String legalIDCardZUrl) {
        this.legalIDCardZUrl = legalIDCardZUrl;
    }

    public String getLegalIDCardZUrl() {
        return legalIDCardZUrl;
    }

    public void setLegalIDCardFUrl(String legalIDCardFUrl) {
        this.legalIDCardFUrl = legalIDCardFUrl;
    }

    public String getLegalIDCardFUrl() {
        return legalIDCardFUrl;
    }

    public void setLegalAuthorizeUrl(String legalAuthorizeUrl) {
        this.legalAuthorizeUrl = legalAuthorizeUrl;
    }

    public String getLegalAuthorizeUrl() {
        return legalAuthorizeUrl;
    }

    public void setContantIDCardZUrl(String contantIDCardZUrl) {
        this.contantIDCardZUrl = contantIDCardZUrl;
    }

    public String getContantIDCardZUrl() {
        return contantIDCardZUrl;
    }

    public void setContantIDCardFUrl(String contantIDCardFUrl) {
        this.contantIDCardFUrl = contantIDCardFUrl;
    }

    public String getContantIDCardFUrl() {
        return contantIDCardFUrl;
    }

    public void setOperators(List<String> operators) {
        this.operators = operators;
    }

    /**
     * Returns the stored list itself or null; no empty list is substituted, so callers iterating
     * it must check for null first.
     */
    public List<String> getOperators() {
        return operators;
    }

    /**
     * Changing acctType does not clear acctTypeMsg; a caller moving away from the
     * other-account-type case must reset that text itself.
     */
    public void setAcctType(String acctType) {
        this.acctType = acctType;
    }

    public String getAcctType() {
        return acctType;
    }

    public void setAcctTypeMsg(String acctTypeMsg) {
        this.acctTypeMsg = acctTypeMsg;
    }

    public String getAcctTypeMsg() {
        return acctTypeMsg;
    }

    /**
     * Stores the reference given, so a caller that keeps and mutates its list also changes what
     * getFiles later returns.
     */
    public void setFiles(List<UpFile> files) {
        this.files = files;
    }

    public List<UpFile> getFiles() {
        return files;
    }

    public void setGlyFlowId(String glyFlowId) {
        this.glyFlowId = glyFlowId;
    }

    public String getGlyFlowId() {
        return glyFlowId;
    }

    public void setFrFlowId(String frFlowId) {
        this.frFlowId = frFlowId;
    }

    public String getFrFlowId() {
        return frFlowId;
    }

    public void setJbrType(String jbrType) {
        this.jbrType = jbrType;
    }

    public String getJbrType() {
        return jbrType;
    }

    public void setAgentAccountId(String agentAccountId) {
        this.agentAccountId = agentAccountId;
    }

    public String getAgentAccountId() {
        return agentAccountId;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public String getIdNumber() {
        return idNumber;
    }

    /**
     * Writes only the name field; custName and the other person-name fields keep their values.
     */
    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    /**
     * Sets only the File variant; getBusinesLicenseUrl keeps returning whatever was last set for
     * the Url variant.
     */
    public void setBusinesLicenseFile(String businesLicenseFile) {
        this.businesLicenseFile = businesLicenseFile;
    }

    public String getBusinesLicenseFile() {
        return businesLicenseFile;
    }

    public void setLegalIDCardZFile(String legalIDCardZFile) {
        this.legalIDCardZFile = legalIDCardZFile;
    }

    public String getLegalIDCardZFile() {
        return legalIDCardZFile;
    }

    public void setLegalIDCardFFile(String legalIDCardFFile) {
        this.legalIDCardFFile = legalIDCardFFile;
    }

    public String getLegalIDCardFFile() {
        return legalIDCardFFile;
    }

    public void setLegalAuthorizeFile(String legalAuthorizeFile) {
        this.legalAuthorizeFile = legalAuthorizeFile;
    }

    public String getLegalAuthorizeFile() {
        return legalAuthorizeFile;
    }

    public void setContantIDCardZFile(String contantIDCardZFile) {
        this.contantIDCardZFile = contantIDCardZFile;
    }

    public String getContantIDCardZFile() {
        return contantIDCardZFile;
    }

    public void setContantIDCardFFile(String contantIDCardFFile) {
        this.contantIDCardFFile = contantIDCardFFile;
    }

    public String getContantIDCardFFile() {
        return contantIDCardFFile;
    }

    public void setPwratteyfFile(String pwratteyfFile) {
        this.pwratteyfFile = pwratteyfFile;
    }

    /**
     * Returns null until setPwratteyfFile has been called.
     */
    public String getPwratteyfFile() {
        return pwratteyfFile;
    }
}
