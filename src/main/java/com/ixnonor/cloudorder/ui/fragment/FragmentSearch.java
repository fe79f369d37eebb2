/*
 * Shows one tab of paged search results for a single ActionMenu action and one status bucket from
 * QueryStatistic. Each record is rendered as a numbered card made of label/value rows and two
 * buttons. Every resume and every pull-to-refresh starts a SearchBillAsyncTask that fetches page 1
 * with size 10 on a worker thread, then replaces the stored result and the adapter on the main
 * thread. A pull-up load-more fetches the next page from the counters kept in the stored result,
 * merges that page into the result, and appends its records to the existing adapter. mAction is
 * the key for every switch: it picks the API call in doInBackground, the result class cast in
 * updateRecords and updateSearchResult, and the card layout in getView, so these switches must
 * agree for each action. Most card buttons post EventQueryBill, EventWeb or EventBillDetail on the
 * default EventBus; the rest open a MsgDialog or start PdfActivity directly.
 */
package com.ixnonor.cloudorder.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.ixnonor.cloudorder.CoApp;
import com.ixnonor.cloudorder.R;
import com.ixnonor.cloudorder.base.BaseFragment;
import com.ixnonor.cloudorder.bean.BillSearchYd;
import com.ixnonor.cloudorder.bean.BlockRecordCz;
import com.ixnonor.cloudorder.bean.BlockRecordHy;
import com.ixnonor.cloudorder.bean.RecordGys;
import com.ixnonor.cloudorder.bean.enmu.ActionMenu;
import com.ixnonor.cloudorder.bean.query.QueryCzResult;
import com.ixnonor.cloudorder.bean.query.QueryDfqdResult;
import com.ixnonor.cloudorder.bean.query.QueryEdResult;
import com.ixnonor.cloudorder.bean.query.QueryGysResult;
import com.ixnonor.cloudorder.bean.query.QueryHyResult;
import com.ixnonor.cloudorder.bean.query.QueryRzResult;
import com.ixnonor.cloudorder.bean.query.QueryStatistic;
import com.ixnonor.cloudorder.bean.query.QuerySxResult;
import com.ixnonor.cloudorder.bean.query.QueryYdResult;
import com.ixnonor.cloudorder.bean.query.SearchYdResult;
import com.ixnonor.cloudorder.bean.record.BillRecordDfqd;
import com.ixnonor.cloudorder.bean.record.BillRecordEd;
import com.ixnonor.cloudorder.bean.record.BillRecordRz;
import com.ixnonor.cloudorder.bean.record.BillRecordSp;
import com.ixnonor.cloudorder.bean.record.BillRecordSx;
import com.ixnonor.cloudorder.bean.record.BillRecordYd;
import com.ixnonor.cloudorder.event.EventBillDetail;
import com.ixnonor.cloudorder.event.EventQueryBill;
import com.ixnonor.cloudorder.event.EventWeb;
import com.ixnonor.cloudorder.http.API;
import com.ixnonor.cloudorder.presenter.QueryPresenter;
import com.ixnonor.cloudorder.ui.activity.PdfActivity;
import com.ixnonor.cloudorder.ui.dialog.MsgDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.LinkedList;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds one tab. The three constructor arguments are dereferenced by every fetch and every card,
 * so they must be non-null before initView or onResume run.
 */
public class FragmentSearch extends BaseFragment {

    /**
     * Supplies the filter map for every request through getQueryParams and receives every request
     * failure through handleException. It is passed in by whoever builds this fragment, so several
     * tabs may share one presenter.
     */
    private QueryPresenter queryPresenter;
    /**
     * Selects the result class, the API call and the row renderer. Each value must be paired with
     * the same result class in doInBackground, updateRecords, getView and updateSearchResult, or
     * the casts there throw ClassCastException.
     */
    private ActionMenu mAction;
    /**
     * Accumulated result for the list now shown, of whichever class mAction selects. A refresh
     * replaces it and a load-more merges the new page into it. The search methods read its paging
     * counters on the worker thread to choose the next page. It stays null until the first
     * non-null result arrives.
     */
    private Object mSearchResult;
    /**
     * Status bucket shown by this tab. Most requests filter by its code, and getTitle uses its
     * name and count.
     */
    private QueryStatistic mStatistic;
    /**
     * Rebuilt on every successful refresh; a load-more appends to it in place and then notifies
     * it.
     */
    private SearchBillAdapter mSearchAdapter;

    /**
     * Pull container whose two listeners start every fetch except the one from onResume. Each task
     * ends the matching indicator in onPostExecute.
     */
    @BindView(R.id.frag_que_sw_refresh)
    SmartRefreshLayout smRefresh;
    @BindView(R.id.frag_que_lv_bill)
    ListView lvBill;
    /**
     * The ListView shows this layout instead of rows while its adapter is null or reports zero
     * items.
     */
    @BindView(R.id.frag_que_lin_empty)
    LinearLayout linEmpty;

    /**
     * Only stores the collaborators. No request is made until onResume.
     */
    public FragmentSearch(ActionMenu action, QueryStatistic statistic, QueryPresenter presenter) {
        mAction = action;
        mStatistic = statistic;
        queryPresenter = presenter;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_query;
    }

    /**
     * Wires the two gestures to background fetches. Pull-up passes false, so the task continues
     * from the stored page counters. Pull-down passes true, so the task restarts at page 1 and
     * swaps in a new adapter.
     */
    @Override
    protected void initView() {
        smRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // A new task is created for each gesture, because an AsyncTask instance can be
                // executed only once.
                new SearchBillAsyncTask(false).execute();
            }
        });

        smRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                new SearchBillAsyncTask(true).execute();
            }
        });

        // The ListView toggles linEmpty by itself. A refresh that yields zero records therefore
        // shows the empty layout without any further code here.
        lvBill.setEmptyView(linEmpty);
    }

    /**
     * Reloads page 1 every time the fragment resumes. Coming back to this fragment therefore
     * replaces the list with fresh data and drops any extra pages loaded by scrolling.
     */
    @Override
    public void onResume() {
        super.onResume();
        new SearchBillAsyncTask(true).execute();
    }

    /**
     * Builds the tab label from the status bucket; for example, the name X with a count of 5 gives
     * "X (5)". The count comes from the statistic passed in, and no fetch in this class changes
     * it.
     */
    public String getTitle(){
        return mStatistic.getLinkStatusName() + " (" + mStatistic.getLinkCount() + ")";
    }

    /**
     * Flattens the records of one or more result pages into one list for the ListView. It keeps
     * its own list of references, separate from the record list inside mSearchResult.
     */
    private class SearchBillAdapter extends BaseAdapter {

        /**
         * Items are the bean class chosen by mAction, and getView casts each one back to that
         * class.
         */
        private LinkedList<Object> mRecordList = new LinkedList<>();

        /**
         * Loads the first page's records at construction, so a refresh only needs a new adapter
         * and never has to clear the old one.
         */
        public SearchBillAdapter(Object searchResult) {
            updateRecords(searchResult);
        }

        /**
         * Appends and never replaces: each call adds the records of the single page passed in, in
         * the order the server returned them. onPostExecute passes the new page object, not
         * mSearchResult, so records already merged into mSearchResult are not added a second time.
         * An action with no case here adds nothing, and the list stays empty.
         */
        public void updateRecords(Object searchResult) {
            switch (mAction) {
                case ZJF_YD_YDCX:
                case HX_YD_YDCX:
                case GYS_YD_YDCX:
                    // The three cloud-order query actions share SearchYdResult and BillSearchYd.
                    // The renderer in the holder later gives each of them a different set of
                    // columns.
                    for (BillSearchYd record : ((SearchYdResult)searchResult).getPageResult().getRecords()) {
                        mRecordList.add(record);
                    }
                    break;
                case HX_YD_YDDFQD:
                    for (BillRecordDfqd recordDfqd : ((QueryDfqdResult)searchResult).getPageResult().getRecords()) {
                        mRecordList.add(recordDfqd);
                    }
                    break;
                case HX_GYS_GYSGL:
                    // The supplier result nests its page one level deeper, under getPage(), unlike
                    // the other paged results.
                    for (RecordGys recordGys : ((QueryGysResult)searchResult).getPage().getPageResult().getRecords()) {
                        mRecordList.add(recordGys);
                    }
                    break;
                // These two actions read the same QueryYdResult shape as ZJF_YD_KDSP below; only
                // the renderer chosen in getView separates them.
                case HX_YD_KDCX:
                case GYS_YD_YDQS:
                    for (BillRecordYd recordYd : ((QueryYdResult)searchResult).getPageResult().getRecords()) {
                        mRecordList.add(recordYd);
                    }
                    break;
                case ZJF_YD_KDSP:
                    for (BillRecordYd recordYd : ((QueryYdResult)searchResult).getPageResult().getRecords()) {
                        mRecordList.add(recordYd);
                    }
                    break;
                // Three financing actions share QueryRzResult and BillRecordRz, and getView gives
                // each of them its own card layout.
                case ZJF_RZ_RZSP:
                case ZJF_RZ_RZFK:
                case GYS_RZ_YDRZ:
                    for (BillRecordRz recordRz : ((QueryRzResult)searchResult).getPageResult().getRecords()) {
                        mRecordList.add(recordRz);
                    }
                    break;
                // Payment confirmation reads the same result and record classes as HX_YD_YDDFQD,
                // and getView shows them with a different layout.
                case ZJF_YD_SKQR:
                    for (BillRecordDfqd recordDfqd : ((QueryDfqdResult)searchResult).getPageResult().getRecords()) {
                        mRecordList.add(recordDfqd);
                    }
                    break;
                case ZJF_CP_SXGL:
                    for (BillRecordSx recordSx : ((QuerySxResult)searchResult).getPageResult().getRecords()) {
                        mRecordList.add(recordSx);
                    }
                    break;
                case ZJF_ED_EDGL:
                    for (BillRecordEd recordEd : ((QueryEdResult)searchResult).getPageResult().getRecords()) {
                        mRecordList.add(recordEd);
                    }
                    break;
                // Blockchain query results keep their records and paging counters on the result
                // itself, with no page wrapper around them.
                case PUB_QKL_CZCX:
                    for (BlockRecordCz recordCz : ((QueryCzResult)searchResult).getRecords()) {
                        mRecordList.add(recordCz);
                    }
                    break;
                case PUB_QKL_HYCX:
                    for (BlockRecordHy recordHy : ((QueryHyResult)searchResult).getRecords()) {
                        mRecordList.add(recordHy);
                    }
                    break;
            }
        }

        @Override
        public int getCount() {
            return mRecordList.size();
        }

        @Override
        public Object getItem(int i) {
            return mRecordList.get(i);
        }

        /**
         * The position doubles as the id; the list has no stable ids.
         */
        @Override
        public long getItemId(int i) {
            return i;
        }

        /**
         * Inflates a fresh card on every call and ignores the recycled view. The update methods
         * only add rows to linContainer and never clear it, so reusing a view would stack the
         * previous record's rows on top of the new ones. Because null is passed as the parent, the
         * layout root's params are not resolved against the ListView.
         */
        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            view = LayoutInflater.from(getContext()).inflate(R.layout.item_search_list_item, null);
            // The holder is not stored as a view tag, because the view is never reused.
            ViewHolder holder = new ViewHolder(view);
            // Position i is 0-based and each card is numbered i + 1, so the first card shows 1 and
            // the eleventh, the first of page 2, shows 11.
            switch (mAction) {
                case ZJF_YD_YDCX:
                case HX_YD_YDCX:
                case GYS_YD_YDCX:
                    holder.updateView((BillSearchYd)mRecordList.get(i), i + 1);
                    break;
                case HX_YD_YDDFQD:
                    holder.updateView((BillRecordDfqd)mRecordList.get(i), i + 1);
                    break;
                case HX_GYS_GYSGL:
                    holder.updateView((RecordGys)mRecordList.get(i), i + 1);
                    break;
                case HX_YD_KDCX:
                    holder.updateView((BillRecordYd)mRecordList.get(i), i + 1);
                    break;
                case ZJF_YD_KDSP:
                    holder.updateViewKdsp((BillRecordYd)mRecordList.get(i), i + 1);
                    break;
                case ZJF_RZ_RZSP:
                    holder.updateViewRzsp((BillRecordRz)mRecordList.get(i), i + 1);
                    break;
                case ZJF_YD_SKQR:
                    // Reuses the payment record class of HX_YD_YDDFQD with the confirmation
                    // layout.
                    holder.updateViewSkqr((BillRecordDfqd)mRecordList.get(i),i+1);
                    break;
                case ZJF_CP_SXGL:
                    holder.updateView((BillRecordSx)mRecordList.get(i), i + 1);
                    break;
                case ZJF_ED_EDGL:
                    holder.updateView((BillRecordEd)mRecordList.get(i), i + 1);
                    break;
                case ZJF_RZ_RZFK:
                    // Both financing renderers take BillRecordRz. This one shows disbursement
                    // amounts, dates and both accounts.
                    holder.updateViewFkcx((BillRecordRz)mRecordList.get(i), i + 1);
                    break;
                case GYS_YD_YDQS:
                    holder.updateView((BillRecordYd)mRecordList.get(i), i + 1);
                    break;
                case GYS_RZ_YDRZ:
                    // GYS_RZ_YDRZ goes to the BillRecordRz overload. Its detail button posts
                    // EventBillDetail instead of EventQueryBill.
                    holder.updateView((BillRecordRz)mRecordList.get(i), i + 1);
                    break;
                case PUB_QKL_CZCX:
                    holder.updateView((BlockRecordCz)mRecordList.get(i), i + 1);
                    break;
                case PUB_QKL_HYCX:
                    holder.updateView((BlockRecordHy)mRecordList.get(i), i + 1);
                    break;
                case ZJF_YD_KDCX:
                    holder.updateViewKdcx((BillRecordYd)mRecordList.get(i), i + 1);
                    break;
            }
            return view;
        }

        /**
         * Binds one card: a number label, a container that receives one ItemText per field, and
         * two buttons. Each update method sets the buttons' text, visibility and click target. A
         * button whose text is not set keeps the text from the layout. Each holder is used for at
         * most one update call.
         */
        private class ViewHolder {
            private TextView tvNum;
            LinearLayout linContainer;
            Button btnTreaty;
            Button btnDetail;

            public ViewHolder(View view) {

                // The ids come from item_search_list_item, which getView inflates just before
                // building the holder.
                tvNum = view.findViewById(R.id.item_sea_list_tv_num);
                linContainer = view.findViewById(R.id.item_sea_list_lin_container);
                btnTreaty = view.findViewById(R.id.item_sea_list_btn_treaty);
                btnDetail = view.findViewById(R.id.item_sea_list_btn_detail);
            }

            /**
             * The column set depends on the action. HX adds the receiver; ZJF adds the issuer and
             * the financer; GYS adds the issuer and the receiver. All three show number, amount,
             * status and the issue, sign and end dates. Any other action would leave the container
             * without rows.
             */
            public void updateView(BillSearchYd recordYd, int num) {

                tvNum.setText("序号 " + num);

                switch (mAction) {
                    case HX_YD_YDCX:
                        linContainer.addView(new ItemText(getContext()).updateView("云单编号：", recordYd.getLinkNo()));
                        linContainer.addView(new ItemText(getContext()).updateView("云单金额(元)：", recordYd.getLinkAmt()));
                        linContainer.addView(new ItemText(getContext()).updateView("收单人：", recordYd.getReceiveCustName()));
                        linContainer.addView(new ItemText(getContext()).updateView("云单状态：", recordYd.getLinkStatusName()));
                        linContainer.addView(new ItemText(getContext()).updateView("开单日：", recordYd.getIssueDate()));
                        linContainer.addView(new ItemText(getContext()).updateView("收单日：", recordYd.getSignDate()));
                        linContainer.addView(new ItemText(getContext()).updateView("到期日：", recordYd.getEndDate()));
                        break;
                    case ZJF_YD_YDCX:
                        linContainer.addView(new ItemText(getContext()).updateView("云单编号：", recordYd.getLinkNo()));
                        linContainer.addView(new ItemText(getContext()).updateView("云单金额(元)：", recordYd.getLinkAmt()));
                        linContainer.addView(new ItemText(getContext()).updateView("开单人：", recordYd.getIssuerName()));
                        linContainer.addView(new ItemText(getContext()).updateView("融单人：", recordYd.getFinanceName()));
                        linContainer.addView(new ItemText(getContext()).updateView("云单状态：", recordYd.getLinkStatusName()));
                        linContainer.addView(new ItemText(getContext()).updateView("开单日：", recordYd.getIssueDate()));
                        linContainer.addView(new ItemText(getContext()).updateView("收单日：", recordYd.getSignDate()));
                        linContainer.addView(new ItemText(getContext()).updateView("到期日：", recordYd.getEndDate()));
                        break;
                    case GYS_YD_YDCX:
                        linContainer.addView(new ItemText(getContext()).updateView("云单编号：", recordYd.getLinkNo()));
                        linContainer.addView(new ItemText(getContext()).updateView("云单金额(元)：", recordYd.getLinkAmt()));
                        linContainer.addView(new ItemText(getContext()).updateView("开单人：", recordYd.getIssuerName()));
                        linContainer.addView(new ItemText(getContext()).updateView("收单人：", recordYd.getReceiveCustName()));
                        linContainer.addView(new ItemText(getContext()).updateView("云单状态：", recordYd.getLinkStatusName()));
                        linContainer.addView(new ItemText(getContext()).updateView("开单日：", recordYd.getIssueDate()));
                        linContainer.addView(new ItemText(getContext()).updateView("收单日：", recordYd.getSignDate()));
                        linContainer.addView(new ItemText(getContext()).updateView("到期日：", recordYd.getEndDate()));
                        break;
                }

                // The detail lookup is keyed by the link number, and mAction travels with it in
                // the event.
                btnDetail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        EventQueryBill eventQueryBill = new EventQueryBill(recordYd.getLinkNo(), mAction);
                        EventBus.getDefault().post(eventQueryBill);
                    }
                });

                // The agreement button is wired only when a sign URL exists; a null or an empty
                // URL hides it. INVISIBLE, unlike GONE, keeps the button's space in the layout.
                if (recordYd.getSignUrl() != null && !recordYd.getSignUrl().isEmpty()) {
                    btnTreaty.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            EventWeb eventWeb = new EventWeb();
                            // Tag 2 is used for every sign and protocol link in this class. Tag 1
                            // appears only where a URL ends in ".pdf" or where PdfActivity is
                            // opened.
                            eventWeb.setTag(2);
                            eventWeb.setUrl(recordYd.getSignUrl());
                            EventBus.getDefault().post(eventWeb);
                        }
                    });
                } else {
                    btnTreaty.setVisibility(View.INVISIBLE);
                }
            }

            /**
             * Shows the receiver and the credit institution rather than the issuer, with detail
             * and agreement buttons that behave as in the BillSearchYd card.
             */
            public void updateViewKdcx(BillRecordYd recordYd, int num) {

                tvNum.setText("序号 " + num);

                linContainer.addView(new ItemText(getContext()).updateView("云单编号：", recordYd.getLinkNo()));
                linContainer.addView(new ItemText(getContext()).updateView("云单金额(元)：", recordYd.getLinkAmt()));
                linContainer.addView(new ItemText(getContext()).updateView("收单人：", recordYd.getReceiverName()));
                linContainer.addView(new ItemText(getContext()).updateView("授信机构：", recordYd.getCreditName()));
                linContainer.addView(new ItemText(getContext()).updateView("流程状态：", recordYd.getLinkFlowStatusMsg()));
                linContainer.addView(new ItemText(getContext()).updateView("开单日：", recordYd.getIssueDate()));
                // The due-date row reads getCashDate here, while the BillSearchYd card reads
                // getEndDate for the same label.
                linContainer.addView(new ItemText(getContext()).updateView("到期日：", recordYd.getCashDate()));

                btnDetail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        EventQueryBill eventQueryBill = new EventQueryBill(recordYd.getLinkNo(), mAction);
                        EventBus.getDefault().post(eventQueryBill);
                    }
                });

                if (recordYd.getSignUrl() != null && !recordYd.getSignUrl().isEmpty()) {
                    btnTreaty.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            EventWeb eventWeb = new EventWeb();
                            eventWeb.setTag(2);
                            eventWeb.setUrl(recordYd.getSignUrl());
                            EventBus.getDefault().post(eventWeb);
                        }
                    });
                } else {
                    btnTreaty.setVisibility(View.INVISIBLE);
                }
            }

            /**
             * Same fields and buttons as updateView(BillRecordYd) further down: issuer, receiver,
             * product, flow status, the dates from getIssueDate and getCashDate, and the channel.
             */
            public void updateViewKdsp(BillRecordYd recordYd, int num) {

                tvNum.setText("序号 " + num);
                linContainer.addView(new ItemText(getContext()).updateView("云单编号：", recordYd.getLinkNo()));
                linContainer.addView(new ItemText(getContext()).updateView("云单金额(元)：", recordYd.getLinkAmt()));
                linContainer.addView(new ItemText(getContext()).updateView("开单人：", recordYd.getIssuerName()));
                linContainer.addView(new ItemText(getContext()).updateView("收单人：", recordYd.getReceiverName()));
                linContainer.addView(new ItemText(getContext()).updateView("授信产品：", recordYd.getProductName()));
                linContainer.addView(new ItemText(getContext()).updateView("流程状态：", recordYd.getLinkFlowStatusMsg()));
                linContainer.addView(new ItemText(getContext()).updateView("开单日：", recordYd.getIssueDate()));
                linContainer.addView(new ItemText(getContext()).updateView("到期日：", recordYd.getCashDate()));
                linContainer.addView(new ItemText(getContext()).updateView("渠道来源：", recordYd.getChannelName()));

                btnDetail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        EventQueryBill eventQueryBill = new EventQueryBill(recordYd.getLinkNo(), mAction);
                        EventBus.getDefault().post(eventQueryBill);
                    }
                });

                if (recordYd.getSignUrl() != null && !recordYd.getSignUrl().isEmpty()) {
                    btnTreaty.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            EventWeb eventWeb = new EventWeb();
                            eventWeb.setTag(2);
                            eventWeb.setUrl(recordYd.getSignUrl());
                            EventBus.getDefault().post(eventWeb);
                        }
                    });
                } else {
                    btnTreaty.setVisibility(View.INVISIBLE);
                }
            }

            /**
             * Payment list card. It shows both the original and the transferred link numbers. The
             * payment letter number is the only row built with the three-argument ItemText, so it
             * becomes a tappable link to getPayUdUrl. The detail lookup is keyed by the
             * transferred number from getLinkNo.
             */
            public void updateView(BillRecordDfqd recordDfqd, int num) {

                tvNum.setText("序号 " + num);

                linContainer.addView(new ItemText(getContext()).updateView("云单编号(初始)：", recordDfqd.getIssueLinkNo()));
                linContainer.addView(new ItemText(getContext()).updateView("云单编号(流转)：", recordDfqd.getLinkNo()));
                // If the letter number is null or empty, the row shows "-" and no link is
                // attached, even when a letter URL exists.
                linContainer.addView(new ItemText(getContext()).updateView("付款承诺函编号：", recordDfqd.getPayUdNo(), recordDfqd.getPayUdUrl()));
                linContainer.addView(new ItemText(getContext()).updateView("持单人：", recordDfqd.getLinkHolderName()));
                linContainer.addView(new ItemText(getContext()).updateView("应付云单金额(元)：", recordDfqd.getPayableAmt()));
                linContainer.addView(new ItemText(getContext()).updateView("付息方式：", recordDfqd.getChargeTypeName()));
                // Shows the estimated overdue fee; the confirmation card shows the actual fee from
                // getOverdueAmtActual instead.
                linContainer.addView(new ItemText(getContext()).updateView("逾期违约金(元)：", recordDfqd.getOverdueAmtEstimate()));
                linContainer.addView(new ItemText(getContext()).updateView("开单日：", recordDfqd.getIssueDate()));
                linContainer.addView(new ItemText(getContext()).updateView("到期日：", recordDfqd.getLinkEndDate()));
                linContainer.addView(new ItemText(getContext()).updateView("兑付日：", recordDfqd.getPaymentDate()));
                linContainer.addView(new ItemText(getContext()).updateView("收款开户行：", recordDfqd.getRecAcctBranch()));
                linContainer.addView(new ItemText(getContext()).updateView("收款账号：", recordDfqd.getRecAcctNo()));
                linContainer.addView(new ItemText(getContext()).updateView("状态：", recordDfqd.getStatusName()));

                btnDetail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        EventQueryBill eventQueryBill = new EventQueryBill(recordDfqd.getLinkNo(), mAction);
                        EventBus.getDefault().post(eventQueryBill);
                    }
                });

                // The second button is relabelled here, and it only opens a single-button notice
                // dialog; the app sends no request from it.
                btnTreaty.setText("线下兑付");
                btnTreaty.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        MsgDialog msgDialog = new MsgDialog(getContext());
                        msgDialog.setMainMsg("提示");
                        msgDialog.setSecondMsg("请在PC端进行操作");
                        msgDialog.setSingleButton(true);
                        msgDialog.show();
                    }
                });

            }

            /**
             * Supplier card. The detail lookup is keyed by getCustId rather than a bill number,
             * and the second button becomes a remove action behind a confirmation dialog.
             */
            public void updateView(RecordGys recordGys, int num) {

                tvNum.setText("序号 " + num);

                linContainer.addView(new ItemText(getContext()).updateView("供应商名称：", recordGys.getCustName()));
                linContainer.addView(new ItemText(getContext()).updateView("社会信用代码：", recordGys.getCertNo()));
                linContainer.addView(new ItemText(getContext()).updateView("联系人：", recordGys.getContactName()));
                linContainer.addView(new ItemText(getContext()).updateView("手机号：", recordGys.getContactPhone()));
                linContainer.addView(new ItemText(getContext()).updateView("认证状态：", recordGys.getCertStatusMsg()));
                linContainer.addView(new ItemText(getContext()).updateView("注册时间：", recordGys.getRegisterTime()));
                linContainer.addView(new ItemText(getContext()).updateView("认证时间：", recordGys.getAuthenticationDate()));

                btnDetail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        EventQueryBill eventQueryBill = new EventQueryBill(recordGys.getCustId(), mAction);
                        EventBus.getDefault().post(eventQueryBill);
                    }
                });

                btnTreaty.setText("移除");
                btnTreaty.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        MsgDialog msgDialog = new MsgDialog(getContext());
                        msgDialog.setMainMsg("移除企业");
                        msgDialog.setSecondMsg("把该用户移出我的供应链,你将不能将云单转让给该企业");
                        // On confirm, the removal and the refresh run in a Runnable posted to a
                        // Handler created on the click's thread. They therefore run on that
                        // thread's looper after this click handler has returned.
                        msgDialog.setPositiveBtnOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Handler handler = new Handler();
                                handler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Failures reach the presenter only through onException.
                                        // The dismiss and refresh lines after the call do not
                                        // depend on its outcome.
                                        API.RemoveGys(recordGys.getCustId(), new API.APIQueryResult() {
                                            @Override
                                            public void onException(Exception e) {
                                                queryPresenter.handleException(e);
                                            }
                                        });
                                        msgDialog.dismiss();
                                        // autoRefresh starts the pull animation and fires the
                                        // onRefresh listener set in initView, which fetches page 1
                                        // again from the server.
                                        smRefresh.autoRefresh();
                                    }
                                });
                            }
                        });
                        // Cancelling only closes the dialog; nothing is sent.
                        msgDialog.setNegativeBtnOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                msgDialog.dismiss();
                            }
                        });
                        msgDialog.show();
                    }
                });
            }

            /**
             * Credit line card. The detail lookup is keyed by getCpdId, and the agreement button
             * is hidden.
             */
            public void updateView(BillRecordSx recordSx, int num) {

                tvNum.setText("序号 " + num);

                linContainer.addView(new ItemText(getContext()).updateView("授信机构：", recordSx.getCreditorName()));
                linContainer.addView(new ItemText(getContext()).updateView("授信对象：", recordSx.getCustName()));
                linContainer.addView(new ItemText(getContext()).updateView("授信类型：", recordSx.getCreditType()));
                linContainer.addView(new ItemText(getContext()).updateView("授信总额度(元)：", recordSx.getTotalAmt()));
                linContainer.addView(new ItemText(getContext()).updateView("授信产品：", recordSx.getProductName()));
                linContainer.addView(new ItemText(getContext()).updateView("产品额度(元)：", recordSx.getProQuota()));
                // "%" is appended before ItemText sees the value, so the concatenated string is
                // never empty and these two rows never fall back to "-".
                linContainer.addView(new ItemText(getContext()).updateView("融资利率(年)：", recordSx.getFnRate() + "%"));
                linContainer.addView(new ItemText(getContext()).updateView("逾期利率(年)：", recordSx.getOverdueRate() + "%"));
                linContainer.addView(new ItemText(getContext()).updateView("授信起始日：", recordSx.getStartDate()));
                linContainer.addView(new ItemText(getContext()).updateView("授信到期日：", recordSx.getEndDate()));
                linContainer.addView(new ItemText(getContext()).updateView("审批状态：", recordSx.getApproveStatusName()));
                linContainer.addView(new ItemText(getContext()).updateView("授信状态：", recordSx.getQuotaStatusName()));
                linContainer.addView(new ItemText(getContext()).updateView("更新日期：", recordSx.getUpdateTime()));

                btnDetail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        EventQueryBill eventQueryBill = new EventQueryBill(recordSx.getCpdId(), mAction);
                        EventBus.getDefault().post(eventQueryBill);
                    }
                });

                btnTreaty.setVisibility(View.INVISIBLE);
            }

            /**
             * The quota card is display-only: both buttons are hidden and no click handler is
             * attached to either.
             */
            public void updateView(BillRecordEd recordEd, int num) {

                tvNum.setText("序号 " + num);

                linContainer.addView(new ItemText(getContext()).updateView("授信对象：", recordEd.getCustName()));
                linContainer.addView(new ItemText(getContext()).updateView("授信总额度(元)：", recordEd.getTotalAmt()));
                linContainer.addView(new ItemText(getContext()).updateView("授信产品：", recordEd.getProductName()));
                linContainer.addView(new ItemText(getContext()).updateView("产品额度(元)：", recordEd.getProQuota()));
                linContainer.addView(new ItemText(getContext()).updateView("已用额度(元)：", recordEd.getUsedAmt()));
                linContainer.addView(new ItemText(getContext()).updateView("冻结额度(元)：", recordEd.getFrozenAmt()));
                linContainer.addView(new ItemText(getContext()).updateView("可用额度(元)：", recordEd.getAvailableAmt()));
                linContainer.addView(new ItemText(getContext()).updateView("授信起始日：", recordEd.getStartDate()));
                linContainer.addView(new ItemText(getContext()).updateView("授信到期日：", recordEd.getEndDate()));
                linContainer.addView(new ItemText(getContext()).updateView("审批状态：", recordEd.getApproveStatusName()));
                linContainer.addView(new ItemText(getContext()).updateView("额度状态：", recordEd.getQuotaStatusName()));
                linContainer.addView(new ItemText(getContext()).updateView("更新日期：", recordEd.getUpdateTime()));

                btnDetail.setVisibility(View.INVISIBLE);
                btnTreaty.setVisibility(View.INVISIBLE);
            }

            /**
             * Confirmation card built from the same BillRecordDfqd class. It shows receivable
             * against received amounts, the actual overdue fee, and the paying account instead of
             * the receiving one. Its buttons match the payment list card.
             */
            public void updateViewSkqr(BillRecordDfqd recordDfqd, int num) {

                tvNum.setText("序号 " + num);

                linContainer.addView(new ItemText(getContext()).updateView("云单编号：", recordDfqd.getLinkNo()));
                linContainer.addView(new ItemText(getContext()).updateView("兑换人：", recordDfqd.getIssuerName()));
                linContainer.addView(new ItemText(getContext()).updateView("应收云单金额(元)：", recordDfqd.getLinkAmt()));
                linContainer.addView(new ItemText(getContext()).updateView("实收云单金额(元)：", recordDfqd.getPayAmt()));
                linContainer.addView(new ItemText(getContext()).updateView("付息方式：", recordDfqd.getChargeTypeName()));
                linContainer.addView(new ItemText(getContext()).updateView("实收逾期违约金(元)：", recordDfqd.getOverdueAmtActual()));
                linContainer.addView(new ItemText(getContext()).updateView("到期日：", recordDfqd.getLinkEndDate()));
                linContainer.addView(new ItemText(getContext()).updateView("兑付日：", recordDfqd.getPaymentDate()));
                linContainer.addView(new ItemText(getContext()).updateView("付款开户行：", recordDfqd.getPayAcctBranch()));
                linContainer.addView(new ItemText(getContext()).updateView("付款账号：", recordDfqd.getPayAcctNo()));
                linContainer.addView(new ItemText(getContext()).updateView("状态：", recordDfqd.getStatusName()));

                btnDetail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        EventQueryBill eventQueryBill = new EventQueryBill(recordDfqd.getLinkNo(), mAction);
                        EventBus.getDefault().post(eventQueryBill);
                    }
                });

                btnTreaty.setText("线下兑付");
                btnTreaty.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        MsgDialog msgDialog = new MsgDialog(getContext());
                        msgDialog.setMainMsg("提示");
                        msgDialog.setSecondMsg("请在PC端进行操作");
                        msgDialog.setSingleButton(true);
                        msgDialog.show();
                    }
                });

            }

            /**
             * Financing approval card. The rate row shows getFnRate as returned, with the unit
             * carried in the label. Detail and agreement are keyed by getFinancNo and
             * getFinancProtocolUrl.
             */
            public void updateViewRzsp(BillRecordRz recordRz, int num) {

                tvNum.setText("序号 " + num);

                linContainer.addView(new ItemText(getContext()).updateView("融资申请编号：", recordRz.getFinancNo()));
                linContainer.addView(new ItemText(getContext()).updateView("云单编号：", recordRz.getLinkNo()));
                linContainer.addView(new ItemText(getContext()).updateView("云单金额(元)：", recordRz.getLinkAmt()));
                linContainer.addView(new ItemText(getContext()).updateView("融资金额(元)：", recordRz.getFinancAmt()));
                linContainer.addView(new ItemText(getContext()).updateView("融资利率(年%)：", recordRz.getFnRate()));
                linContainer.addView(new ItemText(getContext()).updateView("融资净额(元)：", recordRz.getPrefinancAmt()));
                linContainer.addView(new ItemText(getContext()).updateView("开单人：", recordRz.getCoreCustName()));
                linContainer.addView(new ItemText(getContext()).updateView("融单人：", recordRz.getCustName()));
                linContainer.addView(new ItemText(getContext()).updateView("预计融资还款日：", recordRz.getRepayDate()));
                linContainer.addView(new ItemText(getContext()).updateView("融资状态：", recordRz.getFnFlowStatusMsg()));

                btnDetail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        EventQueryBill eventQueryBill = new EventQueryBill(recordRz.getFinancNo(), mAction);
                        EventBus.getDefault().post(eventQueryBill);
                    }
                });

                if (recordRz.getFinancProtocolUrl() != null && !recordRz.getFinancProtocolUrl().isEmpty()) {
                    btnTreaty.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            EventWeb eventWeb = new EventWeb();
                            eventWeb.setTag(2);
                            eventWeb.setUrl(recordRz.getFinancProtocolUrl());
                            EventBus.getDefault().post(eventWeb);
                        }
                    });
                } else {
                    btnTreaty.setVisibility(View.INVISIBLE);
                }
            }

            /**
             * Disbursement card with the same two buttons as the approval card. Its rows show the
             * actual amount and date and both the lending and receiving accounts.
             */
            public void updateViewFkcx(BillRecordRz recordRz, int num) {

                tvNum.setText("序号 " + num);

                linContainer.addView(new ItemText(getContext()).updateView("融资编号：", recordRz.getFinancNo()));
                linContainer.addView(new ItemText(getContext()).updateView("云单编号：", recordRz.getLinkNo()));
                linContainer.addView(new ItemText(getContext()).updateView("融单人：", recordRz.getCustName()));
                linContainer.addView(new ItemText(getContext()).updateView("融单金额(元)：", recordRz.getFinancAmt()));
                linContainer.addView(new ItemText(getContext()).updateView("实际放款金额(元)：", recordRz.getRealfinancAmt()));
                linContainer.addView(new ItemText(getContext()).updateView("实际放款日期：", recordRz.getRealStartDate()));
                linContainer.addView(new ItemText(getContext()).updateView("放款状态：", recordRz.getFnFlowStatusMsg()));
                linContainer.addView(new ItemText(getContext()).updateView("放款账号：", recordRz.getFunderAcctNo()));
                linContainer.addView(new ItemText(getContext()).updateView("收款账号：", recordRz.getBorrowerAcctNo()));

                btnDetail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        EventQueryBill eventQueryBill = new EventQueryBill(recordRz.getFinancNo(), mAction);
                        EventBus.getDefault().post(eventQueryBill);
                    }
                });

                if (recordRz.getFinancProtocolUrl() != null && !recordRz.getFinancProtocolUrl().isEmpty()) {
                    btnTreaty.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            EventWeb eventWeb = new EventWeb();
                            eventWeb.setTag(2);
                            eventWeb.setUrl(recordRz.getFinancProtocolUrl());
                            EventBus.getDefault().post(eventWeb);
                        }
                    });
                } else {
                    btnTreaty.setVisibility(View.INVISIBLE);
                }
            }

            /**
             * Serves HX_YD_KDCX and GYS_YD_YDQS. The agreement button follows the same sign-URL
             * rule as the other cloud-order cards.
             */
            public void updateView(BillRecordYd recordYd, int num) {

                tvNum.setText("序号 " + num);

                linContainer.addView(new ItemText(getContext()).updateView("云单编号：", recordYd.getLinkNo()));
                linContainer.addView(new ItemText(getContext()).updateView("云单金额(元)：", recordYd.getLinkAmt()));
                linContainer.addView(new ItemText(getContext()).updateView("开单人：", recordYd.getIssuerName()));
                linContainer.addView(new ItemText(getContext()).updateView("收单人：", recordYd.getReceiverName()));
                linContainer.addView(new ItemText(getContext()).updateView("授信产品：", recordYd.getProductName()));
                linContainer.addView(new ItemText(getContext()).updateView("流程状态：", recordYd.getLinkFlowStatusMsg()));
                linContainer.addView(new ItemText(getContext()).updateView("开单日：", recordYd.getIssueDate()));
                linContainer.addView(new ItemText(getContext()).updateView("到期日：", recordYd.getCashDate()));
                linContainer.addView(new ItemText(getContext()).updateView("渠道来源：", recordYd.getChannelName()));

                btnDetail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        EventQueryBill eventQueryBill = new EventQueryBill(recordYd.getLinkNo(), mAction);
                        EventBus.getDefault().post(eventQueryBill);
                    }
                });

                if (recordYd.getSignUrl() != null && !recordYd.getSignUrl().isEmpty()) {
                    btnTreaty.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            EventWeb eventWeb = new EventWeb();
                            eventWeb.setTag(2);
                            eventWeb.setUrl(recordYd.getSignUrl());
                            EventBus.getDefault().post(eventWeb);
                        }
                    });
                } else {
                    btnTreaty.setVisibility(View.INVISIBLE);
                }
            }

            /**
             * Serves GYS_RZ_YDRZ. Here the detail button builds a BillRecordSp with bill type 2
             * and the financing number, then posts it in an EventBillDetail with false, so it
             * reaches EventBillDetail subscribers rather than EventQueryBill ones.
             */
            public void updateView(BillRecordRz recordRz, int num) {

                tvNum.setText("序号 " + num);

                linContainer.addView(new ItemText(getContext()).updateView("融资编号：", recordRz.getFinancNo()));
                linContainer.addView(new ItemText(getContext()).updateView("云单编号：", recordRz.getLinkNo()));
                linContainer.addView(new ItemText(getContext()).updateView("融单金额(元)：", recordRz.getFinancAmt()));
                linContainer.addView(new ItemText(getContext()).updateView("融资净额(元)：", recordRz.getPrefinancAmt()));
                linContainer.addView(new ItemText(getContext()).updateView("接收人：", recordRz.getFunderName()));
                linContainer.addView(new ItemText(getContext()).updateView("融资状态：", recordRz.getFnFlowStatusMsg()));

                btnDetail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        BillRecordSp billRecordSp = new BillRecordSp();
                        billRecordSp.setBillType(2);
                        billRecordSp.setBillID(recordRz.getFinancNo());
                        EventBillDetail eventBillDetail = new EventBillDetail(billRecordSp, false);
                        EventBus.getDefault().post(eventBillDetail);
                    }
                });

                if (recordRz.getFinancProtocolUrl() != null && !recordRz.getFinancProtocolUrl().isEmpty()) {
                    btnTreaty.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            EventWeb eventWeb = new EventWeb();
                            eventWeb.setTag(2);
                            eventWeb.setUrl(recordRz.getFinancProtocolUrl());
                            EventBus.getDefault().post(eventWeb);
                        }
                    });
                } else {
                    btnTreaty.setVisibility(View.INVISIBLE);
                }
            }

            /**
             * Evidence card. Unlike the other cards, each button is removed with GONE when its URL
             * is null, and an empty URL is not filtered out. The file button takes its event tag
             * from the URL suffix, and the certificate button always uses tag 2.
             */
            public void updateView(BlockRecordCz recordCz, int num) {
                tvNum.setText("序号 " + num);

                linContainer.addView(new ItemText(getContext()).updateView("云单编号：", recordCz.getBusinessNo()));
                linContainer.addView(new ItemText(getContext()).updateView("区块链存证码：", recordCz.getAddress()));
                linContainer.addView(new ItemText(getContext()).updateView("存证方：", recordCz.getEvCreatorName()));
                linContainer.addView(new ItemText(getContext()).updateView("存证文件：", recordCz.getFileName()));
                linContainer.addView(new ItemText(getContext()).updateView("时间戳：", recordCz.getEvidenceTimeMsg()));

                linContainer.addView(new ItemText(getContext()).updateView("上链状态：", recordCz.getEvidenceStatus()));

                if (recordCz.getFileUrl() == null) {
                    btnTreaty.setVisibility(View.GONE);
                } else {
                    btnTreaty.setText("存证文件");
                    btnTreaty.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            EventWeb eventWeb = new EventWeb();
                            eventWeb.setUrl(recordCz.getFileUrl());
                            // endsWith is case-sensitive: "a.pdf" gets tag 1 while "a.PDF" gets
                            // tag 2.
                            if (recordCz.getFileUrl().endsWith(".pdf")) {
                                eventWeb.setTag(1);
                            } else {
                                eventWeb.setTag(2);
                            }
                            EventBus.getDefault().post(eventWeb);
                        }
                    });
                }

                if (recordCz.getCertUrl() == null) {
                    btnDetail.setVisibility(View.GONE);
                } else {
                    btnDetail.setText("存证证书");
                    btnDetail.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            EventWeb eventWeb = new EventWeb();
                            eventWeb.setUrl(recordCz.getCertUrl());
                            eventWeb.setTag(2);
                            EventBus.getDefault().post(eventWeb);
                        }
                    });
                }
            }

            /**
             * Contract card. The agreement button is hidden, and the detail button is relabelled
             * and keyed by getAddress, the same value shown in the second row.
             */
            public void updateView(BlockRecordHy recordHy, int num) {
                tvNum.setText("序号 " + num);

                linContainer.addView(new ItemText(getContext()).updateView("云单编号：", recordHy.getIssueLinkNo()));
                linContainer.addView(new ItemText(getContext()).updateView("智能合约码：", recordHy.getAddress()));
                linContainer.addView(new ItemText(getContext()).updateView("合约拥有者区块链账户：", recordHy.getOwner()));
                linContainer.addView(new ItemText(getContext()).updateView("合约拥有者公司名称：", recordHy.getOwnerName()));
                linContainer.addView(new ItemText(getContext()).updateView("创建时间：", recordHy.getCreateTime()));

                linContainer.addView(new ItemText(getContext()).updateView("合约状态：", recordHy.getStatus()));

                btnTreaty.setVisibility(View.INVISIBLE);

                btnDetail.setText("详情");
                btnDetail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        EventQueryBill eventQueryBill = new EventQueryBill(recordHy.getAddress(), mAction);
                        EventBus.getDefault().post(eventQueryBill);
                    }
                });
            }

            /**
             * One label/value row. The layout is inflated with this view as its root, so the
             * returned view is this instance and its children become children of this
             * LinearLayout. A new row is built for every field of every card.
             */
            private class ItemText extends LinearLayout {

                private TextView tvName;
                private TextView tvValue;

                public ItemText(Context context) {
                    super(context);

                    View view = LayoutInflater.from(context).inflate(R.layout.cst_sea_item_list_bill, this);

                    tvName = view.findViewById(R.id.cst_sea_list_bill_tv_name);
                    tvValue = view.findViewById(R.id.cst_sea_list_bill_tv_val);
                }

                /**
                 * Returns this, so a row can be created, filled and passed to addView in one
                 * expression. A null or empty value prints "-"; for example, a missing sign date
                 * shows the label followed by "-".
                 */
                public ItemText updateView(String name, String value) {
                    tvName.setText(name);
                    if (value != null && !value.isEmpty()) {
                        tvValue.setText(value);
                    } else {
                        tvValue.setText("-");
                    }
                    return this;
                }

                /**
                 * Only a non-empty value gets the link. The url argument itself is not checked
                 * here and is passed on unchanged.
                 */
                public ItemText updateView(String name, String value, String url) {

                    tvName.setText(name);
                    if (value != null && !value.isEmpty()) {
                        tvValue.setText(value);
                        updateTreaty(getContext(), tvValue, value, url);
                    } else {
                        tvValue.setText("-");
                    }

                    return this;
                }

                /**
                 * Turns the whole value into one tappable span. A tap builds an EventWeb with tag
                 * 1 and the URL and starts PdfActivity directly with it under the extra key "Web",
                 * instead of posting it on the bus. startActivity resolves to the fragment's
                 * method, because neither the span, ItemText nor the holder declares one. putExtra
                 * compiles only because EventWeb is Serializable or Parcelable.
                 */
                private void updateTreaty(Context context, TextView textView, String value, String url) {
                    SpannableStringBuilder linkText = new SpannableStringBuilder();
                    linkText.append(value);
                    linkText.setSpan(new ClickableSpan() {
                        @Override
                        public void updateDrawState(TextPaint ds) {
                            ds.setColor(ContextCompat.getColor(context, R.color.menu_text_blue));
                            ds.setUnderlineText(false);
                        }

                        @Override
                        public void onClick(View view) {
                            EventWeb eventWeb = new EventWeb();
                            eventWeb.setTag(1);
                            eventWeb.setUrl(url);
                            // getContext() here resolves to ItemText's own View context, the one
                            // it was constructed with.
                            Intent intent = new Intent(getContext(), PdfActivity.class);
                            intent.putExtra("Web", eventWeb);
                            startActivity(intent);
                        }
                    }, 0, value.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    linkText.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.menu_text_blue)), 0, value.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    textView.setText(linkText);
                    // Without LinkMovementMethod, the TextView does not route touches to the
                    // ClickableSpan, and tapping the link would do nothing.
                    textView.setMovementMethod(LinkMovementMethod.getInstance());
                }
            }
        }
    }

    /**
     * One fetch. doInBackground calls the API synchronously on a worker thread, and onPostExecute
     * applies the result on the main thread. mIsRefresh decides both which page is requested and
     * how the result is applied.
     */
    private class SearchBillAsyncTask extends AsyncTask<Void, Void, Object> {

        /**
         * True restarts at page 1 and replaces the list; false continues from the counters in
         * mSearchResult. The constructor always overwrites this initial value.
         */
        private boolean mIsRefresh = true;

        public SearchBillAsyncTask(boolean refresh) {
            mIsRefresh = refresh;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        /**
         * Maps the action to its search method. An action without a case returns null, which
         * onPostExecute treats as nothing to apply. This runs off the main thread while reading
         * mAction, mStatistic and mSearchResult.
         */
        @Override
        protected Object doInBackground(Void... voids) {

            Object searchResult = null;
            switch (mAction) {
                case ZJF_YD_YDCX:
                case HX_YD_YDCX:
                case GYS_YD_YDCX:
                    searchResult = searchYDCXResult();
                    break;
                case HX_YD_YDDFQD:
                    searchResult = searchDFQDResult();
                    break;
                case HX_GYS_GYSGL:
                    searchResult = searchGYSGLResult();
                    break;
                case HX_YD_KDCX:
                    searchResult = searchKDCXResult();
                    break;
                case ZJF_YD_KDSP:
                    searchResult = searchKDSPResult();
                    break;
                case ZJF_RZ_RZSP:
                    searchResult = searchRZSPResult();
                    break;
                case ZJF_YD_SKQR:
                    searchResult = searchSKQRResult();
                    break;
                case ZJF_CP_SXGL:
                    searchResult = searchSXGLResult();
                    break;
                case ZJF_ED_EDGL:
                    searchResult = searchEDGLResult();
                    break;
                case ZJF_RZ_RZFK:
                    searchResult = searchFKGLResult();
                    break;
                case GYS_YD_YDQS:
                    searchResult = searchYDQSResult();
                    break;
                case GYS_RZ_YDRZ:
                    searchResult = searchYDRZResult();
                    break;
                case PUB_QKL_CZCX:
                    searchResult = searchCZResult();
                    break;
                case PUB_QKL_HYCX:
                    searchResult = searchHYResult();
                    break;
            }

            return searchResult;
        }

        /**
         * A null result leaves the list untouched; it means no more pages, no case for the action,
         * or a null from the API. A refresh swaps in a new adapter over the new result. A
         * load-more first merges the page into mSearchResult, so the next load-more reads the
         * advanced counters, then appends the same page to the adapter and notifies the ListView.
         */
        @Override
        protected void onPostExecute(Object searchResult) {
            try {
                if (searchResult != null) {
                    if (mIsRefresh) {
                        mSearchResult = searchResult;
                        mSearchAdapter = new SearchBillAdapter(mSearchResult);
                        if (mSearchAdapter != null) {
                            lvBill.setAdapter(mSearchAdapter);
                        }
                    } else {
                        updateSearchResult(searchResult);
                        // The adapter receives the new page object rather than mSearchResult, so
                        // only the newly fetched records are appended.
                        mSearchAdapter.updateRecords(searchResult);
                        mSearchAdapter.notifyDataSetChanged();
                    }
                }
            } catch (Exception e) {
                // A result that could not be applied is dropped; its indicator still ends below.
            }

            // Runs whether or not anything was applied or an exception was caught, so the
            // indicator the gesture started always stops. The task from onResume also ends with
            // finishRefresh.
            if (mIsRefresh) {
                smRefresh.finishRefresh();
            } else {
                smRefresh.finishLoadMore();
            }
        }

        /**
         * Load-more with a stored result reads the stored counters and either stops or asks for
         * the next page at the stored size. A refresh, or a load-more before any result is stored,
         * asks for page 1 with size 10. Page and size travel as strings.
         */
        private SearchYdResult searchYDCXResult() {

            SearchYdResult result = null;

            if (!mIsRefresh && mSearchResult != null) {
                SearchYdResult oldResult = (SearchYdResult) mSearchResult;

                int totalPage = oldResult.getPageResult().getPages();
                int currentPage = oldResult.getPageResult().getCurrent();
                int currentSize = oldResult.getPageResult().getSize();
                int totalSize = oldResult.getPageResult().getTotal();

                // Both conditions must hold to stop: the stored page is the last one, and the list
                // holds at least the total. With total 23, size 10 and 3 pages, after page 3 the
                // current page is 3 and there are 23 records, so null is returned and no request
                // is made; after page 2 the current page is 2, below 3, so page 3 is requested.
                if (currentPage >= totalPage && oldResult.getPageResult().getRecords().size() >= totalSize) {
                    return result;
                }

                HashMap<String, String> queryParams = queryPresenter.getQueryParams();
                String linkStatus = mStatistic.getLinkStatusCode();
                // Next page index. The size stays at what the stored result reports, e.g. 10 after
                // a first request of 10.
                currentPage += 1;

                // The call blocks this worker thread and returns its result directly; failures go
                // to the presenter through onException.
                result = API.SearchYdResult(queryParams, linkStatus, currentPage + "", currentSize + "", new API.APIQueryResult() {
                    @Override
                    public void onException(Exception e) {
                        queryPresenter.handleException(e);
                    }
                });
            } else {

                // Refresh path: page 1 and size 10, with the presenter's filters and the tab's
                // status code.
                result = API.SearchYdResult(queryPresenter.getQueryParams(), mStatistic.getLinkStatusCode(), "1", "10", new API.APIQueryResult() {
                    @Override
                    public void onException(Exception e) {
                        queryPresenter.handleException(e);
                    }
                });
            }

            return result;
        }

        /**
         * Same paging scheme as searchYDCXResult. It calls SearchYdqsResult, the same API method
         * that the KDSP and YDQS searches use, with the tab's status code.
         */
        private QueryYdResult searchKDCXResult() {
            QueryYdResult result = null;

            if (!mIsRefresh && mSearchResult != null) {
                QueryYdResult oldResult = (QueryYdResult) mSearchResult;

                int totalPage = oldResult.getPageResult().getPages();
                int currentPage = oldResult.getPageResult().getCurrent();
                int currentSize = oldResult.getPageResult().getSize();
                int totalSize = oldResult.getPageResult().getTotal();

                // The counters read here were last written by updateSearchResult after the
                // previous load-more, or set by the refresh result.
                if (currentPage >= totalPage && oldResult.getPageResult().getRecords().size() >= totalSize) {
                    return result;
                }

                HashMap<String, String> queryParams = queryPresenter.getQueryParams();
                String linkStatus = mStatistic.getLinkStatusCode();
                currentPage += 1;

                result = API.SearchYdqsResult(queryParams, linkStatus, currentPage + "", currentSize + "", new API.APIQueryResult() {
                    @Override
                    public void onException(Exception e) {
                        queryPresenter.handleException(e);
                    }
                });
            } else {

                result = API.SearchYdqsResult(queryPresenter.getQueryParams(), mStatistic.getLinkStatusCode(), "1", "10", new API.APIQueryResult() {
                    @Override
                    public void onException(Exception e) {
                        queryPresenter.handleException(e);
                    }
                });
            }

            return result;
        }

        /**
         * Identical requests to searchKDCXResult; the two actions differ only in which renderer
         * getView picks.
         */
        private QueryYdResult searchKDSPResult() {
            QueryYdResult result = null;

            if (!mIsRefresh && mSearchResult != null) {
                QueryYdResult oldResult = (QueryYdResult) mSearchResult;

                int totalPage = oldResult.getPageResult().getPages();
                int currentPage = oldResult.getPageResult().getCurrent();
                int currentSize = oldResult.getPageResult().getSize();
                int totalSize = oldResult.getPageResult().getTotal();

                if (currentPage >= totalPage && oldResult.getPageResult().getRecords().size() >= totalSize) {
                    return result;
                }

                HashMap<String, String> queryParams = queryPresenter.getQueryParams();
                String linkStatus = mStatistic.getLinkStatusCode();
                currentPage += 1;

                result = API.SearchYdqsResult(queryParams, linkStatus, currentPage + "", currentSize + "", new API.APIQueryResult() {
                    @Override
                    public void onException(Exception e) {
                        queryPresenter.handleException(e);
                    }
                });
            } else {

                result = API.SearchYdqsResult(queryPresenter.getQueryParams(), mStatistic.getLinkStatusCode(), "1", "10", new API.APIQueryResult() {
                    @Override
                    public void onException(Exception e) {
                        queryPresenter.handleException(e);
                    }
                });
            }

            return result;
        }

        /**
         * Same paging scheme through SearchSkqrResult. The result shares QueryDfqdResult with the
         * payment list search.
         */
        private QueryDfqdResult searchSKQRResult() {
            QueryDfqdResult result = null;

            if (!mIsRefresh && mSearchResult != null) {
                QueryDfqdResult oldResult = (QueryDfqdResult) mSearchResult;
                int totalPage = oldResult.getPageResult().getPages();
                int currentPage = oldResult.getPageResult().getCurrent();
                int currentSize = oldResult.getPageResult().getSize();
                int totalSize = oldResult.getPageResult().getTotal();
                if (currentPage >= totalPage && oldResult.getPageResult().getRecords().size() >= totalSize) {
                    return result;
                }

                HashMap<String, String> queryParams = queryPresenter.getQueryParams();
                String linkStatus = mStatistic.getLinkStatusCode();
                currentPage += 1;

                result = API.SearchSkqrResult(queryParams, linkStatus, currentPage + "", currentSize + "", new API.APIQueryResult() {
                    @Override
                    public void onException(Exception e) {
                        queryPresenter.handleException(e);
                    }
                });
            } else {
                result = API.SearchSkqrResult(queryPresenter.getQueryParams(), mStatistic.getLinkStatusCode(), "1", "10", new API.APIQueryResult() {

                    @Override
                    public void onException(Exception e) {
                        queryPresenter.handleException(e);
                    }
                });
            }

            return result;
        }

        /**
         * Passes the logged-in user's customer id from CoApp's login result as an extra argument.
         * A login result must therefore exist when this runs on the worker thread, or the chained
         * getters throw.
         */
        private QuerySxResult searchSXGLResult() {
            QuerySxResult result = null;

            if (!mIsRefresh && mSearchResult != null) {
                QuerySxResult oldResult = (QuerySxResult) mSearchResult;

                int totalPage = oldResult.getPageResult().getPages();
                int currentPage = oldResult.getPageResult().getCurrent();
                int currentSize = oldResult.getPageResult().getSize();
                int totalSize = oldResult.getPageResult().getTotal();

                if (currentPage >= totalPage && oldResult.getPageResult().getRecords().size() >= totalSize) {
                    return result;
                }

                HashMap<String, String> queryParams = queryPresenter.getQueryParams();
                // The customer id is read again on every page, not cached from the first request.
                String custId = CoApp.getLoginResult().getCmUser().getCustId();
                String linkStatus = mStatistic.getLinkStatusCode();
                currentPage += 1;

                result = API.SearchSxglResult(queryParams, custId, linkStatus, currentPage + "", currentSize + "", new API.APIQueryResult() {
                    @Override
                    public void onException(Exception e) {
                        queryPresenter.handleException(e);
                    }
                });
            } else {
                result = API.SearchSxglResult(queryPresenter.getQueryParams(), CoApp.getLoginResult().getCmUser().getCustId(), mStatistic.getLinkStatusCode(), "1", "10", new API.APIQueryResult() {

                    @Override
                    public void onException(Exception e) {
                        queryPresenter.handleException(e);
                    }
                });
            }

            return result;
        }

        /**
         * Same paging scheme through SearchEdglResult. The argument after the filters is an empty
         * string, in the position where other searches pass the customer id.
         */
        private QueryEdResult searchEDGLResult() {
            QueryEdResult result = null;

            if (!mIsRefresh && mSearchResult != null) {
                QueryEdResult oldResult = (QueryEdResult) mSearchResult;

                int totalPage = oldResult.getPageResult().getPages();
                int currentPage = oldResult.getPageResult().getCurrent();
                int currentSize = oldResult.getPageResult().getSize();
                int totalSize = oldResult.getPageResult().getTotal();

                if (currentPage >= totalPage && oldResult.getPageResult().getRecords().size() >= totalSize) {
                    return result;
                }

                HashMap<String, String> queryParams = queryPresenter.getQueryParams();
                String linkStatus = mStatistic.getLinkStatusCode();
                currentPage += 1;

                result = API.SearchEdglResult(queryParams, "", linkStatus, currentPage + "", currentSize + "", new API.APIQueryResult() {
                    @Override
                    public void onException(Exception e) {
                        queryPresenter.handleException(e);
                    }
                });
            } else {
                result = API.SearchEdglResult(queryPresenter.getQueryParams(), "", mStatistic.getLinkStatusCode(), "1", "10", new API.APIQueryResult() {

                    @Override
                    public void onException(Exception e) {
                        queryPresenter.handleException(e);
                    }
                });
            }

            return result;
        }

        /**
         * Financing approval search. Like the credit line search, it sends the logged-in customer
         * id along with the status code.
         */
        private QueryRzResult searchRZSPResult() {
            QueryRzResult result = null;

            if (!mIsRefresh && mSearchResult != null) {
                QueryRzResult oldResult = (QueryRzResult) mSearchResult;

                int totalPage = oldResult.getPageResult().getPages();
                int currentPage = oldResult.getPageResult().getCurrent();
                int currentSize = oldResult.getPageResult().getSize();
                int totalSize = oldResult.getPageResult().getTotal();

                if (currentPage >= totalPage && oldResult.getPageResult().getRecords().size() >= totalSize) {
                    return result;
                }

                HashMap<String, String> queryParams = queryPresenter.getQueryParams();
                String custId = CoApp.getLoginResult().getCmUser().getCustId();
                String linkStatus = mStatistic.getLinkStatusCode();
                currentPage += 1;

                result = API.SearchRzspResult(queryParams, custId, linkStatus, currentPage + "", currentSize + "", new API.APIQueryResult() {
                    @Override
                    public void onException(Exception e) {
                        queryPresenter.handleException(e);
                    }
                });
            } else {
                result = API.SearchRzspResult(queryPresenter.getQueryParams(), CoApp.getLoginResult().getCmUser().getCustId(), mStatistic.getLinkStatusCode(), "1", "10", new API.APIQueryResult() {

                    @Override
                    public void onException(Exception e) {
                        queryPresenter.handleException(e);
                    }
                });
            }

            return result;
        }

        /**
         * Disbursement search through SearchFkcxResult. Like the quota search, it sends an empty
         * string in the customer id position.
         */
        private QueryRzResult searchFKGLResult() {
            QueryRzResult result =null;

            if (!mIsRefresh && mSearchResult != null) {
                QueryRzResult oldResult = (QueryRzResult) mSearchResult;

                int totalPage = oldResult.getPageResult().getPages();
                int currentPage = oldResult.getPageResult().getCurrent();
                int currentSize = oldResult.getPageResult().getSize();
                int totalSize = oldResult.getPageResult().getTotal();

                // Stops when the last page is loaded and the merged list has reached the reported
                // total; otherwise requests the following page.
                if (currentPage >= totalPage && oldResult.getPageResult().getRecords().size() >= totalSize) {
                    return result;
                }

                HashMap<String, String> queryParams = queryPresenter.getQueryParams();
                String linkStatus = mStatistic.getLinkStatusCode();
                currentPage += 1;

                result = API.SearchFkcxResult(queryParams, "", linkStatus, currentPage + "", currentSize + "", new API.APIQueryResult() {
                    @Override
                    public void onException(Exception e) {
                        queryPresenter.handleException(e);
                    }
                });

            } else {
                result = API.SearchFkcxResult(queryPresenter.getQueryParams(), "", mStatistic.getLinkStatusCode(), "1", "10", new API.APIQueryResult() {

                    @Override
                    public void onException(Exception e) {
                        queryPresenter.handleException(e);
                    }
                });
            }

            return result;
        }

        /**
         * Signing search. It calls the same SearchYdqsResult method as the KDCX and KDSP searches,
         * with no customer id.
         */
        private QueryYdResult searchYDQSResult() {
            QueryYdResult result = null;

            if (!mIsRefresh && mSearchResult != null) {
                QueryYdResult oldResult = (QueryYdResult) mSearchResult;

                int totalPage = oldResult.getPageResult().getPages();
                int currentPage = oldResult.getPageResult().getCurrent();
                int currentSize = oldResult.getPageResult().getSize();
                int totalSize = oldResult.getPageResult().getTotal();

                if (currentPage >= totalPage && oldResult.getPageResult().getRecords().size() >= totalSize) {
                    return result;
                }

                HashMap<String, String> queryParams = queryPresenter.getQueryParams();

                String linkStatus = mStatistic.getLinkStatusCode();
                currentPage += 1;

                result = API.SearchYdqsResult(queryParams, linkStatus, currentPage + "", currentSize + "", new API.APIQueryResult() {
                    @Override
                    public void onException(Exception e) {
                        queryPresenter.handleException(e);
                    }
                });
            } else {
                result = API.SearchYdqsResult(queryPresenter.getQueryParams(), mStatistic.getLinkStatusCode(), "1", "10", new API.APIQueryResult() {

                    @Override
                    public void onException(Exception e) {
                        queryPresenter.handleException(e);
                    }
                });
            }

            return result;
        }

        /**
         * Financing search through SearchYdrzResult, with the logged-in customer id and the tab's
         * status code.
         */
        private QueryRzResult searchYDRZResult() {
            QueryRzResult result = null;

            if (!mIsRefresh && mSearchResult != null) {
                QueryRzResult oldResult = (QueryRzResult) mSearchResult;

                int totalPage = oldResult.getPageResult().getPages();
                int currentPage = oldResult.getPageResult().getCurrent();
                int currentSize = oldResult.getPageResult().getSize();
                int totalSize = oldResult.getPageResult().getTotal();

                if (currentPage >= totalPage && oldResult.getPageResult().getRecords().size() >= totalSize) {
                    return result;
                }

                HashMap<String, String> queryParams = queryPresenter.getQueryParams();
                String custId = CoApp.getLoginResult().getCmUser().getCustId();
                String linkStatus = mStatistic.getLinkStatusCode();
                currentPage += 1;

                result = API.SearchYdrzResult(queryParams, custId, linkStatus, currentPage + "", currentSize + "", new API.APIQueryResult() {
                    @Override
                    public void onException(Exception e) {
                        queryPresenter.handleException(e);
                    }
                });
            } else {
                result = API.SearchYdrzResult(queryPresenter.getQueryParams(), CoApp.getLoginResult().getCmUser().getCustId(), mStatistic.getLinkStatusCode(), "1", "10", new API.APIQueryResult() {

                    @Override
                    public void onException(Exception e) {
                        queryPresenter.handleException(e);
                    }
                });
            }
            return result;
        }

        /**
         * Payment list search through SearchDfqdResult, with the logged-in customer id and the
         * tab's status code.
         */
        private QueryDfqdResult searchDFQDResult() {
            QueryDfqdResult result = null;

            if (!mIsRefresh && mSearchResult != null) {
                QueryDfqdResult oldResult = (QueryDfqdResult) mSearchResult;
                int totalPage = oldResult.getPageResult().getPages();
                int currentPage = oldResult.getPageResult().getCurrent();
                int currentSize = oldResult.getPageResult().getSize();
                int totalSize = oldResult.getPageResult().getTotal();
                if (currentPage >= totalPage && oldResult.getPageResult().getRecords().size() >= totalSize) {
                    return result;
                }

                HashMap<String, String> queryParams = queryPresenter.getQueryParams();
                String custId = CoApp.getLoginResult().getCmUser().getCustId();
                String linkStatus = mStatistic.getLinkStatusCode();
                currentPage += 1;

                result = API.SearchDfqdResult(queryParams, custId, linkStatus, currentPage + "", currentSize + "", new API.APIQueryResult() {
                    @Override
                    public void onException(Exception e) {
                        queryPresenter.handleException(e);
                    }
                });
            } else {
                result = API.SearchDfqdResult(queryPresenter.getQueryParams(), CoApp.getLoginResult().getCmUser().getCustId(), mStatistic.getLinkStatusCode(), "1", "10", new API.APIQueryResult() {

                    @Override
                    public void onException(Exception e) {
                        queryPresenter.handleException(e);
                    }
                });
            }

            return result;
        }

        /**
         * Supplier search. Its counters and records sit under getPage().getPageResult(), one level
         * deeper than the other results.
         */
        private QueryGysResult searchGYSGLResult() {
            QueryGysResult result = null;

            if (!mIsRefresh && mSearchResult != null) {
                QueryGysResult oldResult = (QueryGysResult) mSearchResult;
                int totalPage = oldResult.getPage().getPageResult().getPages();
                int currentPage = oldResult.getPage().getPageResult().getCurrent();
                int currentSize = oldResult.getPage().getPageResult().getSize();
                int totalSize = oldResult.getPage().getPageResult().getTotal();
                if (currentPage >= totalPage && oldResult.getPage().getPageResult().getRecords().size() >= totalSize) {
                    return result;
                }

                HashMap<String, String> queryParams = queryPresenter.getQueryParams();
                String custId = CoApp.getLoginResult().getCmUser().getCustId();
                String linkStatus = mStatistic.getLinkStatusCode();
                currentPage += 1;

                result = API.SearchGysglResult(queryParams, custId,
                        linkStatus, currentPage + "", currentSize + "", new API.APIQueryResult() {

                            @Override
                            public void onException(Exception e) {
                                queryPresenter.handleException(e);
                            }
                        });
            } else {
                // The first page is requested with the fixed status string ALREADY_AUTHENTICATION.
                // Later pages send the tab's status code from mStatistic.
                result = API.SearchGysglResult(queryPresenter.getQueryParams(), CoApp.getLoginResult().getCmUser().getCustId(),
                        "ALREADY_AUTHENTICATION", "1", "10", new API.APIQueryResult() {
                            @Override
                            public void onException(Exception e) {
                                queryPresenter.handleException(e);
                            }
                        });
            }

            return result;
        }

        /**
         * Blockchain evidence search. It takes neither a status code nor a customer id, and reads
         * its counters from the top level of the result.
         */
        private QueryCzResult searchCZResult() {
            QueryCzResult result = null;

            if (!mIsRefresh && mSearchResult != null) {
                QueryCzResult oldResult = (QueryCzResult) mSearchResult;
                int totalPage = oldResult.getPages();
                int currentPage = oldResult.getCurrent();
                int currentSize = oldResult.getSize();
                int totalSize = oldResult.getTotal();
                if (currentPage >= totalPage && oldResult.getRecords().size() >= totalSize) {
                    return result;
                }

                HashMap<String, String> queryParams = queryPresenter.getQueryParams();
                currentPage += 1;
                result = API.SearchBlockCzRecord(queryParams, currentPage + "", currentSize + "", new API.APIQueryResult() {
                    @Override
                    public void onException(Exception e) {
                        queryPresenter.handleException(e);
                    }
                });
            } else {
                result = API.SearchBlockCzRecord(queryPresenter.getQueryParams(), "1", "10", new API.APIQueryResult() {
                    @Override
                    public void onException(Exception e) {
                        queryPresenter.handleException(e);
                    }
                });
            }

            return result;
        }

        /**
         * Smart contract search, with the same top-level counters and the same lack of status and
         * customer id as the evidence search.
         */
        private QueryHyResult searchHYResult() {
            QueryHyResult result = null;

            if (!mIsRefresh && mSearchResult != null) {
                QueryHyResult oldResult = (QueryHyResult) mSearchResult;
                int totalPage = oldResult.getPages();
                int currentPage = oldResult.getCurrent();
                int currentSize = oldResult.getSize();
                int totalSize = oldResult.getTotal();
                if (currentPage >= totalPage && oldResult.getRecords().size() >= totalSize) {
                    return result;
                }

                HashMap<String, String> queryParams = queryPresenter.getQueryParams();
                currentPage += 1;
                result = API.SearchBlockHyRecord(queryParams, currentPage + "", currentSize + "", new API.APIQueryResult() {
                    @Override
                    public void onException(Exception e) {
                        queryPresenter.handleException(e);
                    }
                });
            } else {
                result = API.SearchBlockHyRecord(queryPresenter.getQueryParams(), "1", "10", new API.APIQueryResult() {
                    @Override
                    public void onException(Exception e) {
                        queryPresenter.handleException(e);
                    }
                });
            }

            return result;
        }

        /**
         * Merges a load-more page into mSearchResult in place. The paging counters are overwritten
         * with the new page's values, and the new records are appended to the stored list. The
         * next load-more reads these counters, so without this merge it would keep asking for the
         * same page. The casts in each branch must match the result type doInBackground returned
         * for that action.
         */
        private void updateSearchResult(Object searchResult) {
            switch (mAction) {
                case HX_YD_YDCX:
                case ZJF_YD_YDCX:
                case GYS_YD_YDCX:
                    SearchYdResult ydResult = (SearchYdResult) searchResult;
                    SearchYdResult storedResult = (SearchYdResult) mSearchResult;
                    // Example: a stored page 1 with 10 records merged with a new page 2 of 10
                    // leaves current at 2 and 20 records, so the next stop check compares 2 with
                    // pages and 20 with total.
                    storedResult.getPageResult().setCurrent(ydResult.getPageResult().getCurrent());
                    storedResult.getPageResult().setTotal(ydResult.getPageResult().getTotal());
                    storedResult.getPageResult().setPages(ydResult.getPageResult().getPages());
                    storedResult.getPageResult().setSize(ydResult.getPageResult().getSize());
                    storedResult.getPageResult().getRecords().addAll(ydResult.getPageResult().getRecords());
                    break;
                case ZJF_RZ_RZSP:
                case ZJF_RZ_RZFK:
                case GYS_RZ_YDRZ:
                    QueryRzResult rzResult = (QueryRzResult) searchResult;
                    QueryRzResult storedRzResult = (QueryRzResult) mSearchResult;
                    storedRzResult.getPageResult().setCurrent(rzResult.getPageResult().getCurrent());
                    storedRzResult.getPageResult().setTotal(rzResult.getPageResult().getTotal());
                    storedRzResult.getPageResult().setPages(rzResult.getPageResult().getPages());
                    storedRzResult.getPageResult().setSize(rzResult.getPageResult().getSize());
                    storedRzResult.getPageResult().getRecords().addAll(rzResult.getPageResult().getRecords());
                    break;
                case ZJF_CP_SXGL:
                    QuerySxResult sxResult = (QuerySxResult) searchResult;
                    QuerySxResult storedSxResult = (QuerySxResult) mSearchResult;
                    storedSxResult.getPageResult().setCurrent(sxResult.getPageResult().getCurrent());
                    storedSxResult.getPageResult().setTotal(sxResult.getPageResult().getTotal());
                    storedSxResult.getPageResult().setPages(sxResult.getPageResult().getPages());
                    storedSxResult.getPageResult().setSize(sxResult.getPageResult().getSize());
                    storedSxResult.getPageResult().getRecords().addAll(sxResult.getPageResult().getRecords());
                    break;
                case ZJF_ED_EDGL:
                    QueryEdResult edResult = (QueryEdResult) searchResult;
                    QueryEdResult storedEdResult = (QueryEdResult) mSearchResult;
                    storedEdResult.getPageResult().setCurrent(edResult.getPageResult().getCurrent());
                    storedEdResult.getPageResult().setTotal(edResult.getPageResult().getTotal());
                    storedEdResult.getPageResult().setPages(edResult.getPageResult().getPages());
                    storedEdResult.getPageResult().setSize(edResult.getPageResult().getSize());
                    storedEdResult.getPageResult().getRecords().addAll(edResult.getPageResult().getRecords());
                    break;
                case HX_YD_KDCX:
                case ZJF_YD_KDSP:
                case GYS_YD_YDQS:
                    QueryYdResult kdspResult = (QueryYdResult) searchResult;
                    QueryYdResult storedKdspResult = (QueryYdResult) mSearchResult;
                    storedKdspResult.getPageResult().setCurrent(kdspResult.getPageResult().getCurrent());
                    storedKdspResult.getPageResult().setTotal(kdspResult.getPageResult().getTotal());
                    storedKdspResult.getPageResult().setPages(kdspResult.getPageResult().getPages());
                    storedKdspResult.getPageResult().setSize(kdspResult.getPageResult().getSize());
                    storedKdspResult.getPageResult().getRecords().addAll(kdspResult.getPageResult().getRecords());
                    break;
                case HX_YD_YDDFQD:
                case ZJF_YD_SKQR:
                    QueryDfqdResult dfqdResult = (QueryDfqdResult) searchResult;
                    QueryDfqdResult storedDfqdResult = (QueryDfqdResult) mSearchResult;
                    storedDfqdResult.getPageResult().setCurrent(dfqdResult.getPageResult().getCurrent());
                    storedDfqdResult.getPageResult().setTotal(dfqdResult.getPageResult().getTotal());
                    storedDfqdResult.getPageResult().setPages(dfqdResult.getPageResult().getPages());
                    storedDfqdResult.getPageResult().setSize(dfqdResult.getPageResult().getSize());
                    storedDfqdResult.getPageResult().getRecords().addAll(dfqdResult.getPageResult().getRecords());
                    break;
                case HX_GYS_GYSGL:
                    // The supplier result is merged one level down, under getPage(), matching
                    // where searchGYSGLResult reads the counters.
                    QueryGysResult gysResult = (QueryGysResult) searchResult;
                    QueryGysResult storedGysResult = (QueryGysResult) mSearchResult;
                    storedGysResult.getPage().getPageResult().setCurrent(gysResult.getPage().getPageResult().getCurrent());
                    storedGysResult.getPage().getPageResult().setTotal(gysResult.getPage().getPageResult().getTotal());
                    storedGysResult.getPage().getPageResult().setPages(gysResult.getPage().getPageResult().getPages());
                    storedGysResult.getPage().getPageResult().setSize(gysResult.getPage().getPageResult().getSize());
                    storedGysResult.getPage().getPageResult().getRecords().addAll(gysResult.getPage().getPageResult().getRecords());
                    break;
                // The blockchain results are merged at the top level, where searchCZResult and
                // searchHYResult read them.
                case PUB_QKL_CZCX:
                    QueryCzResult czResult = (QueryCzResult) searchResult;
                    QueryCzResult storedCzResult = (QueryCzResult) mSearchResult;
                    storedCzResult.setCurrent(czResult.getCurrent());
                    storedCzResult.setTotal(czResult.getTotal());
                    storedCzResult.setPages(czResult.getPages());
                    storedCzResult.setSize(czResult.getSize());
                    storedCzResult.getRecords().addAll(czResult.getRecords());
                    break;
                case PUB_QKL_HYCX:
                    QueryHyResult hyResult = (QueryHyResult) searchResult;
                    QueryHyResult storedHyResult = (QueryHyResult) mSearchResult;
                    storedHyResult.setCurrent(hyResult.getCurrent());
                    storedHyResult.setTotal(hyResult.getTotal());
                    storedHyResult.setPages(hyResult.getPages());
                    storedHyResult.setSize(hyResult.getSize());
                    storedHyResult.getRecords().addAll(hyResult.getRecords());
                    break;
                // Every action that doInBackground handles has a case above, so a non-null result
                // never reaches this branch.
                default:
                    break;
            }
        }
    }

}
