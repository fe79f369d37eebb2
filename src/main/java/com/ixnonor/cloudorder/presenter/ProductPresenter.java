/*
 * Drives the product-bill review screen: LoadBillDetails queries the bill for the stored ID on a
 * background task and hands it to the view, and submitResult sends a pass or refuse with a
 * comment. The model is built in the constructor with a handler, so errors it posts arrive as
 * message 1 and become a re-login event or a toast. setBillID must be called before loading or
 * submitting, as both use mProId.
 */
package com.ixnonor.cloudorder.presenter;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.ixnonor.cloudorder.bean.DataJson;
import com.ixnonor.cloudorder.bean.detail.BillDetailCp;
import com.ixnonor.cloudorder.contract.ProductContact;
import com.ixnonor.cloudorder.event.EventLogin;
import com.ixnonor.cloudorder.model.ProductModel;

import org.greenrobot.eventbus.EventBus;

/**
 * Description: 订单动作实现类
 */
public class ProductPresenter implements ProductContact.Presenter {

    private ProductContact.View mView;
    private BillDetailCp mBillDetail;
    private ProductModel mModel;
    private String mProId;
    private boolean isSP;

    /**
     * Only what=1 is handled, with the Exception carried in obj.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case 1:
                    Exception e = (Exception) msg.obj;
                    handleException(e);
                    break;
            }
        }
    };

    public ProductPresenter(){
        mModel = new ProductModel(mHandler);
    }

    public void LoadBillDetails() {
        // Once a detail has loaded it is not fetched again by this presenter.
        if (mBillDetail != null)return;
        UpdateViewAsyncTask updateViewAsyncTask = new UpdateViewAsyncTask();
        updateViewAsyncTask.execute();
    }

    public void setIsSP(boolean is){
        isSP = is;
    }

    public boolean isSP(){
        return isSP;
    }

    public void setBillID(String billID) {
        mProId = billID;
    }

    public void submitResult(boolean isAgree,String comment){
        // The bill ID is copied into the task now, so a later setBillID does not change this
        // submission.
        SubmitAsyncTask task = new SubmitAsyncTask(isAgree,comment,mProId);
        task.execute();
    }

    @Override
    public void attachView(ProductContact.View view) {
        mView = view;
    }

    private void handleException(Exception e){
        // String.valueOf keeps a null message from throwing; the 403 token message triggers
        // EventLogin(1) rather than a toast.
        if (String.valueOf(e.getMessage()).contains("code=403, msg=token不存在或者已经失效")){
            EventBus.getDefault().post(new EventLogin(1));
        }else {
            mView.toast(e.getMessage());
        }
    }

    private class SubmitAsyncTask extends AsyncTask<Void,Void,DataJson> {

        private boolean isPass;
        private String comment;
        private String proId;

        public SubmitAsyncTask(boolean isPass, String comment,String proId) {
            this.isPass = isPass;
            this.comment = comment;
            this.proId = proId;
        }

        @Override
        protected void onPreExecute() {
            mView.showWaitDialog("提交中...");
        }

        @Override
        protected DataJson doInBackground(Void... voids) {
            // isPass alone chooses between the pass and refuse model calls, both given the same ID
            // and comment.
            return isPass ? mModel.pass(proId,comment) : mModel.refuse(proId,comment);
        }

        @Override
        protected void onPostExecute(DataJson result) {
            mView.disWaitDialog();
            // Null means no response at all; a non-200 code shows the server message instead.
            if (result == null){
                mView.toast("网络请求失败");
            }else if (result.getCode() == 200){
                mView.showPopComplete();
            }else {
                mView.toast(result.getMsg());
            }
        }
    }


    private class UpdateViewAsyncTask extends AsyncTask<Void,Void,Boolean> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            mView.showWaitDialog("加载中...");
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            // Assigned on the background thread; onPostExecute reads it on the main thread.
            mBillDetail = mModel.queryBillDetail(mProId);
            return mBillDetail == null;
        }

        @Override
        protected void onPostExecute(Boolean isFailure) {
            if (isFailure){
                // With no detail the screen closes when the dialog button is clicked.
                mView.showMsgDialog("订单详情获取失败",  new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mView.finishActivity();
                    }
                });
            }else {
                mView.updateBillDetailView(mBillDetail);
            }
            // Dismissed whichever branch ran.
            mView.disWaitDialog();
        }
    }

    /**
     * Does nothing; the model is already built in the constructor.
     */
    public void init() {
    }
}
