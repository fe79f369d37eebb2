/*
 * Loads and shows the detail tabs of a bill screen, choosing what to fetch and how to show it from
 * the ActionMenu given to init. init stores the menu and bill id, then starts LoadBillAsyncTask.
 * That task shows a wait dialog, runs one loader for the menu's group on a background thread, and
 * hands the typed results to the view. Each loader packs its results into an Object[] whose order
 * onPostExecute relies on when casting, and returns null if any needed part is missing, which
 * leaves the view as it was. getTitles gives the tab titles for the same menu values, and query
 * exceptions go to handleException.
 */
package com.ixnonor.cloudorder.presenter;

import android.os.AsyncTask;

import com.ixnonor.cloudorder.base.BasePresenter;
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
import com.ixnonor.cloudorder.contract.BillContract;
import com.ixnonor.cloudorder.event.EventLogin;
import com.ixnonor.cloudorder.http.API;
import com.ixnonor.cloudorder.model.BillModel;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述:所有订单详情信息的presenter
 */

public class BillPresenter extends BasePresenter<BillContract.View> implements BillContract.Presenter{


    private BillModel mModel;
    /**
     * Set in init. getTitles, doInBackground and onPostExecute all switch on it, so it must hold
     * the same value from the start of a load until its results are shown.
     */
    private ActionMenu mActionMenu;
    /**
     * Key for most queries. The RZSP and RZFK loaders use it only for the financing queries and
     * take the link number from that result for the rest.
     */
    private String mBillId;

    @Override
    public void init(ActionMenu menu, String billId) {
        // Both fields are assigned before the task starts because doInBackground reads them on its
        // background thread.
        mActionMenu = menu;
        mBillId = billId;
        mModel = new BillModel();

        // Every init call starts a new load with its own wait dialog.
        new LoadBillAsyncTask().execute();

    }

    public ActionMenu getActionMenu() {
        return mActionMenu;
    }

    @Override
    public String[] getTitles() {
        // A switch on a null enum throws NullPointerException, so init must run first. The number
        // of titles is the tab count: ZJF_RZ_RZFK gives six tabs and HX_GYS_GYSGL gives one.
        switch (mActionMenu){
            case GYS_YD_YDCX:
            case HX_YD_YDCX:
            case ZJF_YD_KDSP:
            case HX_YD_KDCX:
            case GYS_YD_YDQS:
                return new String[]{"基础信息", "交易凭证", "云单凭证", "操作记录"};
            case ZJF_YD_SKQR:
            case ZJF_YD_YDCX:
            case HX_YD_YDDFQD:
                return new String[]{"兑付信息", "云单信息", "云单凭证", "操作记录"};
            case ZJF_RZ_RZSP:
                return new String[]{"融资信息", "云单信息", "交易凭证", "云单凭证", "操作记录"};
            case ZJF_RZ_RZFK:
                return new String[]{"放款信息", "融资信息", "云单信息", "交易凭证", "云单凭证", "操作记录"};
            case ZJF_CP_SXGL:
                return new String[]{"基础信息", "企业信息", "操作记录"};
            case HX_GYS_GYSGL:
                return new String[]{"供应商信息"};
            case PUB_QKL_HYCX:
                return new String[]{"合约详情", "列表详情"};
        }
        // Menus not listed get no tabs.
        return new String[]{};
    }

    @Override
    public void LoadBillDetails() {
        switch (mActionMenu){
            case HX_YD_YDCX://签收查询 拒单审批 应单确认
            case HX_YD_KDCX:
            case ZJF_YD_KDSP:
            case GYS_YD_YDQS:
            case GYS_YD_YDCX:
                break;
            case ZJF_CP_SXGL://授信管理
                break;
            case ZJF_YD_YDCX://应单查询 收款确认
            case HX_YD_YDDFQD:
                break;
            case ZJF_RZ_RZSP://融资审批
                break;
            case ZJF_RZ_RZFK:
                break;
            case HX_GYS_GYSGL://企业信息
                break;
            case PUB_QKL_HYCX://合约查询
                break;
        }

    }

    private class LoadBillAsyncTask extends AsyncTask<Void, Void, Object[]>{

        @Override
        protected void onPreExecute() {
            // Runs on the UI thread before doInBackground, so the dialog is up while the queries
            // run.
            mView.showWaitDialog("加载中...");
        }

        @Override
        protected Object[] doInBackground(Void... voids) {
            // Menus that show the same data share one loader, and the case groups here must match
            // the casts in onPostExecute.
            switch (mActionMenu){
                case GYS_YD_YDCX://我的业单查询 供应商提供到客户 供应商提交资产包
                case HX_YD_YDCX://签收查询 拒单审批 应单确认
                case HX_YD_KDCX://云单查询
                case ZJF_YD_KDSP://拒单审批
                case GYS_YD_YDQS://签收审批
                    return loadDetail_YDXX();
                case ZJF_CP_SXGL://授信管理
                    return loadDetail_SXGL();
                case ZJF_YD_YDCX://应单查询 收款确认
                case HX_YD_YDDFQD://应单兑付确认单
                    return loadDetail_YDDFQD();
                case ZJF_YD_SKQR://收款确认
                    return loadDetail_SKQR();
                case ZJF_RZ_RZSP://融资审批
                    return loadDetail_RZSP();
                case ZJF_RZ_RZFK:
                    return loadDetail_RZFK();
                case HX_GYS_GYSGL://企业信息
                    return loadDetail_GYSGL();
                case PUB_QKL_HYCX://合约查询
                    return loadDetail_HYCX();
                default:

            }
            // Menus without a loader return null, so onPostExecute only closes the dialog.
            return null;
        }

        @Override
        protected void onPostExecute(Object[] objects) {
            // The dialog is closed before the null check so that it also closes when a load fails.
            mView.disWaitDialog();
            if (objects == null)
                return;
            // Each cast below assumes the element order of the matching loader's array, so
            // changing a loader's return order means changing its case here too.
            switch (mActionMenu){
                case GYS_YD_YDCX://我的业单查询 供应商提供到客户 供应商提交资产包
                case HX_YD_YDCX://签收查询 拒单审批 应单确认
                case HX_YD_KDCX://云单查询
                case ZJF_YD_KDSP://拒单审批
                case GYS_YD_YDQS://签收审批
                    mView.updateView((BillDetailYd)objects[0],(BillECert) objects[1]);
                    break;
                case ZJF_CP_SXGL://授信管理
                    mView.updateView((BillDetailSx)objects[0],(CmCompany) objects[1]);
                    break;
                case ZJF_YD_YDCX://应单查询 收款确认
                // ZJF_YD_SKQR uses loadDetail_SKQR, which returns the same {Yd, Df, ECert} layout
                // as the YDDFQD loader, so both share one cast.
                case ZJF_YD_SKQR:
                case HX_YD_YDDFQD://应单兑付确认单
                    mView.updateView((BillDetailYd)objects[0],(BillDetailDf)objects[1],(BillECert) objects[2]);
                    break;
                case ZJF_RZ_RZSP://融资审批
                    mView.updateView((BillDetailYd)objects[0],(BillDetailRz)objects[1],(BillECert) objects[2]);
                    break;
                case ZJF_RZ_RZFK:
                    // The array is {Yd, Rz, Zf, ECert}, but the view takes Yd, Zf, Rz, ECert, so
                    // indexes 2 and 1 are passed in swapped order.
                    mView.updateView((BillDetailYd)objects[0],(BillDetailZf)objects[2],(BillDetailRz)objects[1],
                            (BillECert) objects[3]);
                    break;
                case HX_GYS_GYSGL://企业信息
                    mView.updateView((BillDetailGys) objects[0]);
                    break;
                case PUB_QKL_HYCX://合约查询
                    mView.updateView((BlockDetailHy)objects[0]);
                    break;
                default:

            }
        }


        /**
         * Both queries use the bill id. The result is used only when both came back, in the order
         * {detail, certificate}.
         */
        private Object[] loadDetail_YDXX(){
            BillDetailYd bdy = API.QueryYdBillDetailB(mBillId, new API.APIQueryResult() {
                @Override
                public void onException(Exception e) {
                    handleException(e);
                }
            });
            BillECert bce = API.QueryCloudBillECert(mBillId, new API.APIQueryResult() {
                @Override
                public void onException(Exception e) {
                    handleException(e);
                }
            });
            if (bdy == null || bce == null)
                return null;
            return new Object[]{bdy, bce};
        }

        private Object[] loadDetail_YDDFQD(){
            BillDetailYd bdy = API.QueryYdBillDetailB(mBillId, new API.APIQueryResult() {
                @Override
                public void onException(Exception e) {
                    handleException(e);
                }
            });
            // The first argument is the part of the id before the first hyphen. For example,
            // "AB-17" gives "AB", and an id without a hyphen is passed whole.
            BillDetailDf bdf = API.QueryBillDetailDf(mBillId.split("-")[0],
                    mBillId,new API.APIQueryResult() {
                        @Override
                        public void onException(Exception e) {
                            handleException(e);
                        }
                    });
            BillECert bce = API.QueryCloudBillECert(mBillId, new API.APIQueryResult() {
                @Override
                public void onException(Exception e) {
                    handleException(e);
                }
            });
            if (bdy == null || bdf == null || bce == null)
                return null;
            return new Object[]{bdy, bdf, bce};
        }

        private Object[] loadDetail_GYSGL(){
            BillDetailGys bdys = API.QueryDetailGys(mBillId, new API.APIQueryResult() {
                @Override
                public void onException(Exception e) {
                    handleException(e);
                }
            });
            if (bdys == null)
                return null;
            return new Object[]{bdys};
        }

        private Object[] loadDetail_SXGL(){
            BillDetailSx bsx = API.QuerySXBillDetail(mBillId, new API.APIQueryResult() {
                @Override
                public void onException(Exception e) {
                    handleException(e);
                }
            });
            // This early return is needed because the company lookup below reads its customer id
            // from bsx.
            if (bsx == null)
                return null;
            CmCompany company = API.QueryCompanyInfo(bsx.getCustId(), new API.APIQueryResult() {
                @Override
                public void onException(Exception e) {
                    handleException(e);
                }
            });
            if (bsx == null || company == null){
                return null;
            }
            return new Object[]{bsx, company};
        }

        private Object[] loadDetail_RZSP(){
            BillDetailRz bdr = API.QueryRzBillDetail(mBillId, new API.APIQueryResult() {
                @Override
                public void onException(Exception e) {
                    handleException(e);
                }
            });
            if (bdr == null)
                return null;
            // The yun-dan detail and certificate are keyed by the link number in the financing
            // record's pre-info, not by mBillId. This is why bdr must be non-null first.
            BillDetailYd rdy = API.QueryYdBillDetailB(bdr.getFnPreInfo().getLinkNo(), new API.APIQueryResult() {
                @Override
                public void onException(Exception e) {
                    handleException(e);
                }
            });
            // This uses the same link number as the query above, so both describe the linked bill.
            BillECert bce = API.QueryCloudBillECert(bdr.getFnPreInfo().getLinkNo(), new API.APIQueryResult() {
                @Override
                public void onException(Exception e) {
                    handleException(e);
                }
            });
            if (rdy == null || bdr == null || bce == null)
                return null;
            return new Object[]{rdy, bdr, bce};
        }

        private Object[] loadDetail_RZFK(){
            // The pay detail is fetched before the financing null check. If it fails, the whole
            // load still ends as null at the final check.
            BillDetailZf bdz = API.QueryRzPayDetali(mBillId, new API.APIQueryResult() {
                @Override
                public void onException(Exception e) {
                    handleException(e);
                }
            });
            BillDetailRz bdr = API.QueryRzBillDetail(mBillId, new API.APIQueryResult() {
                @Override
                public void onException(Exception e) {
                    handleException(e);
                }
            });
            if (bdr == null)
                return null;
            BillDetailYd bdy = API.QueryYdBillDetailB(bdr.getFnPreInfo().getLinkNo(), new API.APIQueryResult() {
                @Override
                public void onException(Exception e) {
                    handleException(e);
                }
            });
            BillECert bce = API.QueryCloudBillECert(bdr.getFnPreInfo().getLinkNo(), new API.APIQueryResult() {
                @Override
                public void onException(Exception e) {
                    handleException(e);
                }
            });
            if (bdy == null || bdr == null || bdz == null || bce == null)
                return null;
            // The layout is {Yd, Rz, Zf, ECert}, which onPostExecute reads with that exact
            // indexing.
            return new Object[]{bdy, bdr, bdz, bce};
        }

        private Object[] loadDetail_SKQR(){
            BillDetailYd bdy = API.QueryYdBillDetailB(mBillId, new API.APIQueryResult() {
                @Override
                public void onException(Exception e) {
                    handleException(e);
                }
            });
            // This takes the same hyphen-prefix split as in loadDetail_YDDFQD but calls the
            // receipt query. The result still fits the BillDetailDf slot at index 1.
            BillDetailDf bdf = API.QueryBillDetailSK(mBillId.split("-")[0],
                    mBillId,new API.APIQueryResult() {
                        @Override
                        public void onException(Exception e) {
                            handleException(e);
                        }
                    });
            BillECert bce = API.QueryCloudBillECert(mBillId, new API.APIQueryResult() {
                @Override
                public void onException(Exception e) {
                    handleException(e);
                }
            });
            if (bdy == null || bdf == null || bce == null)
                return null;
            return new Object[]{bdy, bdf, bce};
        }

        private Object[] loadDetail_HYCX(){
            BlockDetailHy blockDetailHy = API.QueryBlockDetailHy(mBillId, new API.APIQueryResult() {
                @Override
                public void onException(Exception e) {
                    handleException(e);
                }
            });
            if (blockDetailHy == null)
                return null;
            // The contract query yields a single object, so the view gets a one-element array.
            return new Object[]{blockDetailHy};
        }
    }

    /**
     * Called from the API callbacks for every query in LoadBillAsyncTask.
     */
    private void handleException(Exception e){
        // String.valueOf turns a null message into the text "null", which does not match. A
        // matching 403 token message posts EventLogin(1), and anything else is shown as a toast.
        if (String.valueOf(e.getMessage()).contains("code=403, msg=token不存在或者已经失效"))
            EventBus.getDefault().post(new EventLogin(1));
        else
            mView.toast(e.getMessage());
    }

}
