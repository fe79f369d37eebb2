/*
 * Exercises the encryption helpers by round-tripping a fixed UserTest JSON string and logging each
 * stage. AESTest uses a generated AES key, and RSATest uses a freshly generated 1024-bit key pair.
 * AESandRSA uses the app's stored RSA keys through DataEncrypt, with a JSON serialize and parse
 * between encryption and decryption. Results appear only in the log, and exceptions are printed or
 * logged rather than thrown.
 */
package com.ixnonor.cloudorder.presenter;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.ixnonor.cloudorder.CoApp;
import com.ixnonor.cloudorder.bean.DataEncrypt;
import com.ixnonor.cloudorder.bean.UserTest;
import com.ixnonor.cloudorder.contract.TestContract;
import com.ixnonor.cloudorder.utils.AESUtil;
import com.ixnonor.cloudorder.utils.Base64Util;
import com.ixnonor.cloudorder.utils.RSAUtil;

import java.security.KeyPair;

public class TestPresenter implements TestContract.Presenter {

    /**
     * The log tag is the fully qualified class name.
     */
    private static final String TAG = TestPresenter.class.getName();

    private TestContract.View view;

    @Override
    public void attachView(TestContract.View view) {
        this.view = view;
    }

    @Override
    public void AESTest() {
        UserTest userTest = new UserTest();
        userTest.setName("abcedf");
        userTest.setCode("123456");
        String reqJson = JSON.toJSONString(userTest);
        Log.i(TAG, "JSON:-->" + reqJson);
        String sAESKey = null;
        try {
            // If key generation throws, the stack trace is printed and sAESKey stays null for the
            // calls below.
            sAESKey = AESUtil.getAESKey();
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.i(TAG, "AES KEY:-->" + sAESKey);
        // Encrypts, then decrypts with the same key. When the helpers agree, the decrypted log
        // line matches the JSON line above.
        String reqEnText = AESUtil.encrypt(reqJson, sAESKey);
        Log.i(TAG, "AES RE JSON:-->" + reqEnText);
        String reqDeText = AESUtil.decrypt(reqEnText, sAESKey);
        Log.i(TAG, "AES DE JSON:-->" + reqDeText);
    }


    @Override
    public void RSATest() {
        UserTest userTest = new UserTest();
        userTest.setName("abcedf");
        userTest.setCode("123456");

        String reqJson = JSON.toJSONString(userTest);
        Log.i(TAG, "JSON:-->" + reqJson);

        try {
            // A new key pair is made on each run, so the logged keys differ every time.
            KeyPair rsaKeyPair = RSAUtil.generateRSAKeyPair(1024);
            String tmpRsaPubKey = RSAUtil.getPublicKeyString(rsaKeyPair);
            // The helpers return keys as Base64 strings, while encrypt and decrypt take raw bytes.
            // Each key is decoded here and re-encoded only for logging.
            byte[] binRsaPubKey = Base64Util.base64Decode(tmpRsaPubKey);
            Log.d(TAG, "RSA PUB KEY ：" + Base64Util.base64Encode(binRsaPubKey));
            String tmpRsaPriKey = RSAUtil.getPrivateKeyString(rsaKeyPair);
            byte[] binRsaPriKey = Base64Util.base64Decode(tmpRsaPriKey);
            Log.d(TAG, "RSA PRI KEY ：" + Base64Util.base64Encode(binRsaPriKey));

            // getBytes uses the platform default charset, which is UTF-8 on Android, so it matches
            // the explicit UTF-8 decode below.
            byte[] reqBytes = reqJson.getBytes();
            byte[] reqEncryByte = RSAUtil.encryptByPublicKey(reqBytes, binRsaPubKey);
            // Encoding the ciphertext to a string and decoding it back imitates passing it as
            // text.
            String reqEncryStr = Base64Util.base64Encode(reqEncryByte);
            Log.d(TAG, "RSA EN JSON ：" + reqEncryStr);

            byte[] reqDecryByte = Base64Util.base64Decode(reqEncryStr);
            byte[] reqDecryBytes = RSAUtil.decryptByPrivateKey(reqDecryByte, binRsaPriKey);
            String reqDecryStr = new String(reqDecryBytes, "utf-8");
            Log.d(TAG, "RSA DE JSON：" + reqDecryStr);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public void AESandRSA() {
        UserTest userTest = new UserTest();
        userTest.setName("abcedf");
        userTest.setCode("123456");

        String reqJson = JSON.toJSONString(userTest);
        try {
            String tmpRsaPubKey = CoApp.getClient_RSA_pub_Key();
            Log.d(TAG, "SERVICE RSA PUB KEY ：" + tmpRsaPubKey);
            String tmpRsaPriKey = CoApp.getClient_RSA_pri_Key();
            // Logs only whether the private key is present, not its value.
            Log.d(TAG, "SERVICE RSA PRI KEY ：" + (tmpRsaPriKey != null ? "loaded" : "null"));

            DataEncrypt jsonData = new DataEncrypt();
            boolean bReturn = jsonData.encryptData(tmpRsaPubKey, reqJson);
            if (bReturn) {
                Log.i(TAG, "encryptData.encryptData(): success");
                // Serializing the encrypted object to JSON and parsing it into a new instance
                // imitates a transfer. decryptData therefore works only with fields that survive
                // fastjson's round trip.
                String jsonStr = JSON.toJSONString(jsonData);
                Log.i(TAG, "Client JSON DATA:" + jsonStr);

                DataEncrypt sJsonData = JSON.parseObject(jsonStr, DataEncrypt.class);
                // Decrypts with the stored private key. getAES and getData then return what
                // decryptData restored.
                bReturn = sJsonData.decryptData(tmpRsaPriKey);
                if (bReturn) {
                    Log.i(TAG, "jsonData.decryptData(): success");
                    Log.i(TAG, "sJsonData.getAES():" + sJsonData.getAES());
                    Log.i(TAG, "jsonData.decryptData(): " + sJsonData.getData());
                } else {
                    Log.i(TAG, "jsonData.decryptData(): failed");
                }

            } else {
                Log.i(TAG, "jsonData.encryptData(): failed");
            }

        } catch (Exception e) {
            Log.e(TAG, "encrypt/decrypt test failed", e);
        }
    }
}
