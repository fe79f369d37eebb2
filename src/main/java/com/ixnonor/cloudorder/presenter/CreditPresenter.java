/*
 * Drives the credit review screen: it loads a credit detail plus the company it belongs to, and
 * submits a pass or refuse with a comment. The id from setBillID keys both the load and the
 * submit, so it must be set first. The model is built in the constructor and reports exceptions
 * through mHandler to handleException. UpdateViewAsyncTask fills mBillDetail and mCompany on a
 * background thread, then shows them or a failure dialog that closes the screen.
 */
package com.ixnonor.cloudorder.presenter;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.ixnonor.cloudorder.bean.DataJson;
import com.ixnonor.cloudorder.bean.bill.CmCompany;
import com.ixnonor.cloudorder.bean.detail.BillDetailSx;
import com.ixnonor.cloudorder.contract.CreditContact;
import com.ixnonor.cloudorder.event.EventLogin;
import com.ixnonor.cloudorder.model.CreditModel;

import org.greenrobot.eventbus.EventBus;

public class CreditPresenter implements CreditContact.Presenter {
    private CreditModel mModel;
    private CreditContact.View mView;
    private BillDetailSx mBillDetail;
    private CmCompany mCompany;
    private boolean isSP;
    private String mCpdId;

    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1){
                Exception e = (Exception) msg.obj;
                handleException(e);
            }
        }
    };

    public CreditPresenter() {
        // The model is built here, so it exists before attachView or any load.
        mModel = new CreditModel(mHandler);
    }

    @Override
    public void attachView(CreditContact.View view) {
        mView = view;
    }

    public void init() {

    }

    public void LoadBillDetails() {
        // A load runs only while mBillDetail is null. If the credit detail loaded but the company
        // lookup failed, mBillDetail stays set and later calls start no new load.
        if (mBillDetail == null){
            new UpdateViewAsyncTask().execute();
        }
    }

    public void setIsSP(boolean isSP){
        this.isSP = isSP;
    }

    public boolean isSP(){
        return isSP;
    }

    public void setBillID(String cpdId){
        mCpdId = cpdId;
    }

    public void submitResult(boolean isPass, String comment){
        new SubmitAsyncTask(isPass, comment, mCpdId).execute();
    }


    private class UpdateViewAsyncTask extends AsyncTask<Void, Void, Boolean>{

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            mView.showWaitDialog("加载中...");
        }

        @Override
        protected Boolean doInBackground(Void... nothing) {
            // The shared fields are written on the background thread. onPostExecute reads them
            // only after doInBackground returns. If the credit detail is null, the company query
            // is skipped because it needs the customer id.
            mBillDetail = mModel.queryBillDetail(mCpdId);
            if (mBillDetail == null)
                return true;
            mCompany = mModel.queryCompany(mBillDetail.getCustId());
            // The task returns true on failure, meaning either part is missing.
            return mBillDetail == null || mCompany == null;
        }

        @Override
        protected void onPostExecute(Boolean isFailure) {
            if (isFailure)
                mView.showMsgDialog("订单详情获取失败", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mView.finishActivity();
                    }
                });
            else {
                mView.updateBillDetailView(mBillDetail, mCompany);
            }
            // The wait dialog is closed after either outcome has been shown.
            mView.disWaitDialog();
        }
    }

    private class SubmitAsyncTask extends AsyncTask<Void, Void, DataJson>{
        private boolean isPass;
        private String comment;
        private String cpdId;
        public SubmitAsyncTask(boolean pass, String comment, String cpdId){
            this.isPass = pass;
            this.comment = comment;
            this.cpdId = cpdId;
        }

        @Override
        protected void onPreExecute() {
            mView.showWaitDialog("提交中...");
        }

        @Override
        protected DataJson doInBackground(Void... nothing) {
            // Chooses the pass or refuse model call with the same comment.
            return isPass ? mModel.pass(mCpdId, comment) :
                    mModel.refuse(mCpdId, comment);
        }

        @Override
        protected void onPostExecute(DataJson json) {
            mView.disWaitDialog();
            // A null result counts as a network failure. Code 200 shows the completion popup, and
            // other codes toast the server message.
            if (json == null)
                mView.toast("网络请求失败");
            else
                if (json.getCode() == 200){
                    mView.showPopComplete();
                }
                else
                    mView.toast(json.getMsg());
        }
    }

    private void handleException(Exception e){
        // A matching token-expired 403 message posts EventLogin(1). Any other message, including a
        // null one, goes to a toast.
        if (String.valueOf(e.getMessage()).contains("code=403, msg=token不存在或者已经失效"))
            EventBus.getDefault().post(new EventLogin(1));
        else
            mView.toast(e.getMessage());
    }
}
