/*
 * Pairs a file's name with its path as two plain strings; no setter checks its input, so unset
 * fields read back as null.
 */
package com.ixnonor.cloudorder.bean.bill;

/**
 * A file a company uploaded.
 */
public class UpFile {
    private String fileName;
    private String filePath;

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getFilePath() {
        return filePath;
    }
}
