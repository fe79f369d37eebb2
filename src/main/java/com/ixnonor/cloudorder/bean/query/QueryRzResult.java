/*
 * Pairs one page of BillRecordRz rows with a list of per-status counts. The two parts are set
 * independently, and either stays null until set. Paging sits inside pageResult.
 */
package com.ixnonor.cloudorder.bean.query;

import com.ixnonor.cloudorder.bean.record.BillRecordRz;

import java.util.List;

/**
 * One page of financings with the count per status.
 */
public class QueryRzResult {
    private PageResult<BillRecordRz> pageResult;
    private List<QueryStatistic> statistics;

    public void setPageResult(PageResult<BillRecordRz> pageResult) {
        this.pageResult = pageResult;
    }

    public PageResult<BillRecordRz> getPageResult() {
        return pageResult;
    }

    public void setStatistics(List<QueryStatistic> statistics) {
        this.statistics = statistics;
    }

    public List<QueryStatistic> getStatistics() {
        return statistics;
    }
}
