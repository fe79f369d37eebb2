/*
 * Two string fields with plain setters and getters and no checks; unset fields read back as null.
 */
package com.ixnonor.cloudorder.bean;

/**
 * Sample object for the encryption checks.
 */
public class UserTest {
    private String name;
    private String code;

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
