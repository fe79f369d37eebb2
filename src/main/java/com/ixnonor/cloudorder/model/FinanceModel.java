/*
 * Forwards the finance screen's queries and examine submissions to the API. Three queries fetch
 * the BillDetailRz, the BillDetailYd and the BillDetailZf for a bill ID. Five submit methods each
 * send a finance number, a comment-type field and a status or flag to their own API method. Every
 * method returns the API's result directly. Any exception the API reports goes to the
 * constructor's Handler as a Message with what set to 1, so a failed call's error arrives
 * separately from the value returned.
 */
package com.ixnonor.cloudorder.model;

import android.os.Handler;
import android.os.Message;

import com.ixnonor.cloudorder.bean.DataJson;
import com.ixnonor.cloudorder.bean.detail.BillDetailRz;
import com.ixnonor.cloudorder.bean.detail.BillDetailYd;
import com.ixnonor.cloudorder.bean.detail.BillDetailZf;
import com.ixnonor.cloudorder.http.API;

public class FinanceModel {
    /**
     * Must be non-null, because handlerException posts every reported exception to it.
     */
    private Handler mHandler;

    public FinanceModel(Handler mHandler) {
        this.mHandler = mHandler;
    }

    public BillDetailRz QueryRzBillDetail(String billId) {
        return API.QueryRzBillDetail(billId, new API.APIQueryResult() {
            @Override
            public void onException(Exception e) {
                handlerException(e);
            }
        });
    }

    /**
     * Fetches the BillDetailYd through the same API call that CloudBillModel and YdqsModel use.
     */
    public BillDetailYd QueryYdBillDetail(String billID) {
        return API.QueryYdBillDetailB(billID, new API.APIQueryResult() {
            @Override
            public void onException(Exception e) {
                handlerException(e);
            }
        });
    }

    /**
     * Returns the BillDetailZf bean, which FinanceContact.View.updateBillDetailView takes as its
     * first argument.
     */
    public BillDetailZf QueryRzPayDetail(String billId) {
        return API.QueryRzPayDetali(billId, new API.APIQueryResult() {
            @Override
            public void onException(Exception e) {
                handlerException(e);
            }
        });
    }

    /**
     * Passes financeNo, supReview and isPass to the API unchanged.
     */
    public DataJson submitExamine_GYS_JBG_RZHD(String financeNo, String supReview, boolean isPass) {
        return API.RzBill_ES_GYS_JBG_RZHD(financeNo, supReview, isPass, new API.APIQueryResult() {
            @Override
            public void onException(Exception e) {
                handlerException(e);
            }
        });
    }

    /**
     * Takes an int status where submitExamine_GYS_JBG_RZHD takes a boolean. The value is forwarded
     * unchanged, so its meaning is defined by the API.
     */
    public DataJson submitExamine_GYS_SPG_RZSP(String financeNo, String comment, int status) {
        return API.RzBill_ES_GYS_SPG_RZSP(financeNo, comment, status, new API.APIQueryResult() {
            @Override
            public void onException(Exception e) {
                handlerException(e);
            }
        });
    }

    /**
     * The argument order must match RzBill_ES_ZJF_JBG_RZSP. Swapping comment, fundReviewer and
     * fnRate still compiles, because all three are Strings.
     */
    public DataJson submitExamine_ZJF_JBG_RZSP(String financeNo, String comment, String fundReviewer, String fnRate, String sundryFee, String handingFee, int status) {
        return API.RzBill_ES_ZJF_JBG_RZSP(financeNo, comment, fundReviewer, fnRate, sundryFee, handingFee, status, new API.APIQueryResult() {
            @Override
            public void onException(Exception e) {
                handlerException(e);
            }
        });
    }

    /**
     * Same order as the previous method, without fundReviewer.
     */
    public DataJson submitExamine_ZJF_SPG_RZSP(String financeNo, String comment, String fnRate, String sundryFee, String handingFee, int status) {
        return API.RzBill_ES_ZJF_SPG_RZSP(financeNo, comment, fnRate, sundryFee, handingFee, status, new API.APIQueryResult() {
            @Override
            public void onException(Exception e) {
                handlerException(e);
            }
        });
    }

    /**
     * Forwards finCAgreement between the comment and the status, in the order that
     * RzBill_ES_GYS_SPG_RZQR takes them.
     */
    public DataJson submitExamine_GYS_JBG_RZQR(String financeNo, String comment, String finCAgreement, int status) {
        return API.RzBill_ES_GYS_SPG_RZQR(financeNo, comment, finCAgreement, status, new API.APIQueryResult() {
            @Override
            public void onException(Exception e) {
                handlerException(e);
            }
        });
    }

    /**
     * 异常消息
     */
    private void handlerException(Exception e) {
        // Uses the same Message shape as the other models, with what set to 1 and obj holding the
        // exception.
        Message msg = new Message();
        msg.obj = e;
        msg.what = 1;
        // sendMessage queues the message to the handler's Looper, whatever thread made the API call.
        mHandler.sendMessage(msg);
    }

}
