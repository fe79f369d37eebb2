/*
 * Drives the financing-bill review screen: LoadBillDetails fetches the RZ bill on a background
 * task, then the YD bill it links to, and for one action and role the payment detail as well. That
 * task writes the fetched details into this presenter's fields before the view is refreshed.
 * submitResult then sends the reviewer's decision through the model method chosen by the action
 * code, reading fee figures from the loaded RZ detail. Errors the model reports arrive on the
 * handler and lead either to a re-login event or a toast. init must run before either task, since
 * both use mModel.
 */
package com.ixnonor.cloudorder.presenter;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.ixnonor.cloudorder.CoApp;
import com.ixnonor.cloudorder.base.BasePresenter;
import com.ixnonor.cloudorder.bean.DataJson;
import com.ixnonor.cloudorder.bean.detail.BillDetailRz;
import com.ixnonor.cloudorder.bean.detail.BillDetailYd;
import com.ixnonor.cloudorder.bean.detail.BillDetailZf;
import com.ixnonor.cloudorder.bean.enmu.BillAction;
import com.ixnonor.cloudorder.bean.enmu.UserRoleType;
import com.ixnonor.cloudorder.contract.FinanceContact;
import com.ixnonor.cloudorder.event.EventLogin;
import com.ixnonor.cloudorder.model.FinanceModel;

import org.greenrobot.eventbus.EventBus;

/**
 * Description: 订单动作实现类
 */
public class FinancePresenter extends BasePresenter<FinanceContact.View> implements FinanceContact.Presenter {

    private static final String TAG = FinancePresenter.class.getName();

    private String mBillID;
    private BillAction mBillAction;
    private boolean mIsSP;
    private FinanceModel mModel;
    /**
     * Raw action code that SubmitAsyncTask switches on, while mBillAction, set from the same code,
     * gates the payment-detail query.
     */
    private int mActionCode;

    private BillDetailYd mYdDetail;
    private BillDetailRz mRzDetail;
    private BillDetailZf mBillDetailZf;

    /**
     * Runs on the thread that created the presenter; message 1 carries an Exception in obj, and
     * any other what value is ignored.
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
    @Override
    public void init() {
        // The model gets the handler so it can post failures back here; until this runs mModel is
        // null.
        mModel = new FinanceModel(mHandler);
    }

    @Override
    public void setBillID(String id) {
        mBillID = id;
    }

    @Override
    public void setIsSP(boolean is) {
        mIsSP = is;
    }

    @Override
    public boolean isSp() {
        return mIsSP;
    }

    public void setActionCode(int code){
        mActionCode = code;
        mBillAction = BillAction.getByCode(code);
    }

    public BillAction getBillAction(){
        return mBillAction;
    }

    public BillDetailYd getYdDetail() {
        return mYdDetail;
    }

    public BillDetailRz getRzDetail() {
        return mRzDetail;
    }

    /**
     * Only isAgree, comment and auditor reach the task; the task reads the current bill ID and
     * action code when it runs.
     */
    public void submitResult(String comment,String auditor,
                             boolean isAgree,UserRoleType roleType){
        SubmitAsyncTask task = new SubmitAsyncTask(isAgree,comment,auditor);
        task.execute();
    }

    @Override
    public void LoadBillDetails() {
        // Skips reloading once both details are held; if either is missing, both are queried
        // again.
        if (mRzDetail != null && mYdDetail != null)return;
        UpdateViewAsyncTask updateViewAsyncTask = new UpdateViewAsyncTask();
        updateViewAsyncTask.execute();
    }

    @Override
    public void attachView(FinanceContact.View view) {
        mView = view;
    }

    private void handleException(Exception e){
        // String.valueOf turns a null message into "null", so contains cannot throw; a matching
        // 403 token message posts EventLogin(1) instead of showing a toast.
        if (String.valueOf(e.getMessage()).contains("code=403, msg=token不存在或者已经失效")){
            EventBus.getDefault().post(new EventLogin(1));
        }else {
            mView.toast(e.getMessage());
        }
    }

    private class SubmitAsyncTask extends AsyncTask<Void,Void,DataJson> {

        private boolean isPass;
        private String comment;
        private String auditor;

        public SubmitAsyncTask(boolean isPass, String comment, String auditor) {
            this.isPass = isPass;
            this.comment = comment;
            this.auditor = auditor;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            mView.showWaitDialog("提交中...");
        }

        @Override
        protected DataJson doInBackground(Void... voids) {
            DataJson dataJson = null;
            // Codes other than 2 to 6 leave dataJson null, which onPostExecute reports as a
            // network failure.
            switch (mActionCode){
                case 2:
                    dataJson = mModel.submitExamine_GYS_JBG_RZHD(mBillID,auditor,isPass);
                    break;
                case 4:
                    // Reads fee fields from mRzDetail, so LoadBillDetails must have succeeded
                    // first. The last argument follows isPass: true sends 5, false sends -4.
                    dataJson= mModel.submitExamine_ZJF_JBG_RZSP(mBillID,comment,auditor,
                            mRzDetail.getFnPreInfo().getFnRate(),
                            mRzDetail.getFnPreInfo().getSundryFee(),
                            mRzDetail.getFnPreInfo().getHandingFee(),isPass?5:-4);
                    break;

                case 3:
                    dataJson= mModel.submitExamine_GYS_SPG_RZSP(mBillID,comment,isPass?4:-3);
                    break;
                case 5:
                    dataJson= mModel.submitExamine_ZJF_SPG_RZSP(mBillID, comment,
                            mRzDetail.getFnPreInfo().getFnRate(),
                            mRzDetail.getFnPreInfo().getSundryFee(),
                            mRzDetail.getFnPreInfo().getHandingFee(),
                            isPass?6:-5);
                    break;
                case 6:
                    // Here isPass picks both a "1"/"0" flag and the status argument, e.g. true
                    // gives "1" and 7.
                    dataJson= mModel.submitExamine_GYS_JBG_RZQR(mBillID,comment,isPass?"1":"0",isPass?7:-6);
                    break;
            }
            return dataJson;
        }

        @Override
        protected void onPostExecute(DataJson dataJson) {
            mView.disWaitDialog();
            // A null result and a non-200 code are told apart: the first gets a fixed network
            // message, the second the server's own msg.
            if (dataJson == null){
                mView.toast("网络请求失败");
            }else if (dataJson.getCode() == 200){
                mView.showPopComplete();
            }else {
                mView.toast(dataJson.getMsg());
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

            // Fields are assigned on the background thread and read in onPostExecute on the main
            // thread after this returns.
            mRzDetail = mModel.QueryRzBillDetail(mBillID);
            if (mRzDetail == null){
                // true means failure; returning early avoids reading getFnPreInfo from a null
                // detail.
                return true;
            }
            // The YD bill is found through the link number carried in the RZ bill's pre-info.
            mYdDetail = mModel.QueryYdBillDetail(mRzDetail.getFnPreInfo().getLinkNo());
            // The payment detail is fetched only for RZ_ACTION_7 by a FUND_HANDLING user;
            // otherwise mBillDetailZf keeps its previous value, null on the first load.
            if (mBillAction == BillAction.RZ_ACTION_7
                    && CoApp.getCurrentUser().getRoleType() == UserRoleType.FUND_HANDLING){
                mBillDetailZf = mModel.QueryRzPayDetail(mBillID);
            }
            return mRzDetail == null || mYdDetail == null;
        }


        @Override
        protected void onPostExecute(Boolean isFailure) {
            if (isFailure){
                // The dialog's button closes the screen, since there is nothing to review without
                // the details.
                mView.showMsgDialog("订单详情获取失败",  new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mView.finishActivity();
                    }
                });
            }else {
                mView.updateBillDetailView(mBillDetailZf,mRzDetail,mYdDetail);
            }
            // The wait dialog is dismissed on both branches.
            mView.disWaitDialog();
        }

    }

}
