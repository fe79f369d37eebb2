/*
 * Holds one stored file's identifiers, locations and a result string as mutable fields with plain
 * setters and getters; values go in and out unchanged, no field is derived from another, and unset
 * fields read null.
 */
package com.ixnonor.cloudorder.bean.bill;

public class ComFinanState {

    private String fileId;//文件id
    private String path;
    private String fileName;
    private String fileType;
    /**
     * fileUrl, fileQrUrl, path and urlPath are four independent strings; none is built from
     * another here.
     */
    private String fileUrl;
    private String fileQrUrl;
    private String urlPath;
    /**
     * Despite its name this is a String, not a Map; the class does not parse it.
     */
    private String resultMap;
    /**
     * fileNo is separate from fileId; setting either leaves the other as it was.
     */
    private String fileNo;

    public void setFileNo(String fileNo) {
        this.fileNo = fileNo;
    }

    public String getFileNo() {
        return fileNo;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public String getFileId() {
        return fileId;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public void setUrlPath(String urlPath) {
        this.urlPath = urlPath;
    }

    public String getUrlPath() {
        return urlPath;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileQrUrl(String fileQrUrl) {
        this.fileQrUrl = fileQrUrl;
    }

    public String getFileQrUrl() {
        return fileQrUrl;
    }

    public void setResultMap(String resultMap) {
        this.resultMap = resultMap;
    }

    public String getResultMap() {
        return resultMap;
    }
}
