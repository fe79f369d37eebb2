/*
 * Adds one extra nesting level: the rows and the per-status counts both live in the nested Page,
 * so a reader must go through page, then pageResult or statistics.
 */
package com.ixnonor.cloudorder.bean.query;

import com.ixnonor.cloudorder.bean.RecordGys;

import java.util.List;

/**
 * One page of suppliers with the count per status, both under page.
 */
public class QueryGysResult {
    /**
     * Null until set, and then both getters of the page are out of reach.
     */
    private Page page;

    public void setPage(Page page) {
        this.page = page;
    }

    public Page getPage() {
        return page;
    }

    /**
     * Same two parts as the other query results, one level down; the two are set independently.
     */
    public static class Page {
        private PageResult<RecordGys> pageResult;
        private List<QueryStatistic> statistics;

        public void setPageResult(PageResult<RecordGys> pageResult) {
            this.pageResult = pageResult;
        }

        public PageResult<RecordGys> getPageResult() {
            return pageResult;
        }

        public void setStatistics(List<QueryStatistic> statistics) {
            this.statistics = statistics;
        }

        public List<QueryStatistic> getStatistics() {
            return statistics;
        }
    }
}
