package com.ixnonor.cloudorder.bean;

/**
 * Page where a document is signed electronically.
 */
public class ECSignUrl {
    private String signUrl;

    public void setSignUrl(String signUrl) {
        this.signUrl = signUrl;
    }

    public String getSignUrl() {
        return signUrl;
    }
}
