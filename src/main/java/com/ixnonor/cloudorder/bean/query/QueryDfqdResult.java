/*
 * Pairs one page of BillRecordDfqd rows with a list of per-status counts. The two parts are set
 * independently, so either may be null. The page counters are inside pageResult, not on this
 * object.
 */
package com.ixnonor.cloudorder.bean.query;

import com.ixnonor.cloudorder.bean.record.BillRecordDfqd;

import java.util.List;

/**
 * One page of settlement rows with the count per status.
 */
public class QueryDfqdResult {
    private PageResult<BillRecordDfqd> pageResult;
    private List<QueryStatistic> statistics;

    public void setPageResult(PageResult<BillRecordDfqd> pageResult) {
        this.pageResult = pageResult;
    }

    public PageResult<BillRecordDfqd> getPageResult() {
        return pageResult;
    }

    public void setStatistics(List<QueryStatistic> statistics) {
        this.statistics = statistics;
    }

    public List<QueryStatistic> getStatistics() {
        return statistics;
    }
}
