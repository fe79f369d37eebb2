package com.ixnonor.cloudorder;

import android.app.Application;
import android.content.SharedPreferences;
import android.util.Log;

import com.arialyy.aria.core.Aria;
import com.ixnonor.cloudorder.bean.LoginResult;
import com.ixnonor.cloudorder.bean.User;
import com.ixnonor.cloudorder.utils.AESUtil;
import com.ixnonor.cloudorder.utils.Base64Util;
import com.ixnonor.cloudorder.utils.RSAUtil;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.security.KeyPair;

import tech.gujin.toast.ToastUtil;

/**
 * The application: sets up the libraries and holds the session (login result and user) and the
 * app's keys. The local AES key and the client RSA key pair are made on the first start and kept
 * in the app's preferences, so what was encrypted with them can be read after a restart.
 */
public class CoApp extends Application {
    private static final String TAG = CoApp.class.getName();

    private static LoginResult loginResult;
    private static User user;
    private static String localAESKey;
    private static String clientRSAPubKey;
    private static String clientRSAPriKey;

    @Override
    public void onCreate() {
        super.onCreate();
        ToastUtil.initialize(this);
        Aria.init(this);
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new ClassicsHeader(context));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context));
        initKeys();
    }

    private void initKeys() {
        SharedPreferences preferences = getSharedPreferences(getPackageName(), MODE_PRIVATE);
        localAESKey = preferences.getString("localAESKey", null);
        clientRSAPubKey = preferences.getString("clientRSAPubKey", null);
        clientRSAPriKey = preferences.getString("clientRSAPriKey", null);
        try {
            SharedPreferences.Editor editor = preferences.edit();
            if (localAESKey == null) {
                localAESKey = AESUtil.getAESKey();
                editor.putString("localAESKey", localAESKey);
            }
            if (clientRSAPubKey == null || clientRSAPriKey == null) {
                KeyPair keyPair = RSAUtil.generateRSAKeyPair(1024);
                clientRSAPubKey = Base64Util.base64Encode(RSAUtil.getPublicKey(keyPair));
                clientRSAPriKey = Base64Util.base64Encode(RSAUtil.getPrivateKey(keyPair));
                editor.putString("clientRSAPubKey", clientRSAPubKey);
                editor.putString("clientRSAPriKey", clientRSAPriKey);
            }
            editor.commit();
        } catch (Exception e) {
            Log.e(TAG, "initKeys: " + e);
        }
    }

    public static void setLoginResult(LoginResult result) {
        loginResult = result;
    }

    public static LoginResult getLoginResult() {
        return loginResult;
    }

    public static void setCurrentUser(User u) {
        user = u;
    }

    public static User getCurrentUser() {
        return user;
    }

    /**
     * Base64 AES key for the data the app keeps on the device.
     */
    public static String getLocalAESKey() {
        return localAESKey;
    }

    /**
     * Base64 X.509 public key of the client key pair.
     */
    public static String getClient_RSA_pub_Key() {
        return clientRSAPubKey;
    }

    /**
     * Base64 PKCS#8 private key of the client key pair.
     */
    public static String getClient_RSA_pri_Key() {
        return clientRSAPriKey;
    }
}
