/*
 * Drives the cloud-bill review screen: it loads one BillDetailYd, submits a pass or refuse for it,
 * and opens its e-signing page. init must run before any load or submit, since it builds the model
 * with mHandler. The model can send messages through that handler, and those with what 1 carry an
 * exception to handleException. LoadBillDetails caches the detail in mBillDetailYd, and the submit
 * and signing calls all read the link number from that cached detail. A submit result counts as
 * success only when its code is 200.
 */
package com.ixnonor.cloudorder.presenter;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;

import com.ixnonor.cloudorder.base.BasePresenter;
import com.ixnonor.cloudorder.bean.DataJson;
import com.ixnonor.cloudorder.bean.ECSignUrl;
import com.ixnonor.cloudorder.bean.detail.BillDetailYd;
import com.ixnonor.cloudorder.contract.CloudBillContract;
import com.ixnonor.cloudorder.event.EventLogin;
import com.ixnonor.cloudorder.event.EventWeb;
import com.ixnonor.cloudorder.model.CloudBillModel;

import org.greenrobot.eventbus.EventBus;

public class CloudBillPresenter extends BasePresenter<CloudBillContract.View> implements CloudBillContract.Presenter {

    private CloudBillModel mModel;
    private String mBillID;
    private BillDetailYd mBillDetailYd;
    private boolean mIsSP;

    /**
     * A Handler built without a Looper argument binds to the looper of the thread that creates the
     * presenter. Only what == 1 is handled, and its obj must be an Exception or the cast fails.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1){
                Exception e = (Exception) msg.obj;
                handleException(e);
            }
        }
    };

    @Override
    public void attachView(CloudBillContract.View view) {
        // Every callback below uses mView, so the view must be attached before any load or submit.
        mView = view;
    }

    @Override
    public void init() {
        mModel = new CloudBillModel(mHandler);
    }

    @Override
    public void setBillID(String billID) {
        mBillID = billID;
    }

    @Override
    public void setIsSP(boolean sp) {
        // The flag is only stored and read back through isSp; no logic in this class depends on
        // it.
        mIsSP = sp;
    }

    @Override
    public boolean isSp() {
        return mIsSP;
    }

    /**
     * The query runs on a thread of its own, and its result is handed to mHandler's thread. A null
     * result only shows a toast, and mBillDetailYd stays null.
     */
    @Override
    public void LoadBillDetails() {
        mView.showWaitDialog("加载中...");
        new Thread(new Runnable() {
            @Override
            public void run() {
                BillDetailYd yd = mModel.QueryBillDetail(mBillID);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        mBillDetailYd = yd;
                        mView.disWaitDialog();
                        if (mBillDetailYd == null)
                            mView.toast("加载云单详情失败");
                        else{
                            mView.updateBillDetailView(mBillDetailYd);
                        }
                    }
                });
            }
        }).start();
    }

    @Override
    public BillDetailYd getBillDetail() {
        return mBillDetailYd;
    }

    /**
     * Both pass and refuse read the link number from mBillDetailYd; without a loaded detail they
     * send nothing and report a failed submit.
     */
    @Override
    public void passYDSP(String reason, String auditorID) {
        new SubmitAsyncTask(true, auditorID, reason).execute();
    }

    @Override
    public void refuseYDSP(String reason) {
        new SubmitAsyncTask(false, "", reason).execute();
    }

    @Override
    public void confirmECSign() {
        mView.showWaitDialog("跳转e签宝");
        String type = "";
        // A loaded detail is required, since mBillDetailYd is dereferenced without a check. Only
        // the three listed source types map to a code, and any other type leaves type empty.
        switch (mBillDetailYd.getLinkInfo().getLinkSourceType()) {
            case "ISSUE":
                type = "2";
                break;
            case "TRANSFER":
                type = "3";
                break;
            case "FUNDING":
                type = "5";
                break;
        }
        if (type.isEmpty()){
            mView.disWaitDialog();
            mView.toast("云单类型获取失败");
            return;
        }
        // This query runs on the calling thread, so the wait dialog stays up until it returns.
        ECSignUrl url = mModel.queryECSgnUrl(mBillDetailYd.getLinkInfo().getLinkNo(), type);
        mView.disWaitDialog();
        if (url == null)
            mView.toast("跳转e签宝失败");
        else{
            EventWeb eventWeb = new EventWeb();
            // Tag 2 marks the event for a subscriber that opens the returned signing URL.
            eventWeb.setTag(2);
            eventWeb.setUrl(url.getSignUrl());
            EventBus.getDefault().post(eventWeb);
        }
    }

    @Override
    public void handleException(Exception e) {
        // A null message becomes "null" and falls through to the toast. The token-expired 403 text
        // instead posts a login event.
        if (String.valueOf(e.getMessage()).contains("code=403, msg=token不存在或者已经失效"))
            EventBus.getDefault().post(new EventLogin(1));
        else
            mView.toast(e.getMessage());
    }

    private class SubmitAsyncTask extends AsyncTask<Void, Void, DataJson>{
        private boolean isPass;
        private String auditorID;
        private String opinion;
        /**
         * The task captures the choice, auditor and opinion. refuseYDSP passes an empty auditor
         * because only the pass call sends one.
         */
        public SubmitAsyncTask(boolean pass, String auditor, String opinion){
            isPass = pass;
            auditorID = auditor;
            this.opinion = opinion;
        }

        @Override
        protected void onPreExecute() {
            mView.showWaitDialog("提交中...");
        }

        @Override
        protected DataJson doInBackground(Void... voids) {
            if (mBillDetailYd == null) {
                return null;
            }
            if (isPass) {
                return mModel.passYDSP(mBillDetailYd.getLinkInfo().getLinkNo(), opinion, auditorID);
            }
            return mModel.refuseYDSP(mBillDetailYd.getLinkInfo().getLinkNo(), opinion);
        }

        @Override
        protected void onPostExecute(DataJson json) {
            mView.disWaitDialog();
            if (json == null)
                mView.toast("提交失败");
            else{
                // Code 200 shows the completion popup. Other codes show the server's message in a
                // dialog rather than a toast.
                if (json.getCode() == 200){
                    mView.showPopComplete();
                }else{
                    mView.showMsgDialog(json.getMsg());
                }
            }
        }
    }

}
