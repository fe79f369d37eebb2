/*
 * Plain holder for two link strings: each setter stores its argument unchanged, null included, and
 * the matching getter returns it as stored.
 */
package com.ixnonor.cloudorder.bean;

/**
 * Links to a bill's certificate and payment documents.
 */
public class BillECert {
    private String certUrl;
    private String payUrl;

    public void setCertUrl(String certUrl) {
        this.certUrl = certUrl;
    }

    public String getCertUrl() {
        return certUrl;
    }

    public void setPayUrl(String payUrl) {
        this.payUrl = payUrl;
    }

    public String getPayUrl() {
        return payUrl;
    }
}
