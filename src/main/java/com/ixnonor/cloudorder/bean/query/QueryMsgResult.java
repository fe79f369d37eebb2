/*
 * Wraps one page of MsgRecord rows. It declares its own nested PageResult, whose ints start at 0
 * and whose records start null until set.
 */
package com.ixnonor.cloudorder.bean.query;

import com.ixnonor.cloudorder.bean.MsgRecord;

import java.util.LinkedList;

/**
 * One page of messages.
 */
public class QueryMsgResult {
    /**
     * Inside this file the name PageResult means the nested class below, not the generic one in
     * the same package.
     */
    private PageResult pageResult;

    public void setPageResult(PageResult pageResult) {
        this.pageResult = pageResult;
    }

    public PageResult getPageResult() {
        return pageResult;
    }

    /**
     * Mirrors the generic page's counters but is not generic and does not extend it, so code
     * written for the generic type cannot take it.
     */
    public static class PageResult {
        private int current;
        private int pages;
        private int size;
        private int total;
        /**
         * Declared as LinkedList rather than List, so a setter caller must supply exactly that
         * type.
         */
        private LinkedList<MsgRecord> records;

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

        public void setRecords(LinkedList<MsgRecord> records) {
            this.records = records;
        }

        public LinkedList<MsgRecord> getRecords() {
            return records;
        }
    }
}
