/*
 * Plain mutable holder of nine String properties for one file entry. Each setter assigns its
 * argument and each getter returns it, so a read always gives back the last value written, or null
 * before any write, with no checks between fields.
 */
package com.ixnonor.cloudorder.bean.bill;

/**
 * FnAttachInfoResVO uses this type as the element of all five of its lists, so one instance here
 * is one entry in any of those categories.
 */
public class FileInfo {
  private String fileNo;
  private String fileId;
  private String path;
  private String urlPath;
  private String fileName;
  private String fileType;
  private String fileUrl;
  private String fileQrUrl;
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
