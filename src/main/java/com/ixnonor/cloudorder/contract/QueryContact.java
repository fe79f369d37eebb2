/*
 * Declares the query screen contract. The View hands statistics to its FragmentSearch pages,
 * switches search mode on and off and shows a wait dialog. The Presenter only adds an exception
 * handler.
 */
package com.ixnonor.cloudorder.contract;

import com.ixnonor.cloudorder.base.IBasePresenter;
import com.ixnonor.cloudorder.base.IBaseView;
import com.ixnonor.cloudorder.bean.query.QueryStatistic;
import com.ixnonor.cloudorder.ui.fragment.FragmentSearch;

import java.util.List;

public interface QueryContact {

    interface View extends IBaseView {
        /**
         * Passes the statistics list together with the total count.
         */
        public void updateSearchFragments(List<QueryStatistic> statistics, int allCount);

        public void updateSearchView(boolean isSearch);

        /**
         * Lets code outside the View reach each of its FragmentSearch pages directly.
         */
        public List<FragmentSearch> getFragments();

        public void showWaitDialog(String msg);

        public void disWaitDialog();
    }

    interface Presenter extends IBasePresenter<View> {
        public void handleException(Exception e);
    }
}
