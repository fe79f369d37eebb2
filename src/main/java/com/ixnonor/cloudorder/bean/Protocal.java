package com.ixnonor.cloudorder.bean;

import java.io.Serializable;

/**
 * An agreement as the server returns it. Serializable because EventWeb carries it in an Intent; the app reads none of its fields.
 */
public class Protocal implements Serializable {
}
