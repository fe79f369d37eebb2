/*
 * Pairs one page of BillRecordYd rows with a list of per-status counts. The two parts are set
 * independently, and either stays null until set. Paging sits inside pageResult.
 */
package com.ixnonor.cloudorder.bean.query;

import com.ixnonor.cloudorder.bean.record.BillRecordYd;

import java.util.List;

/**
 * One page of cloud bills with the count per status.
 */
public class QueryYdResult {
    private PageResult<BillRecordYd> pageResult;
    private List<QueryStatistic> statistics;

    public void setPageResult(PageResult<BillRecordYd> pageResult) {
        this.pageResult = pageResult;
    }

    public PageResult<BillRecordYd> getPageResult() {
        return pageResult;
    }

    public void setStatistics(List<QueryStatistic> statistics) {
        this.statistics = statistics;
    }

    public List<QueryStatistic> getStatistics() {
        return statistics;
    }
}
