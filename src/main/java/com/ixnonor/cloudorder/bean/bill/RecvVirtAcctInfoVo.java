package com.ixnonor.cloudorder.bean.bill;

/**
 * Virtual account of the receiver. The app reads none of its fields.
 */
public class RecvVirtAcctInfoVo {
}
