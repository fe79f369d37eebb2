package com.ixnonor.cloudorder.utils;

import android.util.Log;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES 工具类。
 * Keys and cipher texts are Base64 text. A cipher text is the random 16-byte IV followed by the
 * AES/CBC/PKCS5Padding output. encrypt and decrypt return null when they fail.
 */
public class AESUtil {

    private static final String TAG = AESUtil.class.getName();

    /** 算法名称 **/
    public static final String AES = "AES";

    public static final String TRANSFORMATION = AES + "/CBC/PKCS5Padding";

    private static final int IV_LENGTH = 16;

    /**
     * 生成一个新的128位密钥（Base64）
     */
    public static String getAESKey() throws Exception {
        KeyGenerator generator = KeyGenerator.getInstance(AES);
        generator.init(128);
        return Base64Util.base64Encode(generator.generateKey().getEncoded());
    }

    /**
     * 加密
     *
     * @param content 明文
     * @param key     Base64 密钥
     * @return Base64 密文
     */
    public static String encrypt(String content, String key) {
        try {
            byte[] iv = new byte[IV_LENGTH];
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(Base64Util.base64Decode(key), AES),
                    new IvParameterSpec(iv));
            byte[] data = cipher.doFinal(content.getBytes(StandardCharsets.UTF_8));
            byte[] out = new byte[IV_LENGTH + data.length];
            System.arraycopy(iv, 0, out, 0, IV_LENGTH);
            System.arraycopy(data, 0, out, IV_LENGTH, data.length);
            return Base64Util.base64Encode(out);
        } catch (Exception ex) {
            Log.e(TAG, "encrypt: " + ex);
            return null;
        }
    }

    /**
     * 解密
     *
     * @param content Base64 密文; an empty string (nothing stored yet) gives an empty string
     * @param key     Base64 密钥
     * @return 明文
     */
    public static String decrypt(String content, String key) {
        if (content.isEmpty()) {
            return "";
        }
        try {
            byte[] in = Base64Util.base64Decode(content);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(Base64Util.base64Decode(key), AES),
                    new IvParameterSpec(in, 0, IV_LENGTH));
            byte[] data = cipher.doFinal(in, IV_LENGTH, in.length - IV_LENGTH);
            return new String(data, StandardCharsets.UTF_8);
        } catch (Exception ex) {
            Log.e(TAG, "decrypt: " + ex);
            return null;
        }
    }
}
