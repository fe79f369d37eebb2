package com.ixnonor.cloudorder.bean;

/**
 * Reply envelope of every call: code, msg and the data field as raw JSON text, parsed again into the type each call expects.
 */
public class DataJson {
    private int code;
    private String msg;
    private String data;

    public void setCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }
}
