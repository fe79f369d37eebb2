/*
 * Declares the MVP contract for a bill-detail screen. The View exposes one updateView overload for
 * each combination of detail beans it can show, plus wait, message and popup dialogs and a way to
 * close itself. The Presenter is given an ActionMenu and a bill ID, loads the details and supplies
 * the titles. Because the presenter chooses which overload to call, a View implementation has to
 * provide all of them.
 */
package com.ixnonor.cloudorder.contract;

import com.ixnonor.cloudorder.base.IBasePresenter;
import com.ixnonor.cloudorder.base.IBaseView;
import com.ixnonor.cloudorder.bean.BillECert;
import com.ixnonor.cloudorder.bean.BlockDetailHy;
import com.ixnonor.cloudorder.bean.bill.CmCompany;
import com.ixnonor.cloudorder.bean.detail.BillDetailDf;
import com.ixnonor.cloudorder.bean.detail.BillDetailGys;
import com.ixnonor.cloudorder.bean.detail.BillDetailRz;
import com.ixnonor.cloudorder.bean.detail.BillDetailSx;
import com.ixnonor.cloudorder.bean.detail.BillDetailYd;
import com.ixnonor.cloudorder.bean.detail.BillDetailZf;
import com.ixnonor.cloudorder.bean.enmu.ActionMenu;

public interface BillContract {

    interface View extends IBaseView {
        /**
         * Java picks among these overloads by the static types at the call site. A bare null
         * argument, such as updateView(null), matches several one-argument overloads and will not
         * compile.
         */
        void updateView(BillDetailYd billDetailYd, BillECert eCert);

        void updateView(BillDetailYd billDetailYd, BillDetailDf billDetailDf, BillECert eCert);

        void updateView(BillDetailYd billDetailYd, BillDetailZf billDetailZf, BillDetailRz billDetailRz, BillECert eCert);

        void updateView(BillDetailYd billDetailYd, BillDetailRz billDetailRz, BillECert eCert);

        void updateView(BillDetailSx billDetailSx, CmCompany cmCompany);

        void updateView(BillDetailGys billDetailGys);

        void updateView(BillDetailYd billDetailYd);

        void updateView(BlockDetailHy blockDetailHy);

        void showWaitDialog(String msg);

        void disWaitDialog();

        /**
         * The listener passed here is what the View attaches to the message dialog.
         */
        void showMsgDialog(String msg, android.view.View.OnClickListener onClickListener);

        void showSPPopWindow();

        void showPopComplete();

        void finishActivity();
    }

    interface Presenter extends IBasePresenter<View> {

        public void init(ActionMenu am, String billID);

        public void LoadBillDetails();

        /**
         * The length and order of the returned titles are decided by the implementing presenter.
         */
        public String[] getTitles();
    }
}
