package com.ixnonor.cloudorder.bean;

/**
 * One choice of a filter spinner: the name shown and the code sent.
 */
public class SpinnerData {
    private String name;
    private String code;

    public SpinnerData() {
    }

    public SpinnerData(String name, String code) {
        this.name = name;
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
