/*
 * Three strings kept as set. verName is text, so deciding whether it is newer than the installed
 * version needs a comparison this class does not make, and fileUrl may be null.
 */
package com.ixnonor.cloudorder.bean;

/**
 * Latest app version: its name, its description and where to download it.
 */
public class UpdateInfo {
    private String verName;
    private String verDesc;
    private String fileUrl;

    public void setVerName(String verName) {
        this.verName = verName;
    }

    public String getVerName() {
        return verName;
    }

    public void setVerDesc(String verDesc) {
        this.verDesc = verDesc;
    }

    public String getVerDesc() {
        return verDesc;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getFileUrl() {
        return fileUrl;
    }
}
