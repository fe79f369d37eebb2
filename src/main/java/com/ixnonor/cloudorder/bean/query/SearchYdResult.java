/*
 * Pairs one page of BillSearchYd search hits with a list of per-status counts. The two parts are
 * set independently, and either stays null until set. Paging sits inside pageResult.
 */
package com.ixnonor.cloudorder.bean.query;

import com.ixnonor.cloudorder.bean.BillSearchYd;

import java.util.List;

/**
 * One page of the cloud bill search with the count per status.
 */
public class SearchYdResult {
    private PageResult<BillSearchYd> pageResult;
    private List<QueryStatistic> statistics;

    public void setPageResult(PageResult<BillSearchYd> pageResult) {
        this.pageResult = pageResult;
    }

    public PageResult<BillSearchYd> getPageResult() {
        return pageResult;
    }

    public void setStatistics(List<QueryStatistic> statistics) {
        this.statistics = statistics;
    }

    public List<QueryStatistic> getStatistics() {
        return statistics;
    }
}
