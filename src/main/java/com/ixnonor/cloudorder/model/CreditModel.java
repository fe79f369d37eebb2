/*
 * Forwards the requests for a BillDetailSx to the API: fetching the bill, fetching a CmCompany by
 * its ID, and passing or refusing the bill with a message. Each call returns the API's result
 * directly. Any exception the API reports is routed to the constructor's Handler as a Message with
 * what set to 1.
 */
package com.ixnonor.cloudorder.model;

import android.os.Handler;
import android.os.Message;

import com.ixnonor.cloudorder.bean.DataJson;
import com.ixnonor.cloudorder.bean.bill.CmCompany;
import com.ixnonor.cloudorder.bean.detail.BillDetailSx;
import com.ixnonor.cloudorder.http.API;

public class CreditModel {
    private Handler mHandler;

    public CreditModel(Handler mHandler) {
        this.mHandler = mHandler;
    }

    public BillDetailSx queryBillDetail(String billID) {
        return API.QuerySXBillDetail(billID, new API.APIQueryResult() {
            @Override
            public void onException(Exception e) {
                handlerException(e);
            }
        });
    }

    /**
     * Takes a company ID, not a bill ID. This class does not look the company up from the bill, so
     * the caller must supply the ID.
     */
    public CmCompany queryCompany(String companyID) {
        return API.QueryCompanyInfo(companyID, new API.APIQueryResult() {
            @Override
            public void onException(Exception e) {
                handlerException(e);
            }
        });
    }

    /**
     * Pass and refuse take the same two arguments and differ only in which API method they call.
     */
    public DataJson pass(String billID, String msg) {
        return API.SxBill_Pass(billID, msg, new API.APIQueryResult() {
            @Override
            public void onException(Exception e) {
                handlerException(e);
            }
        });
    }

    public DataJson refuse(String billID, String msg) {
        return API.SxBill_Refuse(billID, msg, new API.APIQueryResult() {
            @Override
            public void onException(Exception e) {
                handlerException(e);
            }
        });
    }

    private void handlerException(Exception e) {
        Message msg = new Message();
        msg.obj = e;
        msg.what = 1;
        // sendMessage queues the message to the handler's Looper, whatever thread made the API call.
        mHandler.sendMessage(msg);
    }
}
