/*
 * Runs a count query for the screen's current action off the main thread and passes the total and
 * statistics to its view. Callers must call attachView and setAction first. Then init or
 * searchBills stores the filter map and the search-visible flag and starts an InitSearchAsyncTask.
 * That task shows a wait dialog, calls getSearchResult in the background to pick the API query
 * that matches mAction, and on the main thread hands the results to the view and dismisses the
 * dialog. Exceptions reported by the API callbacks go through handleException, which either posts
 * a login event or toasts the message. All state lives in the presenter's fields, and the task
 * reads each field when its step runs rather than copying it at launch.
 */
package com.ixnonor.cloudorder.presenter;

import android.os.AsyncTask;
import android.util.Log;

import com.ixnonor.cloudorder.CoApp;
import com.ixnonor.cloudorder.bean.enmu.ActionMenu;
import com.ixnonor.cloudorder.bean.query.QueryCzResult;
import com.ixnonor.cloudorder.bean.query.QueryDfqdResult;
import com.ixnonor.cloudorder.bean.query.QueryEdResult;
import com.ixnonor.cloudorder.bean.query.QueryGysResult;
import com.ixnonor.cloudorder.bean.query.QueryHyResult;
import com.ixnonor.cloudorder.bean.query.QueryRzResult;
import com.ixnonor.cloudorder.bean.query.QuerySxResult;
import com.ixnonor.cloudorder.bean.query.QueryYdResult;
import com.ixnonor.cloudorder.bean.query.SearchYdResult;
import com.ixnonor.cloudorder.contract.QueryContact;
import com.ixnonor.cloudorder.event.EventLogin;
import com.ixnonor.cloudorder.http.API;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import tech.gujin.toast.ToastUtil;

public class QueryPresenter implements QueryContact.Presenter {


    /**
     * Receives dialogs, toasts and search updates. It must be attached before init or searchBills,
     * because onPreExecute uses it at once.
     */
    private QueryContact.View mView;
    /**
     * Passed to updateSearchView once a query succeeds. It is read when the task finishes, so a
     * setIsShowSearch call made while a query runs decides what the view receives.
     */
    private boolean mIsShowSearch = false;
    /**
     * Filter map handed to every API query. searchBills stores the caller's map itself, so later
     * edits by the caller or through getQueryParams change what the next query sends.
     */
    private HashMap<String, String> mQueryParams;
    /**
     * Selects which API query getSearchResult runs and how onPostExecute reports it. If it is left
     * null, the switch throws, the outer catch returns null, and the user gets the no-result
     * toast.
     */
    private ActionMenu mAction;

    @Override
    public void attachView(QueryContact.View view) {
        mView = view;
    }

    /**
     * Resets to an unfiltered query with the search view hidden and starts a load. Each call
     * starts a new task and does not cancel one that is still running.
     */
    public void init() {
        mQueryParams = new HashMap<>();
        mIsShowSearch = false;
        new InitSearchAsyncTask().execute();
    }

    /**
     * Returns the live map, not a copy, so edits made through it change the filters used by the
     * next task.
     */
    public HashMap<String, String> getQueryParams() {
        return mQueryParams;
    }

    /**
     * Same load as init, but with the caller's filters and the search view marked as shown. The
     * map is not checked, so a null map goes straight to the API call.
     */
    public void searchBills(HashMap<String, String> queryParams) {
        this.mQueryParams = queryParams;
        mIsShowSearch = true;
        new InitSearchAsyncTask().execute();
    }

    public void setAction(ActionMenu action) {
        this.mAction = action;
    }

    public ActionMenu getAction() {
        return mAction;
    }

    public void setIsShowSearch(boolean isShowSearch) {
        this.mIsShowSearch = isShowSearch;
    }

    public boolean getIsShowSearch() {
        return mIsShowSearch;
    }

    /**
     * An AsyncTask instance can execute only once, so every load creates a new one. Its result map
     * carries the "AllCount" and "Statics" keys, or is null on any failure.
     */
    private class InitSearchAsyncTask extends AsyncTask<Void, Void, HashMap<String, Object>> {

        @Override
        protected void onPreExecute() {
            // Shown before the background work starts. onPostExecute dismisses it on both the
            // result path and the no-result path.
            mView.showWaitDialog("加载中...");
            super.onPreExecute();
        }

        @Override
        protected HashMap<String, Object> doInBackground(Void... voids) {
            return getSearchResult();
        }

        @Override
        protected void onPostExecute(HashMap<String, Object> searchResult) {
            if (searchResult != null) {
                // The cast unboxes the stored total. Every branch of getSearchResult that returns
                // a map puts "AllCount", so the key is present whenever the map is non-null.
                int allcount = (int) searchResult.get("AllCount");
                // Null for the two PUB_QKL actions, which store no "Statics" entry. For them the
                // default branch passes a null list to the view.
                List statistics = (List) searchResult.get("Statics");
                // For HX_GYS_GYSGL the statistics fetched from the page are dropped and null is
                // passed instead. Every other action forwards whatever was stored.
                switch (mAction) {
                    case HX_GYS_GYSGL:
                        mView.updateSearchFragments(null, allcount);
                        break;
                    default:
                        mView.updateSearchFragments(statistics, allcount);
                }
                mView.updateSearchView(mIsShowSearch);
            } else {
                // Covers every null outcome alike: an empty API result, an unknown or unset
                // action, or any exception.
                ToastUtil.show("无查询结果");
            }
            mView.disWaitDialog();
        }

        // Returns null when there is no result, the action is unknown or the query failed
        public HashMap<String, Object> getSearchResult() {
            try {
                // Filled by the matching branch with the total under "AllCount" and, except for
                // the two PUB_QKL actions, the statistics list under "Statics".
                HashMap<String, Object> map = new HashMap<>();

                // Each branch follows the same pattern. It calls that screen's API query with the
                // current filters, the fixed literals "1" and "10", and a callback that routes API
                // exceptions to handleException. A null result or a caught exception makes the
                // method return null. For example, ZJF_ED_EDGL with a page total of 25 yields a
                // map with AllCount 25 plus its statistics, and the view is updated with both.
                switch (mAction) {
                    //供应商列表
                    case HX_GYS_GYSGL:
                        try {
                            // Unlike the other branches, this result keeps its total and
                            // statistics under getPage(). Two extra fixed strings are passed
                            // before the paging literals.
                            QueryGysResult queryGysResult = API.SearchGysglResult(mQueryParams, "SP", "ALREADY_AUTHENTICATION", "1", "10", new API.APIQueryResult() {
                                @Override
                                public void onException(Exception e) {
                                    handleException(e);
                                }
                            });
                            if (queryGysResult != null) {
                                map.put("AllCount", queryGysResult.getPage().getPageResult().getTotal());
                                map.put("Statics", queryGysResult.getPage().getStatistics());
                            } else {
                                return null;
                            }

                        } catch (Exception e) {
                            Log.e("QueryPresenter", e.getMessage());
                            return null;
                        }
                        break;
                    //协同预订：预定查询
                    case HX_YD_YDCX:
                    // Three actions share this branch and send identical arguments.
                    case GYS_YD_YDCX:
                    case ZJF_YD_YDCX:

                        try {
                            SearchYdResult searchYdResult = API.SearchYdResult(mQueryParams, "", "1", "10", new API.APIQueryResult() {
                                @Override
                                public void onException(Exception e) {
                                    handleException(e);
                                }
                            });
                            if (searchYdResult != null) {
                                map.put("AllCount", searchYdResult.getPageResult().getTotal());
                                map.put("Statics", searchYdResult.getStatistics());
                            } else {
                                return null;
                            }
                        } catch (Exception e) {
                            Log.e("QueryPresenter", e.getMessage());
                            return null;
                        }
                        break;
                    //协同预订：待订确定查询
                    case HX_YD_YDDFQD:
                        try {
                            // The customer id comes from the stored login result. If any link in
                            // that chain is null, the exception is caught below and the method
                            // returns null.
                            QueryDfqdResult queryDfqdResult = API.SearchDfqdResult(mQueryParams, CoApp.getLoginResult().getCmUser().getCustId(), "", "1", "10", new API.APIQueryResult() {
                                @Override
                                public void onException(Exception e) {
                                    handleException(e);
                                }
                            });
                            if (queryDfqdResult != null) {
                                map.put("AllCount", queryDfqdResult.getPageResult().getTotal());
                                map.put("Statics", queryDfqdResult.getStatistics());
                            } else {
                                return null;
                            }
                        } catch (Exception e) {
                            Log.e("QueryPresenter", e.getMessage());
                            return null;
                        }
                        break;
                    //协同预订：订单签收查询
                    case HX_YD_KDCX:
                    // Three actions share this branch and send identical arguments.
                    case GYS_YD_YDQS:
                    case ZJF_YD_KDSP:
                        try {
                            QueryYdResult ydqsResult = API.SearchYdqsResult(mQueryParams, "", "1", "10", new API.APIQueryResult() {
                                @Override
                                public void onException(Exception e) {
                                    handleException(e);
                                }
                            });
                            if (ydqsResult != null) {
                                map.put("AllCount", ydqsResult.getPageResult().getTotal());
                                map.put("Statics", ydqsResult.getStatistics());
                            } else {
                                return null;
                            }
                        } catch (Exception e) {
                            Log.e("QueryPresenter", e.getMessage());
                            return null;
                        }
                        break;
                    //协同预订：收款确认查询
                    case ZJF_YD_SKQR:
                        try {
                            // Uses the same QueryDfqdResult type as HX_YD_YDDFQD, but calls a
                            // different API query and passes no customer id.
                            QueryDfqdResult skqrResult = API.SearchSkqrResult(mQueryParams, "", "1", "10", new API.APIQueryResult() {
                                @Override
                                public void onException(Exception e) {
                                    handleException(e);
                                }
                            });
                            if (skqrResult != null) {
                                map.put("AllCount", skqrResult.getPageResult().getTotal());
                                map.put("Statics", skqrResult.getStatistics());
                            } else {
                                return null;
                            }
                        } catch (Exception e) {
                            Log.e("QueryPresenter", e.getMessage());
                            return null;
                        }
                        break;
                    //供应链：授信管理查询
                    case ZJF_CP_SXGL:
                        try {
                            QuerySxResult querySxResult = API.SearchSxglResult(mQueryParams, CoApp.getLoginResult().getCmUser().getCustId(), "", "1", "10", new API.APIQueryResult() {
                                @Override
                                public void onException(Exception e) {
                                    handleException(e);
                                }
                            });
                            if (querySxResult != null) {
                                map.put("AllCount", querySxResult.getPageResult().getTotal());
                                map.put("Statics", querySxResult.getStatistics());
                            } else {
                                return null;
                            }
                        } catch (Exception e) {
                            Log.e("QueryPresenter", e.getMessage());
                            return null;
                        }
                        break;
                    //额度管理：额度管理查询
                    case ZJF_ED_EDGL:
                        try {
                            QueryEdResult queryEdResult = API.SearchEdglResult(mQueryParams, "", "", "1", "10", new API.APIQueryResult() {
                                @Override
                                public void onException(Exception e) {
                                    handleException(e);
                                }
                            });
                            if (queryEdResult != null) {
                                map.put("AllCount", queryEdResult.getPageResult().getTotal());
                                map.put("Statics", queryEdResult.getStatistics());
                            } else {
                                return null;
                            }
                        } catch (Exception e) {
                            Log.e("QueryPresenter", e.getMessage());
                            return null;
                        }
                        break;
                    //融资：放款查询
                    case ZJF_RZ_RZFK:
                        try {
                            QueryRzResult fkcxResult = API.SearchFkcxResult(mQueryParams, "", "", "1", "10", new API.APIQueryResult() {
                                @Override
                                public void onException(Exception e) {
                                    handleException(e);
                                }
                            });
                            if (fkcxResult != null) {
                                map.put("AllCount", fkcxResult.getPageResult().getTotal());
                                map.put("Statics", fkcxResult.getStatistics());
                            } else {
                                return null;
                            }
                        } catch (Exception e) {
                            Log.e("QueryPresenter", e.getMessage());
                            return null;
                        }
                        break;
                    //融资审批
                    case ZJF_RZ_RZSP:
                        try {
                            // Like HX_YD_YDDFQD, ZJF_CP_SXGL and GYS_RZ_YDRZ, this query is scoped
                            // by the logged-in customer id, so it also returns null when no login
                            // result is stored.
                            QueryRzResult rzspResult = API.SearchRzspResult(mQueryParams, CoApp.getLoginResult().getCmUser().getCustId(), "", "1", "10", new API.APIQueryResult() {
                                @Override
                                public void onException(Exception e) {
                                    handleException(e);
                                }
                            });
                            if (rzspResult != null) {
                                map.put("AllCount", rzspResult.getPageResult().getTotal());
                                map.put("Statics", rzspResult.getStatistics());
                            } else {
                                return null;
                            }
                        } catch (Exception e) {
                            Log.e("QueryPresenter", e.getMessage());
                            return null;
                        }
                        break;
                    //预订融资
                    case GYS_RZ_YDRZ:
                        try {
                            QueryRzResult queryRzResult = API.SearchYdrzResult(mQueryParams, CoApp.getLoginResult().getCmUser().getCustId(), "", "1", "10", new API.APIQueryResult() {
                                @Override
                                public void onException(Exception e) {
                                    handleException(e);
                                }
                            });
                            if (queryRzResult != null) {
                                map.put("AllCount", queryRzResult.getPageResult().getTotal());
                                map.put("Statics", queryRzResult.getStatistics());
                            } else {
                                return null;
                            }
                        } catch (Exception e) {
                            Log.e("QueryPresenter", e.getMessage());
                            return null;
                        }
                        break;
                    //充值记录
                    case PUB_QKL_CZCX:
                        try {
                            // Only the total is stored here, and it is read straight from the
                            // result rather than from a page result. No type string is passed.
                            QueryCzResult queryCzResult = API.SearchBlockCzRecord(mQueryParams, "1", "10", new API.APIQueryResult() {
                                @Override
                                public void onException(Exception e) {
                                    handleException(e);
                                }
                            });
                            if (queryCzResult != null) {
                                map.put("AllCount", queryCzResult.getTotal());
                            } else {
                                return null;
                            }
                        } catch (Exception e) {
                            Log.e("QueryPresenter", e.getMessage());
                            return null;
                        }
                        break;
                    //会员查询
                    case PUB_QKL_HYCX:
                        try {
                            QueryHyResult queryHyResult = API.SearchBlockHyRecord(mQueryParams, "1", "10", new API.APIQueryResult() {
                                @Override
                                public void onException(Exception e) {
                                    handleException(e);
                                }
                            });
                            if (queryHyResult != null) {
                                map.put("AllCount", queryHyResult.getTotal());
                            } else {
                                return null;
                            }

                        } catch (Exception e) {
                            Log.e("QueryPresenter", e.getMessage());
                            return null;
                        }
                        break;
                    // Any action without a branch returns null, which the caller shows as no
                    // result.
                    default:
                        return null;
                }

                return map;
            } catch (Throwable e) {
                return null;
            }
        }
    }

    @Override
    public void handleException(Exception e) {
        // String.valueOf turns a null message into the text "null", so a message-less exception
        // falls through to the toast instead of throwing here. Only a message containing this
        // exact substring posts EventLogin(1) on the default EventBus.
        if (String.valueOf(e.getMessage()).contains("code=403, msg=token不存在或者已经失效")) {
            EventBus.getDefault().post(new EventLogin(1));
        } else {
            // Reached for every other API exception. A null message is passed on as is.
            mView.toast(e.getMessage());
        }
    }
}
