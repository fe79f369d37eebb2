/*
 * Holds a Protocal, a URL string and an int tag as a Serializable event. With no constructor, the
 * fields start as null, null and zero until they are set. Java serialization also needs the
 * Protocal value to be serializable.
 */
package com.ixnonor.cloudorder.event;

import com.ixnonor.cloudorder.bean.Protocal;

import java.io.Serializable;

public class EventWeb implements Serializable {
    private Protocal protocal;
    private String Url;
    private int tag;

    public String getUrl() {
        return Url;
    }

    public void setUrl(String url) {
        Url = url;
    }

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {

        this.tag = tag;
    }

    public Protocal getProtocal() {
        return protocal;
    }

    public void setProtocal(Protocal protocal) {
        this.protocal = protocal;
    }
}
