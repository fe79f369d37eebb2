package com.ixnonor.cloudorder.event;

/**
 * Posted when a bill has been handled. The code is the menu page to show next.
 */
public class EventComplete {
    private int code;

    public EventComplete(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
