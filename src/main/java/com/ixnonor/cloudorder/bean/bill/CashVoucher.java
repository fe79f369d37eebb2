package com.ixnonor.cloudorder.bean.bill;

/**
 * A payment voucher of a settlement row. The app reads none of its fields.
 */
public class CashVoucher {
}
