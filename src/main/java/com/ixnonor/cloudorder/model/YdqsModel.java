/*
 * Forwards bill requests to the API: loading a BillDetailYd and its BillECert, passing or refusing
 * the review, and fetching an ECSignUrl from a code. Every method returns the API's result
 * directly. Any exception the API reports is sent to the constructor's Handler as a Message with
 * what set to 1. Apart from the certificate query, its calls are the same as CloudBillModel's.
 */
package com.ixnonor.cloudorder.model;

import android.os.Handler;
import android.os.Message;

import com.ixnonor.cloudorder.bean.BillECert;
import com.ixnonor.cloudorder.bean.DataJson;
import com.ixnonor.cloudorder.bean.ECSignUrl;
import com.ixnonor.cloudorder.bean.detail.BillDetailYd;
import com.ixnonor.cloudorder.http.API;

public class YdqsModel {

    /**
     * Must be non-null, because exceptionMsg posts every reported exception to it.
     */
    private Handler mHandler;

    public YdqsModel(Handler mHandler) {
        this.mHandler = mHandler;
    }

    public BillDetailYd QueryBillDetail(String sBillID) {
        return API.QueryYdBillDetailB(sBillID, new API.APIQueryResult() {
            @Override
            public void onException(Exception e) {
                exceptionMsg(e);
            }
        });
    }

    /**
     * Unlike CloudBillModel, this model also fetches the BillECert that YdqsContact.View receives
     * together with the detail.
     */
    public BillECert QueryBillECert(String sBillID) {
        return API.QueryCloudBillECert(sBillID, new API.APIQueryResult() {
            @Override
            public void onException(Exception e) {
                exceptionMsg(e);
            }
        });
    }

    /**
     * The opinion and auditor are passed to ExamineYDPass unchanged.
     */
    public DataJson passYDSP(String billID, String opinion, String auditorID) {
        return API.ExamineYDPass(billID, opinion, auditorID, new API.APIQueryResult() {
            @Override
            public void onException(Exception e) {
                exceptionMsg(e);
            }
        });
    }

    /**
     * Forwards the message as the opinion. Of the two review calls, only the pass call supplies an
     * auditor ID.
     */
    public DataJson refuseYDSP(String billID, String msg) {
        return API.ExamineYDRefuse(billID, msg, "", new API.APIQueryResult() {
            @Override
            public void onException(Exception e) {
                exceptionMsg(e);
            }
        });
    }

    public ECSignUrl queryECSgnUrl(String billID, String code) {
        // The API takes the code first and the bill ID second, the reverse of this method's
        // parameter order.
        return API.ECSingCloudBillA(code, billID, new API.APIQueryResult() {
            @Override
            public void onException(Exception e) {
                exceptionMsg(e);
            }
        });
    }

    /**
     * 异常消息
     */
    private void exceptionMsg(Exception e) {
        // Sets what to 1 and obj to the exception, the same pair that CloudBillModel sends.
        Message msg = new Message();
        msg.obj = e;
        msg.what = 1;
        // sendMessage queues the message to the handler's Looper, whatever thread made the API call.
        mHandler.sendMessage(msg);
    }
}
