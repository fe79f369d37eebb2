package com.ixnonor.cloudorder.bean.query;

import com.ixnonor.cloudorder.bean.record.BillRecordYd;

import java.util.List;

/**
 * One page of cloud bills with the count per status.
 */
public class QueryYdResult {
    private PageResult pageResult;
    private List<QueryStatistic> statistics;

    public void setPageResult(PageResult pageResult) {
        this.pageResult = pageResult;
    }

    public PageResult getPageResult() {
        return pageResult;
    }

    public void setStatistics(List<QueryStatistic> statistics) {
        this.statistics = statistics;
    }

    public List<QueryStatistic> getStatistics() {
        return statistics;
    }

    public static class PageResult {
        private int current;
        private int pages;
        private int size;
        private int total;
        private List<BillRecordYd> records;

        public void setCurrent(int current) {
            this.current = current;
        }

        public int getCurrent() {
            return current;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public int getPages() {
            return pages;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public int getSize() {
            return size;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getTotal() {
            return total;
        }

        public void setRecords(List<BillRecordYd> records) {
            this.records = records;
        }

        public List<BillRecordYd> getRecords() {
            return records;
        }
    }
}
