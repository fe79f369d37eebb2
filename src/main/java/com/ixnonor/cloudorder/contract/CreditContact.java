/*
 * Declares the MVP contract for a screen that shows a BillDetailSx together with its CmCompany,
 * with dialogs, popups and a way to finish the activity. The Presenter adds nothing beyond
 * IBasePresenter.
 */
package com.ixnonor.cloudorder.contract;

import com.ixnonor.cloudorder.base.IBasePresenter;
import com.ixnonor.cloudorder.base.IBaseView;
import com.ixnonor.cloudorder.bean.bill.CmCompany;
import com.ixnonor.cloudorder.bean.detail.BillDetailSx;

public interface CreditContact {

    interface View extends IBaseView {
        public void updateBillDetailView(BillDetailSx billDetailSx, CmCompany cmCompany);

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

    }
}
