/*
 * Forwards the requests for a BillDetailCp to the API: fetching the detail by bill ID, and passing
 * or refusing the bill with a message. Each method returns the API's result directly. Any
 * exception the API reports goes to the constructor's Handler as a Message with what set to 1.
 */
package com.ixnonor.cloudorder.model;

import android.os.Handler;
import android.os.Message;

import com.ixnonor.cloudorder.bean.DataJson;
import com.ixnonor.cloudorder.bean.detail.BillDetailCp;
import com.ixnonor.cloudorder.http.API;

public class ProductModel {
    private Handler mHandler;

    public ProductModel(Handler mHandler) {
        this.mHandler = mHandler;
    }

    public BillDetailCp queryBillDetail(String billID) {
        return API.QueryProBillDetail(billID, new API.APIQueryResult() {
            @Override
            public void onException(Exception e) {
                handlerException(e);
            }
        });
    }

    /**
     * Pass and refuse take identical arguments and differ only in which API method they call, so
     * swapping the two calls still compiles.
     */
    public DataJson pass(String billID, String msg) {
        return API.ProBill_Pass(billID, msg, new API.APIQueryResult() {
            @Override
            public void onException(Exception e) {
                handlerException(e);
            }
        });
    }

    public DataJson refuse(String billID, String msg) {
        return API.ProBill_Refuse(billID, msg, new API.APIQueryResult() {
            @Override
            public void onException(Exception e) {
                handlerException(e);
            }
        });
    }

    /**
     * Sets what to 1 and obj to the exception, matching what the other models send.
     */
    private void handlerException(Exception e) {
        Message msg = new Message();
        msg.obj = e;
        msg.what = 1;
        // sendMessage queues the message to the handler's Looper, whatever thread made the API call.
        mHandler.sendMessage(msg);
    }
}
