/*
 * Pairs one page of BillRecordSx rows with a list of per-status counts. The two parts are set
 * independently, and either stays null until set. Paging sits inside pageResult.
 */
package com.ixnonor.cloudorder.bean.query;

import com.ixnonor.cloudorder.bean.record.BillRecordSx;

import java.util.List;

/**
 * One page of credit applications with the count per status.
 */
public class QuerySxResult {
    private PageResult<BillRecordSx> pageResult;
    private List<QueryStatistic> statistics;

    public void setPageResult(PageResult<BillRecordSx> pageResult) {
        this.pageResult = pageResult;
    }

    public PageResult<BillRecordSx> getPageResult() {
        return pageResult;
    }

    public void setStatistics(List<QueryStatistic> statistics) {
        this.statistics = statistics;
    }

    public List<QueryStatistic> getStatistics() {
        return statistics;
    }
}
