package com.ixnonor.cloudorder.bean;

import com.ixnonor.cloudorder.bean.cm.CmRegisterHis;

/**
 * One row of the supplier list: the supplier's registration, with its certification status as text.
 */
public class RecordGys extends CmRegisterHis {
    private String certStatusMsg;

    public void setCertStatusMsg(String certStatusMsg) {
        this.certStatusMsg = certStatusMsg;
    }

    public String getCertStatusMsg() {
        return certStatusMsg;
    }
}
