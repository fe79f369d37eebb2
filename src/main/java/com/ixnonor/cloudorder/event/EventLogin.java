package com.ixnonor.cloudorder.event;

/**
 * Ends the session. Tag 1: the token was rejected, the user is asked to log in again; tag 0: the
 * session ends at once (logout, changed password).
 */
public class EventLogin {
    private int tag;

    public EventLogin(int tag) {
        this.tag = tag;
    }

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }
}
