/*
 * Pairs one page of BillRecordEd rows with a list of per-status counts. The two parts are set
 * independently, and either stays null until set. Paging sits inside pageResult.
 */
package com.ixnonor.cloudorder.bean.query;

import com.ixnonor.cloudorder.bean.record.BillRecordEd;

import java.util.List;

/**
 * One page of credit limits with the count per status.
 */
public class QueryEdResult {
    private PageResult<BillRecordEd> pageResult;
    private List<QueryStatistic> statistics;

    public void setPageResult(PageResult<BillRecordEd> pageResult) {
        this.pageResult = pageResult;
    }

    public PageResult<BillRecordEd> getPageResult() {
        return pageResult;
    }

    public void setStatistics(List<QueryStatistic> statistics) {
        this.statistics = statistics;
    }

    public List<QueryStatistic> getStatistics() {
        return statistics;
    }
}
