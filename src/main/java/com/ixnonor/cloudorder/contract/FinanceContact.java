/*
 * Declares the MVP contract for a finance bill screen. The View receives three detail beans in a
 * single update and shows dialogs and popups. The Presenter has a bill ID and an isSP flag set
 * through setters, and loads the details.
 */
package com.ixnonor.cloudorder.contract;

import com.ixnonor.cloudorder.base.IBasePresenter;
import com.ixnonor.cloudorder.base.IBaseView;
import com.ixnonor.cloudorder.bean.detail.BillDetailRz;
import com.ixnonor.cloudorder.bean.detail.BillDetailYd;
import com.ixnonor.cloudorder.bean.detail.BillDetailZf;

public interface FinanceContact {
    interface View extends IBaseView {
        /**
         * The three beans arrive in the order Zf, Rz, Yd. BillContract's overloads put the Yd bean
         * first.
         */
        public void updateBillDetailView(BillDetailZf zfDetail, BillDetailRz rzDetail, BillDetailYd ydDetail);

        public void showWaitDialog(String msg);

        public void disWaitDialog();

        public void showMsgDialog(String msg, android.view.View.OnClickListener onClickListener);

        public void showSPPopWindow();

        public void showPopComplete();

        public void finishActivity();
        @Override
        public void toast(String msg);

    }

    interface Presenter extends IBasePresenter<View> {

        public void LoadBillDetails();

        public void setIsSP(boolean isSP);

        public boolean isSp();

        public void init();

        public void setBillID(String billID);
    }
}
