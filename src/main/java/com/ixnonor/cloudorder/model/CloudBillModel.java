/*
 * Wraps the API calls for reviewing one bill. Each public method forwards its arguments to an API
 * call and returns whatever that call returns. Any exception the API reports through its callback
 * is wrapped in a Message with what set to 1 and sent to the Handler given to the constructor.
 * Results and errors therefore reach the caller by different paths.
 */
package com.ixnonor.cloudorder.model;

import android.os.Handler;
import android.os.Message;

import com.ixnonor.cloudorder.bean.DataJson;
import com.ixnonor.cloudorder.bean.ECSignUrl;
import com.ixnonor.cloudorder.bean.detail.BillDetailYd;
import com.ixnonor.cloudorder.http.API;

public class CloudBillModel {

    /**
     * Receives every exception message from the API callbacks. It is set once in the constructor
     * and must be non-null, because exceptionMsg calls sendMessage on it.
     */
    private Handler mHandler;

    public CloudBillModel(Handler handler) {
        this.mHandler = handler;
    }

    public BillDetailYd QueryBillDetail(String billId) {
        // Each call creates its own anonymous callback, so an exception from this query is
        // reported separately from exceptions in other calls.
        return API.QueryYdBillDetailB(billId, new API.APIQueryResult() {
            @Override
            public void onException(Exception e) {
                exceptionMsg(e);
            }
        });
    }

    public DataJson passYDSP(String billID, String opinion, String auditorID) {
        return API.ExamineYDPass(billID, opinion, auditorID, new API.APIQueryResult() {
            @Override
            public void onException(Exception e) {
                exceptionMsg(e);
            }
        });
    }

    public DataJson refuseYDSP(String billID, String msg) {
        return API.ExamineYDRefuse(billID, msg, "", new API.APIQueryResult() {
            @Override
            public void onException(Exception e) {
                exceptionMsg(e);
            }
        });
    }

    public ECSignUrl queryECSgnUrl(String billID, String code) {
        // The API takes the code before the bill ID, the reverse of this method's parameter order.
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
        // Sets what to 1 and obj to the exception, the same pair that every model in this package
        // sends.
        Message msg = new Message();
        msg.obj = e;
        msg.what = 1;
        // sendMessage queues the message to the handler's Looper, whatever thread made the API call.
        mHandler.sendMessage(msg);
    }

}
