/*
 * Shows the logged-in customer's credit quota: four summary amounts at the top and a list of
 * per-creditor quota records below. Each time the screen resumes, QueryQuotaAsyncTask shows a
 * blocking loading dialog and queries the quota on a background thread, using the customer id from
 * the login result. Back on the main thread, it writes the summary text views and installs a new
 * QuotaAdapter over the returned page list. Errors reported by the query go to handleException,
 * which either posts a login event and closes the screen or toasts the message. The layout is
 * scaled against a 375 dp wide design through AutoSize.
 */
package com.ixnonor.cloudorder.ui.activity;

import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.tu.loadingdialog.LoadingDailog;
import com.ixnonor.cloudorder.CoApp;
import com.ixnonor.cloudorder.R;
import com.ixnonor.cloudorder.bean.query.QueryQuotaResult;
import com.ixnonor.cloudorder.event.EventLogin;
import com.ixnonor.cloudorder.http.API;

import java.util.List;

import me.jessyan.autosize.internal.CustomAdapt;

import org.greenrobot.eventbus.EventBus;

import tech.gujin.toast.ToastUtil;

public class QuotaActivity extends AppCompatActivity implements CustomAdapt {

    @BindView(R.id.act_quo_tv_frozen)
    TextView tvFrozen;//冻结金额
    @BindView(R.id.act_quo_tv_available)
    TextView tvAvailable;//可用金额
    @BindView(R.id.act_quo_tv_total)
    TextView tvTotal;//总额度
    @BindView(R.id.act_quo_tv_used)
    TextView tvUsed;//已用金额
    @BindView(R.id.act_quo_lv_record)
    ListView lvRecord;

    /**
     * Replaced with a new instance on every successful load rather than updated in place.
     */
    private QuotaAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quota);
        // Binding must follow setContentView so the annotated views already exist in the inflated
        // layout; before this call the bound fields are null.
        ButterKnife.bind(this);

        Window window = getWindow();
        // The status bar color set below only takes effect when the window draws system bar
        // backgrounds and the translucent-status flag is cleared, so both flag changes come first.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.parseColor("#FF1677FF"));
    }

    @Override
    protected void onResume() {
        super.onResume();

        // A new task runs on every resume, so coming back from another screen refreshes the
        // figures; an AsyncTask instance can execute only once, which is why one is built each
        // time.
        new QueryQuotaAsyncTask().execute();
    }

    /**
     * 异常处理
     *
     * @param e the e
     */
    private void handleException(Exception e) {
        // String.valueOf turns a null message into the text "null", so contains never throws; only
        // a message holding the 403 token-missing-or-expired text takes the re-login path.
        if (String.valueOf(e.getMessage()).contains("code=403, msg=token不存在或者已经失效")) {
            // Posts EventLogin(1) to any registered subscribers and then closes this screen.
            EventBus.getDefault().post(new EventLogin(1));
            finish();
        } else {
            // Any other failure is shown as a toast with the raw message, which may be null.
            ToastUtil.show(e.getMessage());
        }
    }

    /**
     * Runs one quota load: dialog on the main thread, network query in the background, view update
     * back on the main thread.
     */
    private class QueryQuotaAsyncTask extends AsyncTask<Void, Void, QueryQuotaResult> {

        private LoadingDailog loadingDialog;

        @Override
        protected void onPreExecute() {
            LoadingDailog.Builder builder = new LoadingDailog.Builder(QuotaActivity.this);
            builder.setMessage("加载中...");
            // Neither the back key nor an outside tap can close the dialog, so it stays up until
            // onPostExecute dismisses it.
            builder.setCancelable(false);
            builder.setCancelOutside(false);
            loadingDialog = builder.create();
            loadingDialog.show();
        }

        @Override
        protected QueryQuotaResult doInBackground(Void... voids) {
            // Failures are not thrown from here; they reach the activity through the onException
            // callback passed in, which forwards them to handleException.
            return API.QueryQuotaResult(CoApp.getLoginResult().getCmUser().getCustId(), new API.APIQueryResult() {
                @Override
                public void onException(Exception e) {
                    handleException(e);
                }
            });
        }

        @Override
        protected void onPostExecute(QueryQuotaResult queryQuotaResult) {
            // On a null result the summary views and the list keep their previous content, and the
            // dialog is still dismissed below.
            if (queryQuotaResult != null) {
                tvTotal.setText(queryQuotaResult.getTotalAmt());
                tvAvailable.setText(queryQuotaResult.getAvailableAmt());
                tvFrozen.setText(queryQuotaResult.getFrozenAmt());
                tvUsed.setText(queryQuotaResult.getUsedAmt());

                // The adapter holds the result's list by reference, so it shows exactly what this
                // query returned.
                mAdapter = new QuotaAdapter(queryQuotaResult.getPageList());
                lvRecord.setAdapter(mAdapter);
            }
            loadingDialog.dismiss();
        }
    }

    /**
     * Backs the record list with the result's page list; an empty page list gives a count of zero
     * and an empty ListView.
     */
    private class QuotaAdapter extends BaseAdapter {

        private List<QueryQuotaResult.Quota> quotaList;

        public QuotaAdapter(List<QueryQuotaResult.Quota> quotaList) {
            this.quotaList = quotaList;
        }

        @Override
        public int getCount() {
            return quotaList.size();
        }

        @Override
        public Object getItem(int position) {
            return quotaList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Positions double as ids, so an id matches a record only while the list is unchanged.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A fresh row is inflated from item_quota on every call, and a new ViewHolder looks up
            // its views and fills them for this position.
            convertView = LayoutInflater.from(QuotaActivity.this).inflate(R.layout.item_quota, null);
            new ViewHolder(convertView).updateView(quotaList.get(position), position);
            return convertView;
        }

        /**
         * Caches the eleven text views of one item_quota row and copies one Quota's fields into
         * them.
         */
        private class ViewHolder {

            /**
             * 信用机构
             */
            private TextView tvSxjg;

            /**
             * 编号
             */
            private TextView tvNum;
            /**
             * 授信总额
             */
            private TextView tvTotalAmt;
            /**
             * 产品
             */
            private TextView tvProName;
            /**
             * 产品额度
             */
            private TextView tvProAmt;
            /**
             * 可用额度
             */
            private TextView tvAvaAmt;
            /**
             * 冻结额度
             */
            private TextView tvFreAmt;
            /**
             * 占用额度
             */
            private TextView tvUseAmt;
            /**
             * 开始日期
             */
            private TextView tvStartDate;
            /**
             * 到期日期
             */
            private TextView tvEndDate;
            /**
             * 状态
             */
            private TextView tvState;

            /**
             * Each id must exist in item_quota; findViewById returns null for a missing one and
             * updateView would then throw on that field.
             */
            public ViewHolder(View convertView) {
                tvNum = convertView.findViewById(R.id.item_quo_tv_num);
                tvSxjg = convertView.findViewById(R.id.item_quo_tv_sxjg);
                tvTotalAmt = convertView.findViewById(R.id.item_quo_tv_totalAmt);
                tvProName = convertView.findViewById(R.id.item_quo_tv_proName);
                tvProAmt = convertView.findViewById(R.id.item_quo_tv_proAmt);
                tvAvaAmt = convertView.findViewById(R.id.item_quo_tv_avaAmt);
                tvFreAmt = convertView.findViewById(R.id.item_quo_tv_freAmt);
                tvUseAmt = convertView.findViewById(R.id.item_quo_tv_usedAmt);
                tvStartDate = convertView.findViewById(R.id.item_quo_tv_startDate);
                tvEndDate = convertView.findViewById(R.id.item_quo_tv_endDate);
                tvState = convertView.findViewById(R.id.item_quo_tv_state);
            }

            public void updateView(QueryQuotaResult.Quota quota, int position) {
                // The number shown is one-based: position 0 shows "编号: 1", position 4 shows "编号:
                // 5".
                tvNum.setText("编号: " + (position + 1));
                tvSxjg.setText(quota.getCreditorName());
                tvTotalAmt.setText(quota.getTotalAmt());
                tvProName.setText(quota.getProductName());
                tvProAmt.setText(quota.getProQuota());
                tvAvaAmt.setText(quota.getAvailableAmt());
                tvFreAmt.setText(quota.getFrozenAmt());
                tvUseAmt.setText(quota.getUsedAmt());
                tvStartDate.setText(quota.getStartDate());
                tvEndDate.setText(quota.getEndDate());
                tvState.setText(quota.getStatusName());
            }
        }
    }

    /**
     * Together with getSizeInDp, tells AutoSize to scale density so the screen width counts as 375
     * dp; a 1080 px wide screen then gets a density of 1080 / 375 = 2.88.
     */
    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public float getSizeInDp() {
        return 375;
    }

}
