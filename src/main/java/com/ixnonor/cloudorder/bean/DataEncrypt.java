package com.ixnonor.cloudorder.bean;

import android.util.Log;

import com.ixnonor.cloudorder.utils.AESUtil;
import com.ixnonor.cloudorder.utils.Base64Util;
import com.ixnonor.cloudorder.utils.RSAUtil;

import java.nio.charset.StandardCharsets;

/**
 * Data sent encrypted: the data is AES-encrypted with a new key, and that key is RSA-encrypted
 * with the receiver's public key. Both fields are Base64 text, so the object survives JSON.
 * After decryptData the two fields hold the plain AES key and the plain data.
 */
public class DataEncrypt {
    private static final String TAG = DataEncrypt.class.getName();

    private String AES;
    private String data;

    /**
     * @param rsaPubKey Base64 X.509 public key
     * @param json      the data to send
     */
    public boolean encryptData(String rsaPubKey, String json) {
        try {
            String aesKey = AESUtil.getAESKey();
            String encrypted = AESUtil.encrypt(json, aesKey);
            if (encrypted == null) {
                return false;
            }
            byte[] key = RSAUtil.encryptByPublicKey(aesKey.getBytes(StandardCharsets.UTF_8),
                    Base64Util.base64Decode(rsaPubKey));
            AES = Base64Util.base64Encode(key);
            data = encrypted;
            return true;
        } catch (Exception ex) {
            Log.e(TAG, "encryptData: " + ex);
            return false;
        }
    }

    /**
     * @param rsaPriKey Base64 PKCS#8 private key matching the public key used to encrypt
     */
    public boolean decryptData(String rsaPriKey) {
        try {
            byte[] key = RSAUtil.decryptByPrivateKey(Base64Util.base64Decode(AES),
                    Base64Util.base64Decode(rsaPriKey));
            String aesKey = new String(key, StandardCharsets.UTF_8);
            String plain = AESUtil.decrypt(data, aesKey);
            if (plain == null) {
                return false;
            }
            AES = aesKey;
            data = plain;
            return true;
        } catch (Exception ex) {
            Log.e(TAG, "decryptData: " + ex);
            return false;
        }
    }

    public void setAES(String AES) {
        this.AES = AES;
    }

    public String getAES() {
        return AES;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }
}
