package com.ixnonor.cloudorder.bean.bill;

/**
 * Same field set as ComPolicy, Invoice and FileInfo. The list below marks fileNo and fileId as
 * required (Y), but no setter or constructor enforces that, so both can still be null when read.
 */
public class Contract {
    /**
     * fileNo Y string 文件编号
     * fileId Y string 文件id
     * path N string 文件路径
     * urlPath N string 文件下载地址
     * fileName N string 文件名称
     * fileType N string 文件类型
     * fileUrl N string 文件访问地址
     * fileQrUrl N string 文件二维码
     * resultMap N string
     */
    private String fileNo;
    private String fileId;
    private String path;
    private String urlPath;
    private String fileName;
    private String fileType;
    private String fileUrl;
    private String fileQrUrl;
    /**
     * resultMap has no description in the list above and, like every other field, is kept as raw
     * text.
     */
    private String resultMap;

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
