/*
 * Holds one page of rows of any type along with its counters. All four ints start at 0 and records
 * starts null until set. Nothing keeps pages, size and total consistent with each other or with
 * the list length. The class is subclassed directly for some lists and wrapped alongside
 * per-status counts for others.
 */
package com.ixnonor.cloudorder.bean.query;

import java.util.List;

/**
 * One page of a list: where it stands among the pages, and its rows.
 */
public class PageResult<T> {
    private int current;
    private int pages;
    private int size;
    private int total;
    /**
     * Null, not empty, until setRecords is called.
     */
    private List<T> records;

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

    public void setRecords(List<T> records) {
        this.records = records;
    }

    public List<T> getRecords() {
        return records;
    }
}
