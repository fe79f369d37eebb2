/*
 * Lists the user's messages with a title search, tabs whose positions map to a read-status filter,
 * and a pull-to-refresh list that loads further pages on demand. Resume, the search key, the clear
 * button and a tab change each call swLayout.autoRefresh, whose listener runs LoadMsgAsyncTask to
 * fetch page 1. Load-more runs the same task to fetch the next page, using the title remembered at
 * the last refresh. mMsgResult holds the accumulated paging state and its records list, which the
 * adapter shares, so the delete and read tasks edit that list directly and then notify the
 * adapter. Tapping a row opens the message in PwMsg and sends a read update when it is unread.
 */
package com.ixnonor.cloudorder.ui.fragment;

import android.os.AsyncTask;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.ixnonor.cloudorder.R;
import com.ixnonor.cloudorder.base.BaseFragment;
import com.ixnonor.cloudorder.bean.MsgRecord;
import com.ixnonor.cloudorder.bean.query.QueryMsgResult;
import com.ixnonor.cloudorder.http.API;
import com.ixnonor.cloudorder.ui.custom.ClearEditText;
import com.ixnonor.cloudorder.ui.popupwindow.PwMsg;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class FragmentXX extends BaseFragment {

    @BindView(R.id.frag_xx_et_title)
    ClearEditText cetTitle;
    @BindView(R.id.frag_xx_sw_layout)
    SmartRefreshLayout swLayout;
    @BindView(R.id.frag_xx_tab_title)
    TabLayout tabTitle;
    @BindView(R.id.frag_xx_lv_msg)
    ListView lvMsg;
    // Message标题
    private String mTitle = "";
    // 上次刷新所用的标题，加载更多沿用它
    private String mQueryTitle = "";
    // Message结果
    private QueryMsgResult mMsgResult;
    // Message适配器
    private MsgAdapter mMsgAdapter;

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_xx;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads page 1, discarding any pages added by load-more.
        swLayout.autoRefresh();
    }

    @Override
    protected void initView() {
        cetTitle.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The watcher below already keeps mTitle in step, so this only turns the search
                // key into a refresh; returning false leaves the key event to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    mTitle = cetTitle.getText().toString();
                    swLayout.autoRefresh();
                }
                return false;
            }
        });

        cetTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Updates on every edit, so a refresh started by a tab change or the clear button
                // also uses the box's current text, whether or not it was searched.
                mTitle = s.toString();
            }
        });

        cetTitle.setOnClearClickListener(new ClearEditText.OnClearClickListener() {
            @Override
            public void onClick() {
                // Refreshes with mTitle, which the text watcher updates whenever the box changes.
                swLayout.autoRefresh();
            }
        });

        tabTitle.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // doInBackground reads the selected tab, so the refresh restarts at page 1 with
                // the new read-status filter.
                swLayout.autoRefresh();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        swLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A new task instance per trigger, as an AsyncTask runs only once.
                new LoadMsgAsyncTask(true).execute();
            }
        });

        swLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                new LoadMsgAsyncTask(false).execute();
            }
        });
    }

    // 查看消息
    private void showMsgInfo(MsgRecord msgRecord) {
        PwMsg pw = new PwMsg(getContext(), msgRecord);
        pw.showAtLocation(getView(), Gravity.RIGHT, 0, 0);

        // Exact string compare: only records still marked 未读 send a read update to the server.
        if (msgRecord.getReadStatus().equals("未读")) {
            UpdateMsgReadAsyncTask task = new UpdateMsgReadAsyncTask(msgRecord);
            task.execute();
        }
    }


    // 消息适配器
    private class MsgAdapter extends BaseAdapter {
        private List<MsgRecord> msgRecords;

        public MsgAdapter(List<MsgRecord> records) {
            // The list is held by reference, so records removed from or added to mMsgResult's list
            // show here after notifyDataSetChanged.
            msgRecords = records;
            if (msgRecords == null) {
                msgRecords = new ArrayList<>();
            }
        }

        @Override
        public int getCount() {
            return msgRecords.size();
        }

        @Override
        public Object getItem(int position) {
            return msgRecords.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A fresh row and holder are built on each call, so each row's listeners act on the
            // record bound in updateView.
            View itemView = LayoutInflater.from(getContext()).inflate(R.layout.item_msg, null);
            ViewHolder vh = new ViewHolder(itemView);
            vh.updateView(msgRecords.get(position));
            return itemView;
        }

        // View持有者
        private class ViewHolder {

            private TextView tvInfo;
            private Button btnDel;
            private RelativeLayout relMsg;
            private MsgRecord msgRecord;

            public ViewHolder(View view) {
                tvInfo = view.findViewById(R.id.item_msg_tv_info);
                btnDel = view.findViewById(R.id.item_msg_btn_del);
                relMsg = view.findViewById(R.id.item_msg_rel_layout);

                relMsg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reads the holder's msgRecord at click time, the record last set by
                        // updateView.
                        showMsgInfo(msgRecord);
                    }
                });

                btnDel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DeleteMsgReadAsyncTask task = new DeleteMsgReadAsyncTask(msgRecord);
                        task.execute();
                    }
                });
            }

            public void updateView(MsgRecord msgRecord) {
                // Both click listeners read this field, so it must be set before the row is shown.
                this.msgRecord = msgRecord;
                tvInfo.setText(msgRecord.getMsgTitle());
            }
        }
    }

    // 删除消息
    private class DeleteMsgReadAsyncTask extends AsyncTask<Void, Void, Boolean> {

        private MsgRecord msgRecord;

        public DeleteMsgReadAsyncTask(MsgRecord msgRecord) {
            this.msgRecord = msgRecord;
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            // Runs on a worker thread; the returned flag decides whether the row is removed.
            return API.MsgDelete(msgRecord.getMsgId());
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            if (aBoolean) {
                // Removing from the shared list is what drops the row; if a refresh has since
                // replaced the list, the record may be absent and nothing changes.
                mMsgResult.getPageResult().getRecords().remove(msgRecord);
                mMsgAdapter.notifyDataSetChanged();
            }
        }
    }

    // 更新消息操作任务异步类
    private class UpdateMsgReadAsyncTask extends AsyncTask<Void, Void, Boolean> {

        private MsgRecord msgRecord;

        public UpdateMsgReadAsyncTask(MsgRecord msgRecord) {
            this.msgRecord = msgRecord;
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            return API.MsgRead(msgRecord.getMsgId());
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            if (aBoolean) {
                // Only the 未读 tab drops a message once read; the others keep it, now read.
                msgRecord.setReadStatus("已读");
                // Position 1 is the tab that LoadMsgAsyncTask maps to 未读.
                if (tabTitle.getSelectedTabPosition() == 1) {
                    mMsgResult.getPageResult().getRecords().remove(msgRecord);
                }
                mMsgAdapter.notifyDataSetChanged();
            }
        }
    }

    // 加载Msg异步任务
    private class LoadMsgAsyncTask extends AsyncTask<Void, Void, QueryMsgResult> {

        private boolean isRefresh; // 是否为刷新操作

        public LoadMsgAsyncTask(boolean isRefresh) {
            this.isRefresh = isRefresh;
        }

        @Override
        protected QueryMsgResult doInBackground(Void... voids) {
            // A position outside 0 to 2, such as no selected tab, leaves readStatus empty, the
            // same as tab 0.
            int selectTab = tabTitle.getSelectedTabPosition();
            String readStatus = "";
            switch (selectTab) {
                case 0:
                    readStatus = "";
                    break;
                case 1:
                    readStatus = "未读";
                    break;
                case 2:
                    readStatus = "已读";
                    break;
            }

            if (isRefresh) {
                // 如果是刷新操作
                mQueryTitle = mTitle;
                // Page 1 with 10 records per page.
                return API.QueryMessage(mTitle, 1, 10, readStatus);
            } else {
                // 如果是加载更多操作，尚无结果时不加载
                if (mMsgResult == null) {
                    // There is no paging state to continue from before the first successful
                    // refresh.
                    return null;
                }
                int current = mMsgResult.getPageResult().getCurrent();
                int pages = mMsgResult.getPageResult().getPages();
                int loadedCount = mMsgResult.getPageResult().getRecords().size();
                int total = mMsgResult.getPageResult().getTotal();
                // 如果当前页小于总页数
                if (current < pages || loadedCount < total) {
                    return API.QueryMessage(mQueryTitle, current + 1, 10, readStatus);
                } else {
                    return null;
                }
            }
        }

        @Override
        protected void onPostExecute(QueryMsgResult result) {
            // A null result leaves the shown data unchanged, but the indicator below is still
            // finished.
            if (result != null) {
                // 查询结果不为空
                if (isRefresh) {
                    // 如果是刷新操作 替换旧数据
                    mMsgResult = result;
                    // A new adapter over the new records list, since the old adapter still holds
                    // the previous list.
                    mMsgAdapter = new MsgAdapter(mMsgResult.getPageResult().getRecords());
                    lvMsg.setAdapter(mMsgAdapter);
                } else {
                    // 如果是加载更多操作，添加数据到mMsgResult集合并更新界面
                    LinkedList<MsgRecord> moreRecord = result.getPageResult().getRecords();
                    mMsgResult.getPageResult().getRecords().addAll(moreRecord);
                    // Copying the paging fields lets the next load-more compute from the page just
                    // fetched.
                    mMsgResult.getPageResult().setCurrent(result.getPageResult().getCurrent());
                    mMsgResult.getPageResult().setPages(result.getPageResult().getPages());
                    mMsgResult.getPageResult().setTotal(result.getPageResult().getTotal());
                    mMsgAdapter.notifyDataSetChanged();
                }
            }

            // 关闭下拉和刷新
            if (isRefresh) {
                // Runs for every outcome, including null results, so the refresh or load-more
                // indicator never stays spinning.
                swLayout.finishRefresh();
            } else {
                swLayout.finishLoadMore();
            }
        }
    }
}
