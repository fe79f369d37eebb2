/*
 * Declares the MVP contract for a bill screen that shows a BillDetailYd together with its
 * BillECert. The Presenter has the same methods as CloudBillContract's: it loads the detail,
 * passes or refuses the review, calls confirmECSign and sends exceptions to handleException. The
 * bill ID and isSP flag are set through setters.
 */
package com.ixnonor.cloudorder.contract;

import com.ixnonor.cloudorder.base.IBasePresenter;
import com.ixnonor.cloudorder.base.IBaseView;
import com.ixnonor.cloudorder.bean.BillECert;
import com.ixnonor.cloudorder.bean.detail.BillDetailYd;

public interface YdqsContact {
    interface View extends IBaseView {
        /**
         * Unlike CloudBillContract's view, this update delivers the certificate bean in the same
         * call as the detail.
         */
        public void updateBillDetailView(BillDetailYd billDetailYd, BillECert billECert);
        public void showWaitDialog(String msg);

        public void disWaitDialog();

        public void showMsgDialog(String msg);

        public void showSPPopWindow();

        public void showPopComplete();

        @Override
        public void toast(String msg);

    }

    interface Presenter extends IBasePresenter<View> {

        public void LoadBillDetails();

        /**
         * passYDSP takes the opinion and the auditor, while refuseYDSP only takes the opinion.
         */
        public void passYDSP(String reason, String auditorID);

        public void refuseYDSP(String reason);

        public BillDetailYd getBillDetail();

        public void init();

        public void setIsSP(boolean isSP);

        public boolean isSp();

        public void confirmECSign();

        public void setBillID(String billID);

        public void handleException(Exception e);
    }
}
