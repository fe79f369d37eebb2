package com.ixnonor.cloudorder.bean.bill;

/**
 * The parent bill a financing was split from. The app reads none of its fields.
 */
public class PrentLkLinkInfo {
}
