/*
 * Static client for the cloud-order backend. Each method builds one request with OkHttpUtils
 * against Service_IP plus a fixed path, sends it, and reads the JSON body into a DataJson
 * envelope. Where a typed result is wanted, fastjson then parses the envelope's data into a bean
 * or list. Every call except the login and logout ones carries the shared static token as a
 * "token" header, and several methods pick the core-enterprise, supplier or funder endpoint from
 * the current user's role in CoApp. Each method wraps its work in try/catch and ends in null,
 * false or a fixed fallback on failure. The exception is logged, then either passed to a
 * caller-supplied callback or to handleEx, which posts an EventLogin on EventBus when the message
 * reports an invalid token.
 */
package com.ixnonor.cloudorder.http;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.ixnonor.cloudorder.CoApp;
import com.ixnonor.cloudorder.bean.Auditor;
import com.ixnonor.cloudorder.bean.BillECert;
import com.ixnonor.cloudorder.bean.BlockDetailHy;
import com.ixnonor.cloudorder.bean.CreditOrg;
import com.ixnonor.cloudorder.bean.DataJson;
import com.ixnonor.cloudorder.bean.ECSignUrl;
import com.ixnonor.cloudorder.bean.LoginResult;
import com.ixnonor.cloudorder.bean.Protocal;
import com.ixnonor.cloudorder.bean.UpdateInfo;
import com.ixnonor.cloudorder.bean.bill.CmCompany;
import com.ixnonor.cloudorder.bean.detail.BillDetailCp;
import com.ixnonor.cloudorder.bean.detail.BillDetailDf;
import com.ixnonor.cloudorder.bean.detail.BillDetailGys;
import com.ixnonor.cloudorder.bean.detail.BillDetailRz;
import com.ixnonor.cloudorder.bean.detail.BillDetailSx;
import com.ixnonor.cloudorder.bean.detail.BillDetailYd;
import com.ixnonor.cloudorder.bean.detail.BillDetailZf;
import com.ixnonor.cloudorder.bean.query.QueryCzResult;
import com.ixnonor.cloudorder.bean.query.QueryDfqdResult;
import com.ixnonor.cloudorder.bean.query.QueryEdResult;
import com.ixnonor.cloudorder.bean.query.QueryGysResult;
import com.ixnonor.cloudorder.bean.query.QueryHyResult;
import com.ixnonor.cloudorder.bean.query.QueryMsgResult;
import com.ixnonor.cloudorder.bean.query.QueryQuotaResult;
import com.ixnonor.cloudorder.bean.query.QueryRzResult;
import com.ixnonor.cloudorder.bean.query.QuerySxResult;
import com.ixnonor.cloudorder.bean.query.QueryYdResult;
import com.ixnonor.cloudorder.bean.query.SearchYdResult;
import com.ixnonor.cloudorder.bean.record.BillRecordCp;
import com.ixnonor.cloudorder.event.EventLogin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class API {
    /**
     * Log tag equal to the class's canonical name, so every log line from these calls is grouped
     * under the fully qualified name of API.
     */
    private static final String TAG = API.class.getCanonicalName();
    /**
     * Base URL read once, when the class initializes, from the JVM system property
     * cloudorder.service_ip, with the given default when the property is absent. Every path below
     * is appended to it, so setting the property after the class has loaded changes nothing.
     */
    private static final String Service_IP = System.getProperty("cloudorder.service_ip", "https://app.example");
    public static final String Treaty_Url = Service_IP + "/agreement.html";
    /**
     * Relative endpoint paths. Those ending in a slash get an identifier appended as their last
     * path segment by the methods below; the rest are used as they stand.
     */
    private static final String API_POST_USER_LOGIN = "/common/login/doLogin";
    private static final String API_GET_USER_LOGOUT = "/common/login/doLogout";
    private static final String API_POST_USER_PASSWORD = "/common/cmUser/updatePassword";
    private static String API_GET_PROTOCAL = "/common/cmProtocal/getCmProtocal/";
    private static String API_GET_AUDITOR_LIST = "/linking/coreManage/getAuditorList";
    private static final String API_GET_ED_HX_QUERY = "/common/creditPro/getLimitList/";
    private static final String API_POST_ED_ZJF_QUERY = "/common/creditPro/getCreditByCreditor";
    private static final String API_GET_SIGN_MANAGE_ECERT = "/linking/signManage/getECert/";
    private static final String API_GET_CREDIT_LIST = "/linking/coreManage/getCreditList";
    /**
     * Session token shared by all calls. Each request except login and logout copies the current
     * value into its "token" header when the builder is made, so a new value only affects requests
     * built afterwards. It starts as the empty string and, being public, can also be assigned
     * directly.
     */
    public static String token = "";
    private static final String API_POST_RZ_GYS_PAGE = "/financing/financePage/queryFnInfoPage";//供应商融资列表查询
    private static final String API_POST_SX_ZJF_SP_QUERY = "/common/creditPro/getCreditProPage";//授信记录查询
    private static final String API_GET_SX_ZJF_SP_DETAIL = "/common/creditPro/getCreditProDetail/";//授信详情
    private static final String API_GET_SX_ZJF_SP_COMPANY = "/common/cmRegisterHis/getCmRegisterHis/";//企业信息
    private static final String API_POST_SX_ZJF_SP_PASS = "/common/creditPro/creditProDetailPass";//授信同意
    private static final String API_POST_SX_ZJF_SP_REFUSE = "/common/creditPro/creditProDetailRefuse";//授信拒绝
    private static final String API_GET_CP_ZJF_SP_QUERY = "/common/creditPro/getAprProConfig";//产品记录
    private static final String API_GET_CP_ZJF_SP_PRO_DETAIL = "/common/creditPro/proConfigTplDetail/";//产品详情
    private static final String API_POST_CP_ZJF_SP_PRO_PASS = "/common/creditPro/proConfigPass";//记录通过
    private static final String API_POST_SX_ZJF_SP_PRO_REFUSE = "/common/creditPro/proConfigRefuse";//拒绝通过
    private static final String API_GET_RZ_DETAIL = "/financing/financePage/getFinanDetail/";//融资记录详情
    private static final String API_POST_RZ_GYS_SPG_RZSP = "/financing/SFController/supConfirmFnInfo";//融资确认
    private static final String API_POST_RZ_GYS_JB_PASS = "/financing/SFController/supplyCommit";//经办
    private static final String API_POST_RZ_GYS_JB_REFUSE = "/financing/SFController/invalidFn";//经办拒绝
    private static final String API_POST_RZ_ZJF_JBG_RZSP = "/financing/scfFunderLink/fundSupply";//经办审批
    private static final String API_GET_ZJF_JBG_XXFK_DETAIL = "/financing/scfFunderLink/getFundLoad/";//经办详情
    private static final String API_POST_RZ_ZJF_SPG_RZSP = "/financing/scfFunderLink/fundApprove";//审批
    private static final String API_POST_RZ_ZJ_PAGE = "/financing/financePage/fundFnInfoPage";//资金方列表查询
    private static final String API_GET_BLOCK_HY_DETAIL = "/common/block/contract/detail/";//合约详情
    private static final String API_POST_BLOCK_HY_QUERY = "/common/block/contract/page";//合约查询
    private static final String API_POST_BLOCK_CZ_QUERY = "/common/block/ev/page";//存证查询
    private static final String API_CLOUD_DETAIL = "/linking/coreManage/detail/";
    private static final String API_POST_YD_HX_PAGE = "/linking/coreManage/page";
    private static final String API_POST_YD_HX_JB_PASS = "/linking/coreManage/commit";
    private static final String API_POST_YD_HX_JB_REFUSE = "/linking/coreManage/cancel";
    private static final String API_GET_YD_HX_DF_DETAIL = "/linking/coreManage/getLkClearing/";
    private static final String API_GET_YD_ZJF_DF_DETAIL = "/linking/coreManage/getReceiptDetail/";
    private static final String API_GET_YD_GYS_DETAIL = "/linking/signManage/detail/";
    private static final String API_POST_YD_HX_SP_PASS = "/linking/coreManage/pass";
    private static final String API_POST_YD_HX_SP_REFUSE = "/linking/coreManage/reject";
    private static final String API_POST_YD_ZJF_PAGE = "/linking/fundManage/page";
    private static final String API_GET_YD_ZJ_DETAIL = "/linking/fundManage/detail/";
    private static final String API_POST_YD_ZJ_JB_PASS = "/linking/fundManage/acceptPass";
    private static final String API_POST_YD_ZJ_JB_REFUSE = "/linking/fundManage/acceptReject";
    private static final String API_POST_YD_ZJ_SP_PASS = "/linking/fundManage/approvePass";
    private static final String API_POST_YD_ZJ_SP_REFUSE = "/linking/fundManage/approveReject";
    private static final String API_POST_DF_HX_QUERY = "/linking/coreManage/getClearingInfoPage";//待付清单查询
    private static final String API_POST_ZJF_SKQR_QUERY = "/linking/coreManage/getPaymentInfoPage";//收款确认查询
    private static final String API_POST_HX_GYSGL_QUERY = "/common/cmRegisterHis/cmRegisterHisList";//供应商查询
    private static final String API_GET_HX_GYSGL_DETAIL = "/common/cmRegisterHis/getCertInfoByCustId/";//供应商查询详情
    private static final String API_GET_HX_GYSGL_REMOVE = "/common/cmInviteCust/removeRelation/";//移除供应商
    private static final String API_POST_FK_ZJ_PAGE = "/financing/financePage/fundLoadInfoPage";//放款中查询
    private static final String API_POST_MESSAGE_LIST = "/common/cmMessage/cmMessageList";
    private static final String API_POST_YD_GYS_PAGE = "/linking/signManage/page";
    private static final String API_POST_YD_GYS_JB_PASS = "/linking/signManage/handlePass";
    private static final String API_GET_YD_SEARCH_RECORD = "/linking/cloudBillQuery/page";//查询云单记录
    private static final String API_POST_YD_GYS_JB_REFUSE = "/linking/signManage/handleReject";
    private static final String API_POST_READ_MSG = "/common/cmMessage/readMessage";
    private static final String API_POST_MSG_DELETE = "/common/cmMessage/deleteMessage";
    private static final String API_POST_YD_GYS_SP_PASS = "/linking/signManage/examinePass";
    private static final String API_POST_YD_GYS_SP_REFUSE = "/linking/signManage/examineReject";
    /**
     * Holds the same path as API_POST_RZ_GYS_SP_RZ_SUBMITA on the next line;
     * RzBill_ES_GYS_SPG_RZSP posts to this one.
     */
    private static final String API_POST_RZ_GYS_SP_SUBMIT = "/financing/SFController/supplyApprove";
    private static final String API_POST_RZ_GYS_SP_RZ_SUBMITA = "/financing/SFController/supplyApprove";
    private static final String API_GET_ECSING_URL = "/common/ecSign/createQuickSign/";
    private static final String API_GET_APP_VERSION_LATEST = "/common/version/latest";

    /*******
     * 登录接口
     */
    public static LoginResult Login(String loginName, String password) {
        // Synchronous login that POSTs loginName and password with no token header. The envelope's
        // data is parsed into LoginResult without checking the code, so a rejected login still
        // yields whatever the data field parses to. Any exception is logged and offered to
        // handleEx, and the method then returns null.
        LoginResult loginResult = null;
        try {
            String result = OkHttpUtils.builder().url(Service_IP + API_POST_USER_LOGIN)
                    .addParam("loginName", loginName).addParam("password", password)
                    .post(true).sync();
            DataJson dataJson = JSON.parseObject(result, DataJson.class);
            loginResult = JSON.parseObject(dataJson.getData(), LoginResult.class);
        } catch (Exception ex) {
            Log.i(TAG, ex.getMessage());
            handleEx(ex);
        }
        return loginResult;
    }

    /**
     * Same login request as Login, but the whole DataJson envelope comes back unparsed so the
     * caller can read code and msg itself. It is null when the request or parse throws, after
     * handleEx has seen the exception.
     */
    public static DataJson LoginB(String loginName, String password) {
        DataJson dataJson = null;
        try {
            String result = OkHttpUtils.builder().url(Service_IP + API_POST_USER_LOGIN)
                    .addParam("loginName", loginName).addParam("password", password)
                    .post(true).sync();
            dataJson = JSON.parseObject(result, DataJson.class);

        } catch (Exception ex) {
            Log.i(TAG, ex.getMessage());
            handleEx(ex);
        }
        return dataJson;
    }

    /*******
     * 退出登录接口
     */
    public static LoginResult Logout() {
        // GET to the logout path without a token header. Data is parsed into LoginResult only when
        // the envelope code is 200; any other code returns null. Exceptions are only logged and
        // never reach handleEx, so a token-invalid failure during logout does not post EventLogin.
        LoginResult loginResult = null;
        try {
            String result = OkHttpUtils.builder().url(Service_IP + API_GET_USER_LOGOUT)
                    .get().sync();
            DataJson dataJson = JSON.parseObject(result, DataJson.class);
            if (dataJson.getCode() == 200) {
                loginResult = JSON.parseObject(dataJson.getData(), LoginResult.class);
            }
        } catch (Exception ex) {
            Log.i(TAG, ex.getMessage());
        }
        return loginResult;
    }

    /*******
     * 登录接口
     */
    public static LoginResult Login(String loginName, String password, final APIQueryResult apiResult) {
        // Login variant that checks the code: data is parsed only on 200. A null return with no
        // callback therefore means the code was not 200 or data parsed to null. Only thrown
        // exceptions reach apiResult.onException, and the return is then null.
        LoginResult loginResult = null;
        try {
            String result = OkHttpUtils.builder().url(Service_IP + API_POST_USER_LOGIN)
                    .addParam("loginName", loginName).addParam("password", password)
                    .post(true).sync();
            DataJson dataJson = JSON.parseObject(result, DataJson.class);
            if (dataJson.getCode() == 200)
                loginResult = JSON.parseObject(dataJson.getData(), LoginResult.class);
        } catch (Exception ex) {
            Log.i(TAG, ex.getMessage());
            apiResult.onException(ex);
        }
        return loginResult;
    }

    /**
     * Passes the parsed envelope to apiResult.onSuccess whatever its code is, so both a 200 and a
     * rejection arrive there and the callback must branch on getCode. This method does not call
     * onErrorCode. Request or parse exceptions go to onException instead.
     */
    public static void LoginE(String loginName, String password, final APIResult apiResult) {
        try {
            String result = OkHttpUtils.builder().url(Service_IP + API_POST_USER_LOGIN)
                    .addParam("loginName", loginName).addParam("password", password)
                    .post(true).sync();
            DataJson dataJson = JSON.parseObject(result, DataJson.class);
            apiResult.onSuccess(dataJson);
        } catch (Exception ex) {
            Log.i(TAG, ex.getMessage());
            apiResult.onException(ex);
        }
    }

    /**
     * Hands the login request to OkHttpUtils.async together with the given callback and returns
     * nothing. The outcome reaches the caller only through that callback. An exception while
     * building or starting the request is only logged and is not reported to the callback.
     */
    public static void Login(String loginName, String password, final OkHttpUtils.ICallBack callback) {
        try {
            OkHttpUtils.builder().url(Service_IP + API_POST_USER_LOGIN)
                    .addParam("loginName", loginName).addParam("password", password)
                    .post(true).async(callback);

        } catch (Exception ex) {
            Log.i(TAG, ex.getMessage());
        }
    }

    /**********
     * 修改密码
     */
    public static String PasswordUpdate(String oldpassword, String password) {
        // POSTs the new and old password with passwordType "LP" and an empty userId, using the
        // token header. The envelope's msg is returned as text whatever the code, so success has
        // to be judged from the message.
        String errormsg = "";
        try {
            String result = OkHttpUtils.builder().url(Service_IP + API_POST_USER_PASSWORD)
                    .addHeader("token", token)
                    .addParam("newPassword", password)
                    .addParam("oldPassword", oldpassword)
                    .addParam("passwordType", "LP").addParam("userId", "")
                    .post(true).sync();
            DataJson dataJson = JSON.parseObject(result, DataJson.class);
            // Taken without looking at the code, so an error envelope returns its own msg, and a
            // missing msg returns null rather than "".
            errormsg = dataJson.getMsg();
        } catch (Exception ex) {
            // Transport or parse failure is reported by this literal text rather than by null,
            // after handleEx has checked for an invalid token.
            errormsg = "false";
            Log.i(TAG, ex.getMessage());
            handleEx(ex);
        }
        return errormsg;
    }

    // 通过ID获得协议详情
    public static Protocal QueryCmProtocal(String custId) {
        // Fetches a protocol by appending custId to the path; custId "42" requests
        // .../common/cmProtocal/getCmProtocal/42. Failures are logged at error level only and do
        // not go to handleEx. An invalid token here therefore returns null without posting
        // EventLogin.
        Protocal protocal = null;
        try {
            String url = Service_IP + API_GET_PROTOCAL + custId;
            // async() here returns the response body as a String that is parsed straight away, the
            // same way sync() results are used in other methods.
            String result = OkHttpUtils.builder().url(url).addHeader("token", token).get().async();
            DataJson dataJson = JSON.parseObject(result, DataJson.class);
            protocal = JSON.parseObject(dataJson.getData(), Protocal.class);
        } catch (Exception ex) {
            Log.e(TAG, ex.getMessage());
        }
        return protocal;
    }

    // 查询云单
    public static QueryYdResult QueryYdBillRecords(int pageNum, int pageSize, String queryStatus) {
        // Lists cloud bills for the signed-in role. The role from CoApp picks one of three page
        // endpoints, and the handling and examine roles of each party share the same page. pageNum
        // and pageSize are sent as decimal text, so 2 and 20 become "2" and "20"; queryStatus is
        // passed as given.
        QueryYdResult queryYdResult = null;
        try {

            String url = "";
            switch (CoApp.getCurrentUser().getRoleType()) {
                case CORE_HANDLING:
                    //核心企业经办
                case CORE_EXAMINE:
                    //核心企业审批
                    url = Service_IP + API_POST_YD_HX_PAGE;
                    break;
                case SUPPLY_HANDLING:
                    //供应商经办
                case SUPPLY_EXAMINE:
                    //供应商审批
                    url = Service_IP + API_POST_YD_GYS_PAGE;
                    break;
                case FUND_HANDLING:
                    //资金方经办
                case FUND_EXAMINE:
                    //资金方审批
                    url = Service_IP + API_POST_YD_ZJF_PAGE;
                    break;
                default:
                    // A role outside the six listed returns null before any request is made, and
                    // handleEx is not involved.
                    return null;
            }
            String result = OkHttpUtils.builder().url(url).addHeader("token", token)
                    .addParam("pageNum", "" + pageNum).addParam("pageSize", "" + pageSize)
                    .addParam("queryStatus", queryStatus).post(true).sync();
            DataJson dataJson = JSON.parseObject(result, DataJson.class);
            // No code check is made here; the page bean is whatever the envelope's data parses to.
            queryYdResult = JSON.parseObject(dataJson.getData(), QueryYdResult.class);
        } catch (Exception ex) {
            Log.e(TAG, ex.getMessage());
            handleEx(ex);
        }
        return queryYdResult;
    }

    // 查询云单详细
    public static BillDetailYd QueryYdBillDetailB(String linkNo, final APIQueryResult apiQueryResult) {
        // Loads one cloud bill's detail by GET. The role chooses the core, supplier or funder
        // detail path, and linkNo is appended. A supplier role with linkNo "YD01" requests
        // .../linking/signManage/detail/YD01. Exceptions are logged and passed to apiQueryResult,
        // and null is returned.
        BillDetailYd billDetailYd = null;
        try {
            String url = Service_IP;
            switch (CoApp.getCurrentUser().getRoleType()) {
                case CORE_HANDLING:
                    //核心企业经办
                case CORE_EXAMINE:
                    //核心企业审批
                    url = Service_IP + API_CLOUD_DETAIL;
                    break;
                case SUPPLY_HANDLING:
                    //供应商经办
                case SUPPLY_EXAMINE:
                    //供应商审批
                    url = Service_IP + API_GET_YD_GYS_DETAIL;
                    break;
                case FUND_HANDLING:
                    //资金方经办
                case FUND_EXAMINE:
                    //资金方审批
                    url = Service_IP + API_GET_YD_ZJ_DETAIL;
                    break;
                default:
                    break;
            }
            // The identifier is appended after the switch, so each chosen detail path has to end
            // in a slash for linkNo to form its own segment.
            url += linkNo;
            String result = OkHttpUtils.builder().url(url).addHeader("token", token)
                    .get().async();
            DataJson dataJson = JSON.parseObject(result, DataJson.class);
            billDetailYd = JSON.parseObject(dataJson.getData(), BillDetailYd.class);
        } catch (Exception ex) {
            Log.i(TAG, ex.getMessage());
            apiQueryResult.onException(ex);
        }
        return billDetailYd;
    }

    /**
     * Approves a cloud bill for the signed-in role. The builder is made with the token header
     * first. The switch then adds linkNo and comments, plus any role-specific field, and extends
     * url; url is set on the builder last, once the path is known. The parsed envelope is returned
     * without a code check, and exceptions go to callBack with null returned.
     */
    public static DataJson ExamineYDPass(String linkNo, String comments, String auditor, final APIQueryResult callBack) {
        DataJson dataJson = null;
        try {
            String url = Service_IP;
            String result;
            OkHttpUtils okHttpUtils = OkHttpUtils.builder().addHeader("token", token);
            switch (CoApp.getCurrentUser().getRoleType()) {
                case CORE_EXAMINE:
                    url += API_POST_YD_HX_SP_PASS;
                    okHttpUtils.addParam("linkNo", linkNo);
                    okHttpUtils.addParam("comments", comments);
                    break;
                case CORE_HANDLING:
                    url += API_POST_YD_HX_JB_PASS;
                    okHttpUtils.addParam("linkNo", linkNo);
                    okHttpUtils.addParam("comments", comments);
                    break;
                case SUPPLY_EXAMINE:
                    url += API_POST_YD_GYS_SP_PASS;
                    okHttpUtils.addParam("linkNo", linkNo);
                    okHttpUtils.addParam("comments", comments);
                    break;
                case SUPPLY_HANDLING:
                    url += API_POST_YD_GYS_JB_PASS;
                    okHttpUtils.addParam("linkNo", linkNo);
                    okHttpUtils.addParam("comments", comments);
                    // Among the approve cases, only supplier handling sends the auditor argument
                    // under the key auditor.
                    okHttpUtils.addParam("auditor", auditor);
                    break;
                case FUND_EXAMINE:
                    url += API_POST_YD_ZJ_SP_PASS;
                    okHttpUtils.addParam("linkNo", linkNo);
                    okHttpUtils.addParam("comments", comments);
                    break;
                case FUND_HANDLING:
                    url += API_POST_YD_ZJ_JB_PASS;
                    okHttpUtils.addParam("linkNo", linkNo);
                    okHttpUtils.addParam("comments", comments);
                    // Funder handling sends the same argument under the key reviewer; the three
                    // examine roles do not post it at all.
                    okHttpUtils.addParam("reviewer", auditor);
                    break;
                default:
                    break;
            }
            // A single send covers every role, because every branch above only changed url and the
            // builder's parameters.
            result = okHttpUtils.url(url).post(true).async();
            dataJson = JSON.parseObject(result, DataJson.class);
        } catch (Exception ex) {
            Log.i(TAG, ex.getMessage());
            callBack.onException(ex);
        }
        return dataJson;
    }

    /**
     * Rejects a cloud bill for the signed-in role. It mirrors ExamineYDPass, but each role has its
     * own refuse path and url is built from the base in each branch.
     */
    public static DataJson ExamineYDRefuse(String linkNo, String comments, String auditor, final APIQueryResult callBack) {
        DataJson dataJson = null;
        try {
            String url;
            String result;
            OkHttpUtils okHttpUtils = OkHttpUtils.builder();
            okHttpUtils.addHeader("token", token);
            switch (CoApp.getCurrentUser().getRoleType()) {
                case CORE_EXAMINE:
                    url = Service_IP + API_POST_YD_HX_SP_REFUSE;
                    okHttpUtils.addParam("linkNo", linkNo);
                    okHttpUtils.addParam("comments", comments);
                    break;
                case CORE_HANDLING:
                    url = Service_IP + API_POST_YD_HX_JB_REFUSE;
                    // The core handling refusal posts only linkNo; comments is not sent for this
                    // role.
                    okHttpUtils.addParam("linkNo", linkNo);
                    break;
                case SUPPLY_EXAMINE:
                    url = Service_IP + API_POST_YD_GYS_SP_REFUSE;
                    okHttpUtils.addParam("linkNo", linkNo);
                    okHttpUtils.addParam("comments", comments);
                    break;
                case SUPPLY_HANDLING:
                    url = Service_IP + API_POST_YD_GYS_JB_REFUSE;
                    okHttpUtils.addParam("linkNo", linkNo);
                    okHttpUtils.addParam("comments", comments);
                    break;
                case FUND_EXAMINE:
                    url = Service_IP + API_POST_YD_ZJ_SP_REFUSE;
                    okHttpUtils.addParam("linkNo", linkNo);
                    okHttpUtils.addParam("comments", comments);
                    break;
                case FUND_HANDLING:
                    url = Service_IP + API_POST_YD_ZJ_JB_REFUSE;
                    okHttpUtils.addParam("linkNo", linkNo);
                    okHttpUtils.addParam("comments", comments);
                    // Only funder handling forwards the auditor argument on refusal, again under
                    // the key reviewer.
                    okHttpUtils.addParam("reviewer", auditor);
                    break;
                default:
                    // Unlike ExamineYDPass, an unrecognised role returns null here with no request
                    // sent and no callback made.
                    return null;
            }
            result = okHttpUtils.url(url).post(true).async();
            dataJson = JSON.parseObject(result, DataJson.class);
        } catch (Exception ex) {
            // The callback runs before the log call here; either way the method then returns null.
            callBack.onException(ex);
            Log.e(TAG, ex.getMessage());
        }
        return dataJson;
    }

    /**
     * Fetches the electronic certificate record of a cloud bill by appending ldId to the
     * sign-manage path and parsing data into BillECert. Failures are logged, passed to
     * apiQueryResult, and return null.
     */
    public static BillECert QueryCloudBillECert(String ldId, final APIQueryResult apiQueryResult) {
        BillECert billECert = null;
        try {
            String url = Service_IP + API_GET_SIGN_MANAGE_ECERT + ldId;
            String result = OkHttpUtils.builder().url(url).addHeader("token", token)
                    .get().async();
            DataJson dataJson = JSON.parseObject(result, DataJson.class);
            billECert = JSON.parseObject(dataJson.getData(), BillECert.class);
        } catch (Exception ex) {
            Log.i(TAG, ex.getMessage());
            apiQueryResult.onException(ex);
        }
        return billECert;
    }

    // 查询云单付款单
    public static BillDetailDf QueryBillDetailDf(String linkNo, String clearingId, final APIQueryResult apiQueryResult) {
        BillDetailDf billDetailDf = null;
        try {
            // Two identifiers form the last two path segments: linkNo "L1" and clearingId "C9"
            // give .../linking/coreManage/getLkClearing/L1/C9.
            String url = Service_IP + API_GET_YD_HX_DF_DETAIL + linkNo + "/" + clearingId;
            String result = OkHttpUtils.builder().url(url).addHeader("token", token)
                    .get().async();
            DataJson dataJson = JSON.parseObject(result, DataJson.class);
            billDetailDf = JSON.parseObject(dataJson.getData(), BillDetailDf.class);
        } catch (Exception ex) {
            Log.i(TAG, ex.getMessage());
            apiQueryResult.onException(ex);
        }
        return billDetailDf;
    }

    // 查询云单收款单
    public static BillDetailDf QueryBillDetailSK(String linkNo, String receiptId, final APIQueryResult apiQueryResult) {
        BillDetailDf billDetailDf = null;
        try {
            // Same URL shape and result type as QueryBillDetailDf, but against the receipt
            // endpoint with receiptId as the second segment; both parse into BillDetailDf.
            String url = Service_IP + API_GET_YD_ZJF_DF_DETAIL + linkNo + "/" + receiptId;
            String result = OkHttpUtils.builder().url(url).addHeader("token", token)
                    .get().async();
            DataJson dataJson = JSON.parseObject(result, DataJson.class);
            billDetailDf = JSON.parseObject(dataJson.getData(), BillDetailDf.class);
        } catch (Exception ex) {
            Log.i(TAG, ex.getMessage());
            apiQueryResult.onException(ex);
        }
        return billDetailDf;
    }

    // 查询融资
    public static QueryRzResult QueryRZBillRecords(int pageNum, int pageSize, String custID, String fnCountStatus) {
        // Lists financing records, with the URL chosen by role and, for funder handling, by
        // fnCountStatus. financeNo, fnFlowStatus, linkNo and repayDate are always sent as empty
        // strings beside custId, fnCountStatus and paging. Failures return null after handleEx.
        QueryRzResult rzBillResult = null;
        try {
            String url = "";
            switch (CoApp.getCurrentUser().getRoleType()) {
                case FUND_HANDLING:
                    // For funder handling, status "7" or "8" switches to the loan-in-progress
                    // page, while any other value such as "1" uses the funder finance page. equals
                    // is called on fnCountStatus, so a null value throws into the catch and the
                    // method returns null.
                    if (fnCountStatus.equals("7") || fnCountStatus.equals("8")) {
                        url = Service_IP + API_POST_FK_ZJ_PAGE;
                    } else {
                        url = Service_IP + API_POST_RZ_ZJ_PAGE;
                    }
                    break;
                // Funder examine always uses the funder finance page, whatever fnCountStatus
                // holds.
                case FUND_EXAMINE:
                    url = Service_IP + API_POST_RZ_ZJ_PAGE;
                    break;
                // Both supplier roles share the supplier finance page, and fnCountStatus is only
                // passed through as a parameter.
                case SUPPLY_EXAMINE:
                case SUPPLY_HANDLING:
                    url = Service_IP + API_POST_RZ_GYS_PAGE;
                    break;
            }
            String result = OkHttpUtils.builder().url(url).addHeader("token", token)
                    .addParam("custId", custID).addParam("financeNo", "")
                    .addParam("fnCountStatus", fnCountStatus)
                    .addParam("fnFlowStatus", "").addParam("linkNo", "")
                    .addParam("pageNum", "" + pageNum)
                    .addParam("pageSize", "" + pageSize).addParam("repayDate", "")
                    .post(true).async();
            DataJson dataJson = JSON.parseObject(result, DataJson.class);
            rzBillResult = JSON.parseObject(dataJson.getData(), QueryRzResult.class);
        } catch (Exception ex) {
            Log.e(TAG, ex.getMessage());
            handleEx(ex);
        }
        return rzBillResult;
    }

    /**
     * Loads one financing record by appending financeNo to the detail path. Failures are logged at
     * error level and passed to apiQueryResult.
     */
    public static BillDetailRz QueryRzBillDetail(String financeNo, final APIQueryResult apiQueryResult) {
        BillDetailRz billDetailRz = null;
        try {
            String url = Service_IP + API_GET_RZ_DETAIL + financeNo;
            String result = OkHttpUtils.builder().url(url).addHeader("token", token)
                    .get().async();
            DataJson dataJson = JSON.parseObject(result, DataJson.class);
            billDetailRz = JSON.parseObject(dataJson.getData(), BillDetailRz.class);
        } catch (Exception ex) {
            Log.e(TAG, ex.getMessage());
            apiQueryResult.onException(ex);
        }
        return billDetailRz;
    }

    /**
     * Supplier handling decision on a financing. isPass true posts financNo and supReviewId to the
     * commit path. false posts financNo alone to the invalidation path, so supReview is ignored on
     * refusal. The key here is financNo, while the other financing calls send financeNo. The
     * returned envelope is not checked.
     */
    public static DataJson RzBill_ES_GYS_JBG_RZHD(String financNo, String supReview, boolean isPass, final APIQueryResult callBack) {
        DataJson dataJson = null;
        try {
            OkHttpUtils httpUtils;
            if (isPass) {
                httpUtils = OkHttpUtils.builder().url(Service_IP + API_POST_RZ_GYS_JB_PASS)
                        .addHeader("token", token).addParam("financNo", financNo)
                        .addParam("supReviewId", supReview).post(true);
            } else {
                httpUtils = OkHttpUtils.builder().url(Service_IP + API_POST_RZ_GYS_JB_REFUSE)
                        .addHeader("token", token).addParam("financNo", financNo)
                        .post(true);
            }
            // One send serves both branches, because the builder chosen above already carries url,
            // header, parameters and the post(true) setting.
            String result = httpUtils.async();
            dataJson = JSON.parseObject(result, DataJson.class);
        } catch (Exception ex) {
            Log.i(TAG, ex.getMessage());
            callBack.onException(ex);
        }
        return dataJson;
    }

    /**
     * Supplier examine step on a financing. It posts financeNo, comment and the int status as
     * fnFlowStatus text; status 3 is sent as "3". The two funder steps below convert status the
     * same way.
     */
    public static DataJson RzBill_ES_GYS_SPG_RZSP(String financeNo, String comment, int status, final APIQueryResult callBack) {
        DataJson dataJson = null;
        try {
            String url = Service_IP + API_POST_RZ_GYS_SP_SUBMIT;
            String result = OkHttpUtils.builder().url(url).addHeader("token", token)
                    .addParam("financeNo", financeNo)
                    .addParam("comment", comment).addParam("fnFlowStatus", "" + status)
                    .post(true).async();
            dataJson = JSON.parseObject(result, DataJson.class);
        } catch (Exception ex) {
            Log.i(TAG, ex.getMessage());
            callBack.onException(ex);
        }
        return dataJson;
    }

    /**
     * Funder handling step. Besides financeNo, comment and fnFlowStatus, it forwards fundReviewer
     * and the pricing values fnRate, sundryFee and handingFee as given text, with no parsing or
     * range check here.
     */
    public static DataJson RzBill_ES_ZJF_JBG_RZSP(String financeNo, String comment, String fundReviewer,
                                                  String fnRate, String sundryFee, String handingFee, int status, final APIQueryResult apiQueryResult) {
        DataJson dataJson = null;
        try {
            String url = Service_IP + API_POST_RZ_ZJF_JBG_RZSP;
            String result = OkHttpUtils.builder().url(url).addHeader("token", token)
                    .addParam("comment", comment).addParam("fundReviewer", fundReviewer)
                    .addParam("financeNo", financeNo).addParam("fnFlowStatus", "" + status)
                    .addParam("fnRate", fnRate).addParam("handingFee", handingFee)
                    .addParam("sundryFee", sundryFee).post(true).async();
            dataJson = JSON.parseObject(result, DataJson.class);
        } catch (Exception ex) {
            Log.i(TAG, ex.getMessage());
            apiQueryResult.onException(ex);
        }
        return dataJson;
    }

    /**
     * Funder examine step. It sends the same pricing fields as the handling step but no
     * fundReviewer, posted to the approve path; the envelope comes back unchecked.
     */
    public static DataJson RzBill_ES_ZJF_SPG_RZSP(String financeNo, String comment, String fnRate,
                                                  String sundryFee, String handingFee, int status, final APIQueryResult apiQueryResult) {
        DataJson dataJson = null;
        try {
            String url = Service_IP + API_POST_RZ_ZJF_SPG_RZSP;
            String result = OkHttpUtils.builder().url(url).addHeader("token", token)
                    .addParam("comment", comment).addParam("financeNo", financeNo).addParam("fnFlowStatus", "" + status)
                    .addParam("fnRate", fnRate).addParam("handingFee", handingFee)
                    .addParam("sundryFee", sundryFee).post(true).async();
            dataJson = JSON.parseObject(result, DataJson.class);
        } catch (Exception ex) {
            Log.i(TAG, ex.getMessage());
            apiQueryResult.onException(ex);
        }
        return dataJson;
    }

    /**
     * Supplier confirmation of a financing. It sends finCAgreement under the key financAgreement,
     * along with comment, financeNo and status as fnFlowStatus text.
     */
    public static DataJson RzBill_ES_GYS_SPG_RZQR(String financeNo, String comment, String finCAgreement, int status, final APIQueryResult callBack) {
        DataJson dataJson = null;
        try {
            String url = Service_IP + API_POST_RZ_GYS_SPG_RZSP;
            // Blocks the calling thread for three seconds before the request is built, so a call
            // from the UI thread stalls it for that long. An interrupt during the wait is caught
            // like any other exception and reported to callBack, and no request is sent.
            Thread.sleep(3000L);
            String result = OkHttpUtils.builder().url(url).addHeader("token", token)
                    .addParam("comment", comment).addParam("financeNo", financeNo)
                    .addParam("fnFlowStatus", "" + status)
                    .addParam("financAgreement", finCAgreement).post(true).async();
            dataJson = JSON.parseObject(result, DataJson.class);
        } catch (Exception ex) {
            Log.i(TAG, ex.getMessage());
            callBack.onException(ex);
        }
        return dataJson;
    }

    /**
     * Loan detail for the funder side: fundLoadId is appended to the fund-load path and data is
     * parsed into BillDetailZf.
     */
    public static BillDetailZf QueryRzPayDetali(String fundLoadId, final APIQueryResult apiQueryResult) {
        BillDetailZf billDetail = null;
        try {
            String url = Service_IP + API_GET_ZJF_JBG_XXFK_DETAIL + fundLoadId;
            String result = OkHttpUtils.builder().url(url).addHeader("token", token)
                    .get().async();
            DataJson dataJson = JSON.parseObject(result, DataJson.class);
            billDetail = JSON.parseObject(dataJson.getData(), BillDetailZf.class);
        } catch (Exception ex) {
            Log.i(TAG, ex.getMessage());
            apiQueryResult.onException(ex);
        }
        return billDetail;
    }

    /**
     * Paged credit records for a creditor, with approveStatus sent under the key queryStatus and
     * paging as text. Failures return null and go through handleEx rather than a callback.
     */
    public static QuerySxResult QuerySXRecords(String creditor, String approveStatus, int pageNum, int pageSize) {
        QuerySxResult sxRecord = null;
        try {
            String url = Service_IP + API_POST_SX_ZJF_SP_QUERY;
            String result = OkHttpUtils.builder().url(url).addHeader("token", token)
                    .addParam("creditor", creditor).addParam("queryStatus", approveStatus)
                    .addParam("pageSize", "" + pageSize).addParam("pageNum", "" + pageNum)
                    .post(true).async();
            // Envelope and data are unwrapped in one expression; a body that fails to parse ends
            // in the catch just like a network error.
            sxRecord = JSON.parseObject(JSON.parseObject(result, DataJson.class).getData(), QuerySxResult.class);
        } catch (Exception ex) {
            Log.i(TAG, ex.getMessage());
            handleEx(ex);
        }
        return sxRecord;
    }

    /**
     * Credit detail by cpdId appended to the path. The exception goes to apiQueryResult without
     * being logged here.
     */
    public static BillDetailSx QuerySXBillDetail(String cpdId, final APIQueryResult apiQueryResult) {
        BillDetailSx sxRecordDetail = null;
        try {
            String url = Service_IP + API_GET_SX_ZJF_SP_DETAIL + cpdId;
            String result = OkHttpUtils.builder().url(url).addHeader("token", token)
                    .get().async();
            sxRecordDetail = JSON.parseObject(JSON.parseObject(result, DataJson.class).getData(), BillDetailSx.class);
        } catch (Exception ex) {
            apiQueryResult.onException(ex);
        }
        return sxRecordDetail;
    }

    /**
     * Registration info of the company custId, fetched by GET and parsed into CmCompany; null on
     * failure after the callback.
     */
    public static CmCompany QueryCompanyInfo(String custId, final APIQueryResult apiQueryResult) {
        CmCompany cmCompany = null;
        try {
            String url = Service_IP + API_GET_SX_ZJF_SP_COMPANY + custId;
            String result = OkHttpUtils.builder().url(url).addHeader("token", token)
                    .get().async();
            DataJson dataJson = JSON.parseObject(result, DataJson.class);
            cmCompany = JSON.parseObject(dataJson.getData(), CmCompany.class);
        } catch (Exception ex) {
            Log.i(TAG, ex.getMessage());
            apiQueryResult.onException(ex);
        }
        return cmCompany;
    }

    /**
     * Approves credit record cpdId with comments and returns the raw envelope without checking its
     * code.
     */
    public static DataJson SxBill_Pass(String cpdId, String comments, final APIQueryResult apiQueryResult) {
        DataJson dataJson = null;
        try {
            String url = Service_IP + API_POST_SX_ZJF_SP_PASS;
            String result = OkHttpUtils.builder().url(url).addHeader("token", token)
                    .addParam("cpdId", cpdId).addParam("comments", comments)
                    .post(true).async();
            dataJson = JSON.parseObject(result, DataJson.class);
        } catch (Exception ex) {
            Log.i(TAG, ex.getMessage());
            apiQueryResult.onException(ex);
        }
        return dataJson;
    }

    /**
     * Counterpart of SxBill_Pass, posting the same two fields to the refuse path.
     */
    public static DataJson SxBill_Refuse(String cpdId, String comments, final APIQueryResult apiQueryResult) {
        DataJson dataJson = null;
        try {
            String url = Service_IP + API_POST_SX_ZJF_SP_REFUSE;
            String result = OkHttpUtils.builder().url(url).addHeader("token", token)
                    .addParam("cpdId", cpdId).addParam("comments", comments)
                    .post(true).async();
            dataJson = JSON.parseObject(result, DataJson.class);
        } catch (Exception ex) {
            Log.i(TAG, ex.getMessage());
            apiQueryResult.onException(ex);
        }
        return dataJson;
    }

    /**
     * Product records by status, with creditor sent under the key custId and approveStatus as
     * given. data holds a JSON array, so parseArray produces the list. On exception the result is
     * null, not an empty list.
     */
    public static List<BillRecordCp> QueryCPRecords(String creditor, String approveStatus) {
        List<BillRecordCp> cpList = null;
        try {
            String url = Service_IP + API_GET_CP_ZJF_SP_QUERY;
            String result = OkHttpUtils.builder().url(url).addHeader("token", token)
                    .addParam("custId", creditor).addParam("approveStatus", approveStatus)
                    .post(true).async();
            DataJson dataJson = JSON.parseObject(result, DataJson.class);
            cpList = JSON.parseArray(dataJson.getData(), BillRecordCp.class);
        } catch (Exception ex) {
            Log.i(TAG, ex.getMessage());
            handleEx(ex);
        }
        return cpList;
    }

    /**
     * Product template detail for productId. Like QuerySXBillDetail, it reports exceptions to the
     * callback without logging them.
     */
    public static BillDetailCp QueryProBillDetail(String productId, final APIQueryResult apiQueryResult) {
        BillDetailCp billDetailCp = null;
        try {
            String url = Service_IP + API_GET_CP_ZJF_SP_PRO_DETAIL + productId;
            String result = OkHttpUtils.builder().url(url).addHeader("token", token)
                    .get().async();
            DataJson dataJson = JSON.parseObject(result, DataJson.class);
            billDetailCp = JSON.parseObject(dataJson.getData(), BillDetailCp.class);
        } catch (Exception ex) {
            apiQueryResult.onException(ex);
        }
        return billDetailCp;
    }

    /**
     * Approves product productId with comments and returns the envelope unchecked; failures are
     * logged and passed to apiQueryResult.
     */
    public static DataJson ProBill_Pass(String productId, String comments, final APIQueryResult apiQueryResult) {
        DataJson dataJson = null;
        try {
            String url = Service_IP + API_POST_CP_ZJF_SP_PRO_PASS;
            String result = OkHttpUtils.builder().url(url).addHeader("token", token)
                    .addParam("productId", productId).addParam("comments", comments)
                    .post(true).async();
            dataJson = JSON.parseObject(result, DataJson.class);
        } catch (Exception ex) {
            Log.i(TAG, ex.getMessage());
            apiQueryResult.onException(ex);
        }
        return dataJson;
    }

    /**
     * Rejects product productId, posting productId and comments to the product refuse path, with
     * the same failure handling as ProBill_Pass.
     */
    public static DataJson ProBill_Refuse(String productId, String comments, final APIQueryResult apiQueryResult) {
        DataJson dataJson = null;
        try {
            String url = Service_IP + API_POST_SX_ZJF_SP_PRO_REFUSE;
            String result = OkHttpUtils.builder().url(url).addHeader("token", token)
                    .addParam("productId", productId).addParam("comments", comments)
                    .post(true).async();
            dataJson = JSON.parseObject(result, DataJson.class);
        } catch (Exception ex) {
            Log.i(TAG, ex.getMessage());
            apiQueryResult.onException(ex);
        }
        return dataJson;
    }

    /**
     * Cloud-bill search. queryStatus, pageNum and pageSize are added first, then each entry of
     * conditions in the map's iteration order, which a HashMap does not fix. A null conditions map
     * throws in the loop; that lands in the catch and reaches apiQueryResult.
     */
    public static SearchYdResult SearchYdResult(HashMap<String, String> conditions, String queryStatus, String pageNum,
                                                String pageSize, final APIQueryResult apiQueryResult) {
        SearchYdResult result = null;
        try {
            String url = Service_IP + API_GET_YD_SEARCH_RECORD;
            OkHttpUtils utils = OkHttpUtils.builder().url(url)
                    .addHeader("token", token).addParam("queryStatus", queryStatus)
                    .addParam("pageNum", pageNum)
                    .addParam("pageSize", pageSize);
            // Each filter is added under its own key. What happens when a key repeats a fixed
            // parameter such as pageNum is left to OkHttpUtils.addParam.
            for (Map.Entry<String, String> entry : conditions.entrySet()) {
                utils.addParam(entry.getKey(), entry.getValue());
            }
            String res = utils.post(true).sync();
            DataJson dataJson = JSON.parseObject(res, DataJson.class);
            result = JSON.parseObject(dataJson.getData(), SearchYdResult.class);
        } catch (Exception ex) {
            Log.i(TAG, ex.getMessage());
            apiQueryResult.onException(ex);
        }
        return result;
    }

    /**
     * Filtered search on the core-enterprise cloud-bill page whatever the user's role, unlike
     * SearchYdqsResult, which picks the page by role. Errors are routed to handleEx rather than to
     * the callback, and null is returned.
     */
    public static QueryYdResult SearchKdcxResult(HashMap<String, String> conditions, String queryStatus, String pageNum,
                                                 String pageSize, final APIQueryResult apiQueryResult) {
        QueryYdResult result = null;
        try {
            String url = Service_IP + API_POST_YD_HX_PAGE;
            OkHttpUtils utils = OkHttpUtils.builder().url(url)
                    .addHeader("token", token).addParam("queryStatus", queryStatus)
                    .addParam("pageNum", pageNum)
                    .addParam("pageSize", pageSize);
            for (Map.Entry<String, String> entry : conditions.entrySet()) {
                utils.addParam(entry.getKey(), entry.getValue());
            }
            String res = utils.post(true).sync();
            DataJson dataJson = JSON.parseObject(res, DataJson.class);
            result = JSON.parseObject(dataJson.getData(), QueryYdResult.class);
        } catch (Exception ex) {
            Log.e(TAG, ex.getMessage());
            handleEx(ex);
        }
        return result;
    }

    /**
     * Role-routed filtered cloud-bill search, with the same role-to-endpoint mapping as
     * QueryYdBillRecords. Paging is passed as text and extra filters come from conditions.
     * Exceptions go to apiQueryResult.
     */
    public static QueryYdResult SearchYdqsResult(HashMap<String, String> conditions, String queryStatus, String pageNum,
                                                 String pageSize, final APIQueryResult apiQueryResult) {
        QueryYdResult result = null;
        try {
            String url = "";
            switch (CoApp.getCurrentUser().getRoleType()) {
                case CORE_HANDLING:
                    //核心企业经办
                case CORE_EXAMINE:
                    //核心企业审批
                    url = Service_IP + API_POST_YD_HX_PAGE;
                    break;
                case SUPPLY_HANDLING:
                    //供应商经办
                case SUPPLY_EXAMINE:
                    //供应商审批
                    url = Service_IP + API_POST_YD_GYS_PAGE;
                    break;
                case FUND_HANDLING:
                    //资金方经办
                case FUND_EXAMINE:
                    //资金方审批
                    url = Service_IP + API_POST_YD_ZJF_PAGE;
                    break;
                default:
                    // Unknown roles return null with no request and no callback.
                    return null;
            }
            OkHttpUtils utils = OkHttpUtils.builder().url(url)
                    .addHeader("token", token).addParam("queryStatus", queryStatus)
                    .addParam("pageNum", pageNum)
                    .addParam("pageSize", pageSize);
            for (Map.Entry<String, String> entry : conditions.entrySet()) {
                utils.addParam(entry.getKey(), entry.getValue());
            }
            String res = utils.post(true).sync();
            DataJson dataJson = JSON.parseObject(res, DataJson.class);
            result = JSON.parseObject(dataJson.getData(), QueryYdResult.class);
        } catch (Exception ex) {
            Log.e(TAG, ex.getMessage());
            apiQueryResult.onException(ex);
        }
        return result;
    }

    /**
     * Filtered supplier financing search, with mark sent as fnCountStatus beside custId and
     * paging. Unlike the neighbouring search methods, it sends with async(), whose String body is
     * parsed the same way.
     */
    public static QueryRzResult SearchYdrzResult(HashMap<String, String> conditions, String custId, String mark,
                                                 String pageNum, String pageSize, final APIQueryResult queryResult) {
        QueryRzResult queryRzResult = null;
        try {
            String url = Service_IP + API_POST_RZ_GYS_PAGE;
            OkHttpUtils utils = OkHttpUtils.builder().url(url).addHeader("token", token)
                    .addParam("custId", custId)
                    .addParam("fnCountStatus", mark)
                    .addParam("pageNum", pageNum)
                    .addParam("pageSize", pageSize);
            for (Map.Entry<String, String> entry : conditions.entrySet()) {
                utils.addParam(entry.getKey(), entry.getValue());
            }
            String res = utils.post(true).async();
            DataJson dataJson = JSON.parseObject(res, DataJson.class);
            queryRzResult = JSON.parseObject(dataJson.getData(), QueryRzResult.class);
        } catch (Exception ex) {
            Log.e(TAG, ex.getMessage());
            queryResult.onException(ex);
        }
        return queryRzResult;
    }

    /**
     * Payment-confirmation list on the funder side, filtered by queryStatus plus conditions. It
     * parses into the same result type as SearchDfqdResult.
     */
    public static QueryDfqdResult SearchSkqrResult(HashMap<String, String> conditions, String queryStatus,
                                                   String pageNum, String pageSize, final APIQueryResult queryResult) {
        QueryDfqdResult queryDfqdResult = null;
        try {
            String url = Service_IP + API_POST_ZJF_SKQR_QUERY;
            OkHttpUtils utils = OkHttpUtils.builder().url(url).addHeader("token", token)
                    .addParam("queryStatus", queryStatus)
                    .addParam("pageSize", pageSize)
                    .addParam("pageNum", pageNum);
            for (Map.Entry<String, String> entry : conditions.entrySet()) {
                utils.addParam(entry.getKey(), entry.getValue());
            }
            String res = utils.post(true).sync();
            DataJson dataJson = JSON.parseObject(res, DataJson.class);
            queryDfqdResult = JSON.parseObject(dataJson.getData(), QueryDfqdResult.class);
        } catch (Exception ex) {
            Log.i(TAG, ex.getMessage());
            queryResult.onException(ex);
        }
        return queryDfqdResult;
    }

    /**
     * Filtered form of QuerySXRecords on the same credit page, which reports failures to
     * queryResult instead of handleEx.
     */
    public static QuerySxResult SearchSxglResult(HashMap<String, String> conditions, String creditor, String queryStatus,
                                                 String pageNum, String pageSize, final APIQueryResult queryResult) {
        QuerySxResult querySxResult = null;
        try {
            String url = Service_IP + API_POST_SX_ZJF_SP_QUERY;
            OkHttpUtils utils = OkHttpUtils.builder().url(url).addHeader("token", token)
                    .addParam("creditor", creditor).addParam("queryStatus", queryStatus)
                    .addParam("pageSize", pageSize).addParam("pageNum", pageNum);
            for (Map.Entry<String, String> entry : conditions.entrySet()) {
                utils.addParam(entry.getKey(), entry.getValue());
            }
            String res = utils.post(true).sync();
            DataJson dataJson = JSON.parseObject(res, DataJson.class);
            querySxResult = JSON.parseObject(dataJson.getData(), QuerySxResult.class);
        } catch (Exception ex) {
            Log.i(TAG, ex.getMessage());
            queryResult.onException(ex);
        }
        return querySxResult;
    }

    /**
     * Filtered credit-quota search. The creditorId argument is sent under the key creditorName,
     * followed by queryStatus, paging and the conditions entries.
     */
    public static QueryEdResult SearchEdglResult(HashMap<String, String> conditions, String creditorId, String queryStatus,
                                                 String pageNum, String pageSize, final APIQueryResult queryResult) {
        QueryEdResult queryEdResult = null;
        try {
            String url = Service_IP + API_POST_ED_ZJF_QUERY;
            OkHttpUtils utils = OkHttpUtils.builder().url(url).addHeader("token", token)
                    .addParam("creditorName", creditorId).addParam("queryStatus", queryStatus)
                    .addParam("pageSize", pageSize).addParam("pageNum", pageNum);
            for (Map.Entry<String, String> entry : conditions.entrySet()) {
                utils.addParam(entry.getKey(), entry.getValue());
            }
            String res = utils.post(true).sync();
            DataJson dataJson = JSON.parseObject(res, DataJson.class);
            queryEdResult = JSON.parseObject(dataJson.getData(), QueryEdResult.class);
        } catch (Exception ex) {
            Log.i(TAG, ex.getMessage());
            queryResult.onException(ex);
        }
        return queryEdResult;
    }

    /**
     * Filtered funder financing search. mark becomes fnCountStatus, and fnFlowStatus and repayDate
     * are sent empty before the conditions entries, so a conditions entry may carry those keys
     * again.
     */
    public static QueryRzResult SearchRzspResult(HashMap<String, String> conditions, String custId, String mark, String pageNum,
                                                 String pageSize, final APIQueryResult queryResult) {
        QueryRzResult queryRzResult = null;
        try {
            String url = Service_IP + API_POST_RZ_ZJ_PAGE;
            OkHttpUtils utils = OkHttpUtils.builder().url(url)
                    .addHeader("token", token).addParam("custId", custId)
                    .addParam("fnCountStatus", mark).addParam("fnFlowStatus", "")
                    .addParam("pageNum", pageNum).addParam("pageSize", pageSize)
                    .addParam("repayDate", "");
            for (Map.Entry<String, String> entry : conditions.entrySet()) {
                utils.addParam(entry.getKey(), entry.getValue());
            }
            String res = utils.post(true).sync();
            DataJson dataJson = JSON.parseObject(res, DataJson.class);
            queryRzResult = JSON.parseObject(dataJson.getData(), QueryRzResult.class);
        } catch (Exception ex) {
            Log.e(TAG, ex.getMessage());
            queryResult.onException(ex);
        }
        return queryRzResult;
    }

    /**
     * Same parameters as SearchRzspResult, but posted to the loan-in-progress page that
     * QueryRZBillRecords also uses for statuses "7" and "8".
     */
    public static QueryRzResult SearchFkcxResult(HashMap<String, String> conditions, String custId, String mark, String pageNum,
                                                 String pageSize, final APIQueryResult queryResult) {
        QueryRzResult queryRzResult = null;
        try {
            String url = Service_IP + API_POST_FK_ZJ_PAGE;
            OkHttpUtils utils = OkHttpUtils.builder().url(url).addHeader("token", token)
                    .addParam("custId", custId).addParam("fnCountStatus", mark)
                    .addParam("fnFlowStatus", "")
                    .addParam("pageNum", pageNum).addParam("pageSize", pageSize)
                    .addParam("repayDate", "");
            for (Map.Entry<String, String> entry : conditions.entrySet()) {
                utils.addParam(entry.getKey(), entry.getValue());
            }
            String res = utils.post(true).sync();
            DataJson dataJson = JSON.parseObject(res, DataJson.class);
            queryRzResult = JSON.parseObject(dataJson.getData(), QueryRzResult.class);
        } catch (Exception ex) {
            Log.e(TAG, ex.getMessage());
            queryResult.onException(ex);
        }
        return queryRzResult;
    }

    /**
     * Quota list for custId by GET, with custId as the last path segment, parsed into
     * QueryQuotaResult. Failures go to queryResult.
     */
    public static QueryQuotaResult QueryQuotaResult(String custId, final APIQueryResult queryResult) {
        QueryQuotaResult quotaResult = null;
        try {
            String url = Service_IP + API_GET_ED_HX_QUERY + custId;
            String res = OkHttpUtils.builder().url(url).addHeader("token", token)
                    .get().sync();
            DataJson dataJson = JSON.parseObject(res, DataJson.class);
            quotaResult = JSON.parseObject(dataJson.getData(), QueryQuotaResult.class);
        } catch (Exception ex) {
            Log.i(TAG, ex.getMessage());
            queryResult.onException(ex);
        }
        return quotaResult;
    }

    /**
     * To-pay list search on the core-enterprise clearing page. The conditions entries are appended
     * after the four fixed parameters, and the result parses into QueryDfqdResult.
     */
    public static QueryDfqdResult SearchDfqdResult(HashMap<String, String> conditions, String issuerId, String queryStatus,
                                                   String pageNum, String pageSize, final APIQueryResult queryResult) {
        QueryDfqdResult queryDfqdResult = null;
        try {
            String url = Service_IP + API_POST_DF_HX_QUERY;
            // issuerId is sent as issuer, and queryStatus is the status filter. Failures go to
            // queryResult.
            OkHttpUtils utils = OkHttpUtils.builder().url(url).addHeader("token", token)
                    .addParam("issuer", issuerId)
                    .addParam("pageNum", pageNum)
                    .addParam("pageSize", pageSize)
                    .addParam("queryStatus", queryStatus);
            for (Map.Entry<String, String> entry : conditions.entrySet()) {
                utils.addParam(entry.getKey(), entry.getValue());
            }
            String res = utils.post(true).sync();
            DataJson dataJson = JSON.parseObject(res, DataJson.class);
            queryDfqdResult = JSON.parseObject(dataJson.getData(), QueryDfqdResult.class);
        } catch (Exception ex) {
            Log.e(TAG, ex.getMessage());
            queryResult.onException(ex);
        }
        return queryDfqdResult;
    }

    /**
     * Supplier list search that always sends platRoleType "SP" and certStatus
     * "ALREADY_AUTHENTICATION", then paging and the conditions entries.
     */
    public static QueryGysResult SearchGysglResult(HashMap<String, String> conditions, String custId, String queryStatus,
                                                   String pageNum, String pageSize, final APIQueryResult queryResult) {
        QueryGysResult gysResult = null;
        try {
            String url = Service_IP + API_POST_HX_GYSGL_QUERY;
            OkHttpUtils utils = OkHttpUtils.builder().url(url).addHeader("token", token)
                    .addParam("platRoleType", "SP")
                    .addParam("certStatus", "ALREADY_AUTHENTICATION")
                    .addParam("pageNum", pageNum).addParam("pageSize", pageSize);
            for (Map.Entry<String, String> entry : conditions.entrySet()) {
                utils.addParam(entry.getKey(), entry.getValue());
            }
            String res = utils.post(true).sync();
            DataJson dataJson = JSON.parseObject(res, DataJson.class);
            gysResult = JSON.parseObject(dataJson.getData(), QueryGysResult.class);


        } catch (Exception ex) {
            Log.e(TAG, ex.getMessage());
            queryResult.onException(ex);
        }
        return gysResult;
    }

    /**
     * Supplier certification detail fetched by GET with custId appended, using sync(); failures go
     * to queryResult.
     */
    public static BillDetailGys QueryDetailGys(String custId, final APIQueryResult queryResult) {
        BillDetailGys detailGys = null;
        try {
            String url = Service_IP + API_GET_HX_GYSGL_DETAIL + custId;
            String result = OkHttpUtils.builder().url(url).addHeader("token", token).get().sync();
            DataJson dataJson = JSON.parseObject(result, DataJson.class);
            detailGys = JSON.parseObject(dataJson.getData(), BillDetailGys.class);
        } catch (Exception ex) {
            Log.e(TAG, ex.getMessage());
            queryResult.onException(ex);
        }
        return detailGys;
    }

    /**
     * Removes the relation for custId with a GET request. It returns true only when the envelope's
     * msg is exactly "操作成功" and its code is 200; any other msg or code gives false.
     */
    public static boolean RemoveGys(String custId, final APIQueryResult queryResult) {
        boolean result = false;
        try {
            String url = Service_IP + API_GET_HX_GYSGL_REMOVE + custId;
            DataJson dataJson = JSON.parseObject(OkHttpUtils.builder().url(url)
                    .addHeader("token", token).get().async(), DataJson.class);
            // msg is compared before code, so an envelope without a msg throws here; the exception
            // reaches queryResult and false is returned.
            if (dataJson.getMsg().equals("操作成功") && dataJson.getCode() == 200)
                result = true;
        } catch (Exception ex) {
            Log.e(TAG, ex.getMessage());
            queryResult.onException(ex);
        }
        return result;
    }

    /**
     * Paged evidence-record search in which only pageNum and pageSize are fixed; every other
     * filter comes from conditions.
     */
    public static QueryCzResult SearchBlockCzRecord(HashMap<String, String> conditions, String pageNum, String pageSize, final APIQueryResult apiQueryResult) {
        QueryCzResult result = null;
        try {
            String url = Service_IP + API_POST_BLOCK_CZ_QUERY;
            OkHttpUtils utils = OkHttpUtils.builder().url(url).addHeader("token", token)
                    .addParam("pageNum", pageNum).addParam("pageSize", pageSize);
            for (Map.Entry<String, String> entry : conditions.entrySet()) {
                utils.addParam(entry.getKey(), entry.getValue());
            }
            String r = utils.post(true).sync();
            DataJson dataJson = JSON.parseObject(r, DataJson.class);
            result = JSON.parseObject(dataJson.getData(), QueryCzResult.class);
        } catch (Exception ex) {
            Log.e(TAG, ex.getMessage());
            apiQueryResult.onException(ex);
        }
        return result;
    }
    /**
     * Same request shape as SearchBlockCzRecord, sent to the contract page and parsed into
     * QueryHyResult.
     */
    public static QueryHyResult SearchBlockHyRecord(HashMap<String, String> conditions, String pageNum, String pageSize, final APIQueryResult apiQueryResult) {
        QueryHyResult result = null;
        try {
            String url = Service_IP + API_POST_BLOCK_HY_QUERY;
            OkHttpUtils utils = OkHttpUtils.builder().url(url).addHeader("token", token)
                    .addParam("pageNum", pageNum).addParam("pageSize", pageSize);
            for (Map.Entry<String, String> entry : conditions.entrySet()) {
                utils.addParam(entry.getKey(), entry.getValue());
            }
            String r = utils.post(true).sync();
            DataJson dataJson = JSON.parseObject(r, DataJson.class);
            result = JSON.parseObject(dataJson.getData(), QueryHyResult.class);
        } catch (Exception ex) {
            Log.e(TAG, ex.getMessage());
            apiQueryResult.onException(ex);
        }
        return result;
    }

    /**
     * Contract detail by contractId appended to the path, sent with sync(); null on failure after
     * the callback.
     */
    public static BlockDetailHy QueryBlockDetailHy(String contractId, final APIQueryResult apiQueryResult) {
        BlockDetailHy detailHy = null;
        try {
            String url = Service_IP + API_GET_BLOCK_HY_DETAIL + contractId;
            String r = OkHttpUtils.builder().url(url).addHeader("token", token).get().sync();
            DataJson dataJson = JSON.parseObject(r, DataJson.class);
            detailHy = JSON.parseObject(dataJson.getData(), BlockDetailHy.class);
        } catch (Exception ex) {
            Log.e(TAG, ex.getMessage());
            apiQueryResult.onException(ex);
        }
        return detailHy;
    }

    /**
     * Credit organisation list. data holds an array that parseArray turns into the list, and the
     * result is null on failure after the callback.
     */
    public static List<CreditOrg> GetCreditOrgList(final APIQueryResult queryApiResult) {
        List<CreditOrg> creditOrgs = null;
        try {
            String url = Service_IP + API_GET_CREDIT_LIST;
            String result = OkHttpUtils.builder().url(url).addHeader("token", token)
                    .get().async();
            DataJson dataJson = JSON.parseObject(result, DataJson.class);
            creditOrgs = JSON.parseArray(dataJson.getData(), CreditOrg.class);
        } catch (Exception ex) {
            Log.e(TAG, ex.getMessage());
            queryApiResult.onException(ex);
        }
        return creditOrgs;
    }

    /**
     * Paged message list, with title sent as msgTitle, msgStatus as queryStatus and the paging
     * ints converted to text. Errors go through handleEx and yield null.
     */
    public static QueryMsgResult QueryMessage(String title, int pageNum, int pageSize, String msgStatus) {
        QueryMsgResult result = null;
        try {
            String url = Service_IP + API_POST_MESSAGE_LIST;
            String data = OkHttpUtils.builder().url(url).addHeader("token", token)
                    .addParam("msgTitle", title)
                    .addParam("pageNum", "" + pageNum)
                    .addParam("pageSize", "" + pageSize).addParam("queryStatus", msgStatus)
                    .post(true).sync();
            DataJson dataJson = JSON.parseObject(data, DataJson.class);
            result = JSON.parseObject(dataJson.getData(), QueryMsgResult.class);
        } catch (Exception ex) {
            Log.i(TAG, ex.getMessage());
            handleEx(ex);
        }
        return result;
    }

    /**
     * Marks msgId as read. Only code 200 gives true; any other code, or any exception, gives
     * false.
     */
    public static boolean MsgRead(String msgId) {
        boolean isSuccess = false;
        try {
            String url = Service_IP + API_POST_READ_MSG;
            String data = OkHttpUtils.builder().url(url).addHeader("token", token)
                    .addParam("msgId", msgId).post(true).sync();
            DataJson dataJson = JSON.parseObject(data, DataJson.class);
            if (dataJson.getCode() == 200) isSuccess = true;
        } catch (Exception ex) {
            Log.i(TAG, ex.getMessage());
            handleEx(ex);
            isSuccess = false;
        }
        return isSuccess;
    }

    /**
     * Deletes msgId with the same success rule as MsgRead: code 200 gives true, everything else
     * false.
     */
    public static boolean MsgDelete(String msgId) {
        boolean isSuccess = false;
        try {
            String url = Service_IP + API_POST_MSG_DELETE;
            String data = OkHttpUtils.builder().url(url).addHeader("token", token)
                    .addParam("msgId", msgId).post(true).sync();
            DataJson dataJson = JSON.parseObject(data, DataJson.class);
            if (dataJson.getCode() == 200) isSuccess = true;
        } catch (Exception ex) {
            Log.i(TAG, ex.getMessage());
            handleEx(ex);
            isSuccess = false;
        }
        return isSuccess;
    }

    /**
     * Requests a quick-sign URL for a cloud bill with sync() and parses data into ECSignUrl.
     * Failures return null after handleEx.
     */
    public static ECSignUrl ECSingCloudBill(String signType, String linkNo) {
        String url;
        ECSignUrl ecSignUrl = null;
        try {
            // The URL ends in signType and linkNo as two path segments: "2" and "YD01" give
            // ".../createQuickSign/2/YD01".
            url = Service_IP + API_GET_ECSING_URL + signType + "/" + linkNo;
            String result = OkHttpUtils.builder().url(url).addHeader("token", token).get().sync();
            DataJson dataJson = JSON.parseObject(result, DataJson.class);
            ecSignUrl = JSON.parseObject(dataJson.getData(), ECSignUrl.class);
        } catch (Exception ex) {
            Log.i(TAG, ex.getMessage());
            handleEx(ex);
        }
        return ecSignUrl;
    }

    /**
     * Callback form of ECSingCloudBill. It builds the same URL, sends it with async(), and passes
     * exceptions to apiQueryResult instead of handleEx.
     */
    public static ECSignUrl ECSingCloudBillA(String signType, String linkNo, final APIQueryResult apiQueryResult) {
        String url;
        ECSignUrl ecSignUrl = null;
        try {
            url = Service_IP + API_GET_ECSING_URL + signType + "/" + linkNo;
            String result = OkHttpUtils.builder().url(url).addHeader("token", token)
                    .get().async();
            DataJson dataJson = JSON.parseObject(result, DataJson.class);
            ecSignUrl = JSON.parseObject(dataJson.getData(), ECSignUrl.class);
        } catch (Exception ex) {
            Log.i(TAG, ex.getMessage());
            apiQueryResult.onException(ex);
        }
        return ecSignUrl;
    }

    /**
     * Fetches the auditor list with the token header. On exception it returns a fresh empty list
     * rather than null. A successful call returns whatever parseArray gives for data.
     */
    public static List<Auditor> QueryAuditorList() {
        List<Auditor> auditorList = new ArrayList<>();
        try {
            String url = Service_IP + API_GET_AUDITOR_LIST;
            String result = OkHttpUtils.builder().url(url).addHeader("token", token)
                    .get().async();
            DataJson dataJson = JSON.parseObject(result, DataJson.class);
            auditorList = JSON.parseArray(dataJson.getData(), Auditor.class);
        } catch (Exception ex) {
            Log.i(TAG, ex.getMessage());
            handleEx(ex);
            auditorList = new ArrayList<>();
        }
        return auditorList;
    }
    /**
     * Latest app version info, fetched by GET with sync() and parsed into UpdateInfo; null on
     * failure after queryResult is told.
     */
    public static UpdateInfo QueryUpdateInfo(final APIQueryResult queryResult){
        UpdateInfo updateInfo = null;
        try{
            String url = Service_IP + API_GET_APP_VERSION_LATEST;
            String result = OkHttpUtils.builder().url(url).addHeader("token", token)
                    .get().sync();
            DataJson dataJson = JSON.parseObject(result, DataJson.class);
            updateInfo = JSON.parseObject(dataJson.getData(),UpdateInfo.class);
        } catch (Exception ex) {
            Log.e(TAG, ex.getMessage());
            queryResult.onException(ex);
        }
        return updateInfo;
    }

    /**
     * Replaces the shared token used by every request built after this call. The log line records
     * only that it changed, not its value.
     */
    public static void setToken(String token) {
        API.token = token;
        Log.i(TAG, "token updated");
    }

    // 令牌失效时通知重新登录
    private static void handleEx(Exception ex) {
        // String.valueOf turns a null message into the text "null", so this check cannot throw.
        // Only a message containing the exact 403 token-invalid text triggers the event; any other
        // failure is ignored here.
        if (String.valueOf(ex.getMessage()).contains("code=403, msg=token不存在或者已经失效")) {
            // Posts EventLogin with argument 1 on the default EventBus, leaving the reaction to
            // its subscribers.
            EventBus.getDefault().post(new EventLogin(1));
        }
    }

    /**
     * Three-way result callback. In this class only LoginE takes it, calling onSuccess with the
     * parsed envelope or onException on failure.
     */
    public interface APIResult {
        void onSuccess(DataJson dataJson);

        void onErrorCode(DataJson dataJson);

        void onException(Exception ex);
    }

    /**
     * Failure-only callback. Most methods that take it call onException from their catch block and
     * still return null or false, so success is read from the return value.
     */
    public interface APIQueryResult {
        void onException(Exception ex);
    }

}
