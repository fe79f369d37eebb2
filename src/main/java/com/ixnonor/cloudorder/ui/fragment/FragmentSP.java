/*
 * Shows an approval screen with two tabs, pending and processed. Each tab is backed by a list of
 * query sources chosen from the current user's role in onCreate. A pull to refresh or a load more
 * starts a QueryBillAsyncTask, which runs every QueryBillRecord of both tabs in the background,
 * keeps only the rows of the tab shown, turns them into BillRecordSp rows and sorts them newest
 * first. onPostExecute either replaces that tab's list and adapter or appends to it, then sets
 * both tab counts from the totals reported by the queries. Opening a bill posts an EventBillDetail
 * on the EventBus, carrying the bill and the tab flag.
 */
package com.ixnonor.cloudorder.ui.fragment;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixnonor.cloudorder.CoApp;
import com.ixnonor.cloudorder.R;
import com.ixnonor.cloudorder.base.BaseFragment;
import com.ixnonor.cloudorder.bean.enmu.BillAction;
import com.ixnonor.cloudorder.bean.enmu.UserRoleType;
import com.ixnonor.cloudorder.bean.query.QueryRzResult;
import com.ixnonor.cloudorder.bean.query.QuerySxResult;
import com.ixnonor.cloudorder.bean.query.QueryYdResult;
import com.ixnonor.cloudorder.bean.record.BillRecordCp;
import com.ixnonor.cloudorder.bean.record.BillRecordRz;
import com.ixnonor.cloudorder.bean.record.BillRecordSp;
import com.ixnonor.cloudorder.bean.record.BillRecordSx;
import com.ixnonor.cloudorder.bean.record.BillRecordYd;
import com.ixnonor.cloudorder.event.EventBillDetail;
import com.ixnonor.cloudorder.http.API;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 审批界面
 */
public class FragmentSP extends BaseFragment {
    private static final String TAG = "com.ixnonor.cloudorder.ui.fragment.FragmentSP";

    @BindView(R.id.frag_sp_rel_db)
    RelativeLayout relDb;//待办区域
    @BindView(R.id.frag_sp_rel_ycl)
    RelativeLayout relYcl;//已处理区域
    @BindView(R.id.frag_sp_tv_db)
    TextView tvDB;//待办文字
    @BindView(R.id.frag_sp_tv_ycl)
    TextView tvYCL;//已处理文字
    @BindView(R.id.frag_sp_lv_bill)
    ListView lvBill;//单据列表
    @BindView(R.id.frag_sp_sw_refresh)
    SmartRefreshLayout swRefresh;//刷新布局
    @BindView(R.id.frag_sp_sw_header)
    ClassicsHeader swHeader;//刷新头
    @BindView(R.id.frag_sp_sw_footer)
    ClassicsFooter swFooter;//底部加载
    @BindView(R.id.frag_sp_lin_empty)
    LinearLayout linEmpty;//默认空布局

    /**
     * Selects the tab shown. Besides the adapter swap, it decides which query results the
     * background task keeps, which list onPostExecute writes to, whether new rows show the approve
     * button or the processed icon, and which list an item click indexes.
     */
    private boolean isDB = true;//是否待办

    /**
     * Built by a refresh and extended by load more; the adapter holds this same list object, so
     * appending to it and calling notifyDataSetChanged is enough to show new rows. It stays null
     * until the first refresh of its tab completes.
     */
    private List<BillRecordSp> mDBBillRecords;//待办单据列表
    private List<BillRecordSp> mYCLBillRecords;//已处理列表
    /**
     * Filled once in onCreate from the user's role; each entry pairs a source type with a state
     * code and caches its own last result between rounds. A role that matches no case in the init
     * methods leaves a list empty, so that tab shows the empty view and a count of 0.
     */
    private List<QueryBillRecord> mDbRecords = new ArrayList<>();//待办查询条件
    private List<QueryBillRecord> mYclRecords = new ArrayList<>();//已处理查询条件
    private MyBillAdapter mDBAdapter;//待办单据适配器
    private MyBillAdapter mYCLAdapter;//已处理适配器

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_sp;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The query lists are built here, before onResume calls autoRefresh and starts the first
        // task that iterates them.
        super.onCreate(savedInstanceState);
        //初始化云单查询条件
        initYDQueryParams();
        //初始化融资查询条件
        initRzQueryParams();
        //初始化产品管理查询条件
        initCpQueryParams();
        //初始化授信查询条件
        initSxQueryParams();
    }

    @Override
    public void onResume() {
        // Every return to this fragment reloads the shown tab from page one, because autoRefresh
        // fires the OnRefreshListener, which runs a task with isRefresh true.
        super.onResume();
        //自动进行刷新单据列表
        swRefresh.autoRefresh();
    }

    @Override
    protected void initView() {

        //切换待办布局
        relDb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Acts only when switching from the other tab; tapping the tab already shown does
                // nothing. The adapter left from this tab's last refresh is shown at once and is
                // replaced when the new refresh finishes.
                if (!isDB) {
                    //设置单据列表适配器
                    lvBill.setAdapter(mDBAdapter);
                    relDb.setBackgroundResource(R.drawable.shape_sp_tab_1);
                    relYcl.setBackgroundResource(R.drawable.shape_sp_tab_0);
                    tvDB.setTextColor(getContext().getResources().getColor(R.color.sp_text_select));
                    tvYCL.setTextColor(getContext().getResources().getColor(R.color.sp_text_unselect));
                    //设置待办界面标志
                    isDB = true;

                    //完成刷新
                    swRefresh.finishRefresh();
                    //自动刷新
                    swRefresh.autoRefresh();
                }
            }
        });

        //切换已处理布局
        relYcl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isDB) {
                    //设置单据列表适配器
                    lvBill.setAdapter(mYCLAdapter);
                    relDb.setBackgroundResource(R.drawable.shape_sp_tab_0);
                    relYcl.setBackgroundResource(R.drawable.shape_sp_tab_1);
                    tvDB.setTextColor(getContext().getResources().getColor(R.color.sp_text_unselect));
                    tvYCL.setTextColor(getContext().getResources().getColor(R.color.sp_text_select));
                    //设置已处理界面标志
                    isDB = false;

                    //完成刷新
                    swRefresh.finishRefresh();
                    //自动刷新
                    swRefresh.autoRefresh();
                }
            }
        });

        //设置刷新状态
        swRefresh.setEnableScrollContentWhenLoaded(false);
        swRefresh.setEnableScrollContentWhenRefreshed(false);

        //加载更多
        swRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                //异步加载更多记录
                new QueryBillAsyncTask(CoApp.getLoginResult().getCmUser().getCustId(), false).execute();
            }
        });

        //刷新记录
        swRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //异步刷新查询记录
                new QueryBillAsyncTask(CoApp.getLoginResult().getCmUser().getCustId(), true).execute();
            }
        });

        //单据列表item部分点击事件，检验单据信息
        lvBill.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the processed tab opens details on a row tap; pending rows open through the
                // approve button in each row. position indexes mYCLBillRecords, which is the list
                // the current adapter shows when isDB is false.
                if (!isDB) {//isDB为false，表示进入已处理单据详情
                    BillRecordSp billRecord = mYCLBillRecords.get(position);
                    checkBillDetails(billRecord);
                }
            }
        });

        // The empty layout appears whenever the current adapter has no rows, for example when the
        // role added no queries for that tab.
        lvBill.setEmptyView(linEmpty);
    }


    /**
     * 初始化云单查询条件
     */
    private void initYDQueryParams() {
        // Cloud bill queries (type 1). Each listed role gets one pending state code and a
        // processed code that is the next value; for example FUND_HANDLING waits on "4" and counts
        // "5" as processed. Roles without a case add no type-1 query.
        switch (CoApp.getCurrentUser().getRoleType()) {
            case CORE_EXAMINE:
                mDbRecords.add(new QueryBillRecord(1, "3"));
                mYclRecords.add(new QueryBillRecord(1, "4"));
                break;
            case FUND_HANDLING:
                mDbRecords.add(new QueryBillRecord(1, "4"));
                mYclRecords.add(new QueryBillRecord(1, "5"));
                break;
            case FUND_EXAMINE:
                mDbRecords.add(new QueryBillRecord(1, "5"));
                mYclRecords.add(new QueryBillRecord(1, "6"));
                break;
            case SUPPLY_HANDLING:
                mDbRecords.add(new QueryBillRecord(1, "6"));
                mYclRecords.add(new QueryBillRecord(1, "7"));
                break;
            case SUPPLY_EXAMINE:
                mDbRecords.add(new QueryBillRecord(1, "7"));
                mYclRecords.add(new QueryBillRecord(1, "8"));
                break;
        }
    }

    /**
     * 初始化融资查询条件
     */
    private void initRzQueryParams() {
        // Financing queries (type 2). FUND_HANDLING and SUPPLY_EXAMINE each watch two states, so
        // their tabs merge two type-2 queries. With FUND_HANDLING the pending tab ends up with
        // three sources: type 1 state "4", and type 2 states "4" and "7".
        switch (CoApp.getCurrentUser().getRoleType()) {
            case FUND_HANDLING:
                mDbRecords.add(new QueryBillRecord(2, "4"));
                mYclRecords.add(new QueryBillRecord(2, "5"));
                mDbRecords.add(new QueryBillRecord(2, "7"));
                mYclRecords.add(new QueryBillRecord(2, "8"));
                break;
            case FUND_EXAMINE:
                mDbRecords.add(new QueryBillRecord(2, "5"));
                mYclRecords.add(new QueryBillRecord(2, "6"));
                break;
            case SUPPLY_HANDLING:
                mDbRecords.add(new QueryBillRecord(2, "2"));
                mYclRecords.add(new QueryBillRecord(2, "3"));
                break;
            case SUPPLY_EXAMINE:
                mDbRecords.add(new QueryBillRecord(2, "3"));
                mYclRecords.add(new QueryBillRecord(2, "4"));
                mDbRecords.add(new QueryBillRecord(2, "6"));
                mYclRecords.add(new QueryBillRecord(2, "7"));
                break;
        }
    }

    /**
     * 初始化产品管理查询条件
     */
    private void initCpQueryParams() {
        // Only FUND_EXAMINE gets product management entries; its processed tab merges two state
        // codes.
        if (CoApp.getCurrentUser().getRoleType() == UserRoleType.FUND_EXAMINE) {
            mDbRecords.add(new QueryBillRecord(3, "0"));
            mYclRecords.add(new QueryBillRecord(3, "1"));
            mYclRecords.add(new QueryBillRecord(3, "2"));
        }
    }

    /**
     * 初始化授信管理查询条件
     */
    private void initSxQueryParams() {
        // Only FUND_EXAMINE gets credit entries; its processed tab merges state "1" and "NM".
        if (CoApp.getCurrentUser().getRoleType() == UserRoleType.FUND_EXAMINE) {
            mDbRecords.add(new QueryBillRecord(4, "0"));
            mYclRecords.add(new QueryBillRecord(4, "1"));
            mYclRecords.add(new QueryBillRecord(4, "NM"));
        }
    }

    /**
     * 查看单据详情
     */
    private void checkBillDetails(BillRecordSp billRecordSp) {
        // The subscriber receives both the bill and the current isDB, so it can tell a pending
        // bill from a processed one.
        EventBillDetail eventBillDetail = new EventBillDetail(billRecordSp, isDB);
        EventBus.getDefault().post(eventBillDetail);
    }

    /**
     * 查询单据的线程 参数 （custId，是否刷新）
     */
    private class QueryBillAsyncTask extends AsyncTask<Void, Void, List<BillRecordSp>> {
        private String custId;//客户号
        private boolean isRefresh;//是否刷新-->true为刷新，false为增加

        public QueryBillAsyncTask(String custId, boolean isRefresh) {
            this.custId = custId;
            this.isRefresh = isRefresh;
        }

        @Override
        protected void onPreExecute() {
            //禁用界面的控件
            relDb.setClickable(false);
            relYcl.setClickable(false);
            lvBill.setClickable(false);
            lvBill.setEnabled(false);
        }

        /**
         * 在后台发起查询,并且处理查询结果
         */
        @Override
        protected List<BillRecordSp> doInBackground(Void... voids) {
            // Runs off the main thread; every API call made through queryBillResult is a blocking
            // network request made here.
            List<BillRecordSp> billRecords = new ArrayList<>();
            //查询待办信息
            for (QueryBillRecord queryBillRecord : mDbRecords) {
                queryBillRecord.queryBillResult(custId, isRefresh);
                if (isDB) {//是待办
                    billRecords.addAll(queryBillRecord.getBillRecords());
                }
            }

            //查询已处理信息
            for (QueryBillRecord queryBillRecord : mYclRecords) {
                queryBillRecord.queryBillResult(custId, isRefresh);
                if (!isDB) {//非待办
                    billRecords.addAll(queryBillRecord.getBillRecords());
                }
            }

            //按照创建时间排序:由近到远排序
            listSort(billRecords);
            return billRecords;
        }

        @Override
        protected void onPostExecute(List<BillRecordSp> billRecordSps) {
            // A refresh replaces the tab's list and creates a new adapter around it. Load more
            // appends the new batch after the existing rows, so it is ordered within itself but
            // not against the earlier pages.
            if (isRefresh) {//刷新
                if (isDB) {//待办
                    mDBBillRecords = billRecordSps;
                    mDBAdapter = new MyBillAdapter(mDBBillRecords);
                    lvBill.setAdapter(mDBAdapter);
                } else {//已处理
                    mYCLBillRecords = billRecordSps;
                    mYCLAdapter = new MyBillAdapter(mYCLBillRecords);
                    lvBill.setAdapter(mYCLAdapter);
                }
                swRefresh.finishRefresh();//刷新完成
            } else {//加载更多
                if (isDB) {//待办
                    mDBBillRecords.addAll(billRecordSps);
                    mDBAdapter.notifyDataSetChanged();
                } else {//已处理
                    mYCLBillRecords.addAll(billRecordSps);
                    mYCLAdapter.notifyDataSetChanged();
                }
                swRefresh.finishLoadMore();//加载完成
            }

            //设置上方数量显示
            int totalDB = getTotalCount(true);
            int totalycl = getTotalCount(false);
            tvDB.setText("待办(" + totalDB + ")");
            tvYCL.setText("已处理(" + totalycl + ")");

            //开启点击
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    relDb.setClickable(true);
                    relYcl.setClickable(true);
                    lvBill.setClickable(true);
                    lvBill.setEnabled(true);
                }
            }, 800L);
        }

        /**
         * 获取各个查询的总条目
         */
        private int getTotalCount(boolean isDB) {
            int totalCount = 0;
            if (isDB) {//待办
                for (QueryBillRecord queryBillRecord : mDbRecords) {
                    totalCount += queryBillRecord.getTotalCount();
                }
            } else {//已处理
                for (QueryBillRecord queryBillRecord : mYclRecords) {
                    totalCount += queryBillRecord.getTotalCount();
                }
            }

            return totalCount;
        }

        /**
         * 对单据进行由近到远的时间排序
         *
         * @param billRecordSps
         */
        private void listSort(List<BillRecordSp> billRecordSps) {
            // Newest first: compare returns -1 when b1 was created later than b2. Times are parsed
            // as yyyy-MM-dd HH:mm:ss. If either time fails to parse, the stack trace is printed
            // and the pair compares as equal, so such rows have no defined place in the order.
            Collections.sort(billRecordSps, new Comparator<BillRecordSp>() {
                @Override
                public int compare(BillRecordSp b1, BillRecordSp b2) {
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    Date d1 = null;
                    Date d2 = null;
                    try {
                        d1 = sdf.parse(b1.getCreateTime());
                        d2 = sdf.parse(b2.getCreateTime());
                    } catch (Exception e) {
                        e.printStackTrace();
                        return 0;
                    }
                    if (d1.getTime() > d2.getTime()) {//d2早
                        return -1;
                    } else if (d1.getTime() == d2.getTime()) {//时间相同
                        return 0;
                    } else {//d1早
                        return 1;
                    }
                }
            });
        }
    }

    /**
     * 请求查询类
     */
    private class QueryBillRecord {
        private int type;//请求的类型 1：云单 2：融资 3：产品管理 4:授信管理
        private String stateCode;//请求的状态值
        private Object queryResult;//请求结果
        /**
         * Set by every queryBillResult call. It is false when load more finds nothing left, which
         * makes getBillRecords return an empty list, so earlier pages are not appended a second
         * time.
         */
        private boolean isNewData = false;//是否有新的数据

        public QueryBillRecord(int type, String stateCode) {
            this.type = type;
            this.stateCode = stateCode;
        }

        /**
         * 执行查询请求，更新queryResult的值
         *
         * @param custId
         */
        public void queryBillResult(String custId, boolean isRefresh) {
            // A refresh, or the first call with nothing cached, fetches page 1 with 10 rows.
            // Otherwise the next page is fetched, unless the cached page shows that none remain.
            switch (type) {
                case 1://云单
                    QueryYdResult queryYdResult = (QueryYdResult) queryResult;
                    if (isRefresh || queryYdResult == null) {//刷新
                        // This type-1 call takes no custId, unlike the financing and credit calls.
                        queryYdResult = API.QueryYdBillRecords(1, 10, stateCode);
                        queryResult = queryYdResult;
                        isNewData = true;
                    } else {//加载更多
                        //是否已经没有更多数据
                        boolean isOver = queryYdResult.getPageResult().getCurrent() >= queryYdResult.getPageResult().getPages() ||//当前页达到当前请求的最大页数
                                queryYdResult.getPageResult().getRecords().size() >= queryYdResult.getPageResult().getTotal();//当前请求结果已经达到总数量
                        // Example: on page 2 of 3 with 10 records and a total of 25, neither
                        // condition holds, so page 3 is fetched. With a total of 8 and all 8
                        // records on page 1, the second condition alone ends paging.
                        if (isOver) {//没有新数据
                            isNewData = false;
                        } else {
                            isNewData = true;
                            queryYdResult = API.QueryYdBillRecords(queryYdResult.getPageResult().getCurrent() + 1, 10, stateCode);
                            queryResult = queryYdResult;
                        }
                    }
                    break;
                case 2://融资
                    QueryRzResult queryRzResult = (QueryRzResult) queryResult;
                    if (isRefresh || queryRzResult == null) {//刷新
                        queryRzResult = API.QueryRZBillRecords(1, 10, custId, stateCode);
                        queryResult = queryRzResult;
                        isNewData = true;
                    } else {//加载更多
                        //是否已经没有更多数据
                        boolean isOver = queryRzResult.getPageResult().getCurrent() >= queryRzResult.getPageResult().getPages() ||//当前页达到当前请求的最大页数
                                queryRzResult.getPageResult().getRecords().size() >= queryRzResult.getPageResult().getTotal();//当前请求结果已经达到总数量
                        if (isOver) {//没有新数据
                            isNewData = false;
                        } else {
                            isNewData = true;
                            queryRzResult = API.QueryRZBillRecords(queryRzResult.getPageResult().getCurrent() + 1, 10, custId, stateCode);
                            queryResult = queryRzResult;
                        }
                    }
                    break;
                case 3://产品管理
                    List<BillRecordCp> billRecordCps = (List<BillRecordCp>) queryResult;
                    // Product records are not paged: the whole list is fetched on the first call
                    // or on a refresh. Later load-more calls mark no new data, so products appear
                    // once per refresh.
                    if ((billRecordCps == null || isRefresh)) {//无已经查询结果或者刷新请求
                        billRecordCps = API.QueryCPRecords(custId, stateCode);
                        queryResult = billRecordCps;
                        isNewData = true;
                    } else {//已有查询结果无需重复查询
                        isNewData = false;
                    }
                    break;
                case 4://授信
                    QuerySxResult querySxResult = (QuerySxResult) queryResult;
                    if (isRefresh || querySxResult == null) {//刷新
                        // Here the page number and page size follow custId and stateCode, the
                        // reverse of the financing call's argument order.
                        querySxResult = API.QuerySXRecords(custId, stateCode, 1, 10);
                        queryResult = querySxResult;
                        isNewData = true;
                    } else {//加载更多
                        //是否已经没有更多数据
                        boolean isOver = querySxResult.getPageResult().getCurrent() >= querySxResult.getPageResult().getPages() ||//当前页达到当前请求的最大页数
                                querySxResult.getPageResult().getRecords().size() >= querySxResult.getPageResult().getTotal();//当前请求结果已经达到总数量
                        if (isOver) {//没有新数据
                            isNewData = false;
                        } else {
                            isNewData = true;
                            querySxResult = API.QuerySXRecords(custId, stateCode, querySxResult.getPageResult().getCurrent() + 1, 10);
                            queryResult = querySxResult;
                        }
                    }
                    break;
            }
        }

        /**
         * 将已经执行过查询请求的数据转为list
         */
        public List<BillRecordSp> getBillRecords() {
            // Turns the cached result into display rows. billType is set to the source type, and
            // each row gets a name, an ID, a creation time and an HTML-styled info line. The
            // result is empty when nothing is cached or when the last query brought nothing new.
            List<BillRecordSp> billRecordSps = new ArrayList<>();
            if (queryResult != null && isNewData) {//有新存在新的查询结果
                switch (type) {
                    case 1://云单
                        QueryYdResult queryYdResult = (QueryYdResult) queryResult;
                        List<BillRecordYd> ydRecords = queryYdResult.getPageResult().getRecords();
                        for (BillRecordYd ydRecord : ydRecords) {
                            BillRecordSp billRecordSp = new BillRecordSp();
                            billRecordSp.setCreateTime(ydRecord.getCreateTime());
                            billRecordSp.setBillName(ydRecord.getLinkNo());
                            billRecordSp.setBillID(ydRecord.getLinkNo());
                            billRecordSp.setBillType(1);
                            // The strong and font tags in itemInfo are rendered by Html.fromHtml
                            // in updateView.
                            billRecordSp.setItemInfo(ydRecord.getIssuerName() + "  " + ydRecord.getCreatorName() + "  有一笔  " + ydRecord.getLinkAmt() + "  元  <strong><font color=#000000>云单开立申请</font></strong>");
                            billRecordSps.add(billRecordSp);
                        }
                        break;
                    case 2://融资
                        QueryRzResult queryRzResult = (QueryRzResult) queryResult;
                        List<BillRecordRz> rzRecords = queryRzResult.getPageResult().getRecords();
                        for (BillRecordRz rzRecord : rzRecords) {
                            BillRecordSp billRecordSp = new BillRecordSp();
                            billRecordSp.setCreateTime(rzRecord.getCreateTime());
                            billRecordSp.setBillName(rzRecord.getFinancNo());
                            billRecordSp.setBillID(rzRecord.getFinancNo());
                            billRecordSp.setBillType(2);
                            // Of the four sources, only financing rows set an action code, taken
                            // from the flow status. updateView looks up the button label from it.
                            billRecordSp.setActionCode(rzRecord.getFnFlowStatus());
                            billRecordSp.setItemInfo(rzRecord.getCustName() + "  " + rzRecord.getCreatorName() + "  有一笔  " + rzRecord.getLinkAmt() + "  元    <strong><font color=#000000>云单融资申请</font></strong>");
                            billRecordSps.add(billRecordSp);
                        }
                        break;
                    case 3://产品管理
                        List<BillRecordCp> billRecordCps = (List<BillRecordCp>) queryResult;
                        if (billRecordCps != null) {
                            for (BillRecordCp billRecordCp : billRecordCps) {
                                BillRecordSp billRecordSp = new BillRecordSp();
                                billRecordSp.setCreateTime(billRecordCp.getCreateTime());
                                billRecordSp.setBillName( "产品管理");//无实际意义，仅标识。无实际名称
                                billRecordSp.setBillID(billRecordCp.getProductId());
                                billRecordSp.setBillType(3);
                                billRecordSp.setItemInfo("您有一条待审批的产品管理，产品名称： " + billRecordCp.getProductName() + " \r\n请及时处理。");
                                billRecordSps.add(billRecordSp);
                            }
                        }
                        break;
                    case 4://授信
                        QuerySxResult querySxResult = (QuerySxResult) queryResult;
                        List<BillRecordSx> sxRecords = querySxResult.getPageResult().getRecords();
                        for (BillRecordSx sxRecord : sxRecords) {
                            BillRecordSp billRecordSp = new BillRecordSp();
                            billRecordSp.setBillName( "授信管理");//无实际意义，仅标识。无实际名称
                            billRecordSp.setBillID(sxRecord.getCpdId());
                            billRecordSp.setCreateTime(sxRecord.getCreateTime());
                            billRecordSp.setBillType(4);
                            billRecordSp.setItemInfo(sxRecord.getCreditorName() + "  对  " + sxRecord.getCustName() + "  进行了  " + sxRecord.getProductName() + "  的授信    授信总额度：  " + sxRecord.getTotalAmt());
                            billRecordSps.add(billRecordSp);
                        }
                        break;
                }
            }

            return billRecordSps;
        }

        /**
         * 获取查询的记录条目数
         */
        public int getTotalCount() {
            int totalCount = 0;
            switch (type) {
                case 1:
                    QueryYdResult queryYdResult = (QueryYdResult) queryResult;
                    if (queryYdResult != null) {
                        totalCount = queryYdResult.getPageResult().getTotal();
                    }
                    break;
                case 2:
                    QueryRzResult queryRzResult = (QueryRzResult) queryResult;
                    if (queryRzResult != null) {
                        totalCount = queryRzResult.getPageResult().getTotal();
                    }
                    break;
                case 3:
                    List<BillRecordCp> billRecordCps = (List<BillRecordCp>) queryResult;
                    if (billRecordCps != null) {
                        totalCount = billRecordCps.size();
                    }
                    break;
                case 4:
                    QuerySxResult querySxResult = (QuerySxResult) queryResult;
                    if (querySxResult != null) {
                        totalCount = querySxResult.getPageResult().getTotal();
                    }
                    break;
            }
            return totalCount;
        }
    }

    /**
     * 单据列表适配器
     */
    private class MyBillAdapter extends BaseAdapter {
        /**
         * Holds the given list by reference, so rows that onPostExecute appends show up after
         * notifyDataSetChanged. A null list is replaced by an empty one so getCount never fails.
         */
        private List<BillRecordSp> mBillRecords;

        public MyBillAdapter(List<BillRecordSp> billRecords) {
            this.mBillRecords = billRecords;
            if (mBillRecords == null) {
                mBillRecords = new ArrayList<>();
            }
        }

        @Override
        public int getCount() {
            return mBillRecords.size();
        }

        @Override
        public Object getItem(int i) {
            return mBillRecords.get(i);
        }

        @Override
        public long getItemId(int i) {
            // The row position doubles as its ID.
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // A new row is inflated on every call and the passed-in view is ignored. As a result,
            // each ViewHolder reads the current isDB when it is built, and the button or the
            // processed icon always matches the tab shown.
            View contentView = LayoutInflater.from(getContext()).inflate(R.layout.item_sp_bill, null);
            ViewHolder viewHolder = new ViewHolder(contentView);
            viewHolder.updateView(mBillRecords.get(i));
            return contentView;
        }

        private class ViewHolder {
            private TextView tvLinkNO;
            private TextView tvCreateTime;
            private TextView tvInfo;
            private Button btnSP;
            private ImageView ivYsp;
            private BillRecordSp billRecord;

            public ViewHolder(View v) {
                tvLinkNO = v.findViewById(R.id.item_sp_bill_tv_linkNO);
                tvCreateTime = v.findViewById(R.id.item_sp_bill_tv_createTime);
                tvInfo = v.findViewById(R.id.item_sp_bill_tv_info);
                btnSP = v.findViewById(R.id.item_sp_bill_btn_sp);
                btnSP.setVisibility(isDB ? View.VISIBLE : View.GONE);
                ivYsp = v.findViewById(R.id.item_sp_bill_iv_ysp);
                ivYsp.setVisibility(isDB ? View.GONE : View.VISIBLE);

                // The listener reads the billRecord field, so it opens whichever bill updateView
                // last bound to this holder.
                btnSP.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (isDB) {//待办
                            checkBillDetails(billRecord);
                        }
                    }
                });
            }

            public void updateView(BillRecordSp billRecord) {
                this.billRecord = billRecord;

                // Only types 1 and 2 set a number label. Product and credit rows keep the text
                // from the layout, since each row is freshly inflated.
                switch (billRecord.getBillType()) {
                    case 1://云单
                        tvLinkNO.setText("云单编号:  " + billRecord.getBillName());
                        break;
                    case 2://融资
                        tvLinkNO.setText("融资编号:  " + billRecord.getBillName());
                        break;
                }
                tvCreateTime.setText("申请时间: " + billRecord.getCreateTime());
                tvInfo.setText(Html.fromHtml(billRecord.getItemInfo()));
                BillAction billAction = BillAction.getByCode(billRecord.getActionCode());
                // Type-1 rows get fixed labels for SUPPLY_HANDLING and FUND_HANDLING; every other
                // row takes the name of the BillAction found for its action code.
                if (billRecord.getBillType() == 1 && CoApp.getCurrentUser().getRoleType() == UserRoleType.SUPPLY_HANDLING) {//是云单待办，并且是供货商受理
                    btnSP.setText("受理申请");
                } else if (billRecord.getBillType() == 1 && CoApp.getCurrentUser().getRoleType() == UserRoleType.FUND_HANDLING) {//是云单待办，并且是资金方受理
                    btnSP.setText("受理");
                } else {//其他的
                    btnSP.setText(billAction.getName());
                }
            }

            /**
             * 更新展示协议的地方
             *
             * @param context
             * @param tvInfo
             * @param info
             */
            private void updateTreaty(Context context, TextView tvInfo, String info) {
            }
        }
    }
}
