/*
 * Declares the MVP contract for a screen that shows a BillDetailCp, with wait, message and popup
 * dialogs, a way to finish the activity and the toast redeclared from IBaseView. The Presenter
 * adds nothing to IBasePresenter.
 */
package com.ixnonor.cloudorder.contract;

import com.ixnonor.cloudorder.base.IBasePresenter;
import com.ixnonor.cloudorder.base.IBaseView;
import com.ixnonor.cloudorder.bean.detail.BillDetailCp;

public interface ProductContact {

    interface View extends IBaseView {
        public void updateBillDetailView(BillDetailCp billDetail);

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
