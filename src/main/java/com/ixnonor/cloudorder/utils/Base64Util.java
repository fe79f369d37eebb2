package com.ixnonor.cloudorder.utils;

import android.util.Base64;

/**
 * Base64加解密
 * 
 */
public class Base64Util {

	/**
	 * 解码
	 * 
	 * @param str
	 * @return
	 */
	public static byte[] base64Decode(String str) {
		return Base64.decode(str, Base64.NO_WRAP);
	}

	/**
	 * 编码
	 * 
	 * @param bytes
	 * @return
	 */
	public static String base64Encode(byte[] bytes) {
		// NO_WRAP keeps the output on one line with no line breaks, so it fits in a single text
		// field.
		return Base64.encodeToString(bytes, Base64.NO_WRAP);
	}
}
