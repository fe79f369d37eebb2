package com.ixnonor.cloudorder.bean.query;

import com.ixnonor.cloudorder.bean.BlockRecordCz;

import java.util.List;

/**
 * One page of block chain evidence rows; the page counters sit on this object itself.
 */
public class QueryCzResult {
    private int current;
    private int pages;
    private int size;
    private int total;
    private List<BlockRecordCz> records;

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

    public void setRecords(List<BlockRecordCz> records) {
        this.records = records;
    }

    public List<BlockRecordCz> getRecords() {
        return records;
    }
}
