/*
 * Handles the login screen's stored data and its login request. The user name and password are
 * encrypted with AESUtil using CoApp's local key before they go into the app's private
 * SharedPreferences file, and they are decrypted with the same key when read back. A treaty flag
 * in the same file records agreement as the string "1". The model also reads the app's version
 * name and sends the login request through the API.
 */
package com.ixnonor.cloudorder.model;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Message;

import com.ixnonor.cloudorder.CoApp;
import com.ixnonor.cloudorder.http.API;
import com.ixnonor.cloudorder.http.OkHttpUtils;
import com.ixnonor.cloudorder.utils.AESUtil;

import okhttp3.Call;

public class LoginModel {
    private Handler mHandler;

    public LoginModel(Handler handler) {
        this.mHandler = handler;
    }

    public void saveUserInfo(Context context, String username, String password) {
        // Opens the preferences file named after the package in private mode. getUserInfo,
        // isAgreeTreaty and recordTreaty open the same file, so all four share its keys.
        SharedPreferences preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        // Both values are encrypted with the same key that getUserInfo later uses to decrypt them,
        // so changing either side alone makes stored credentials unreadable.
        username = AESUtil.encrypt(username, CoApp.getLocalAESKey());
        password = AESUtil.encrypt(password, CoApp.getLocalAESKey());
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("username", username);
        editor.putString("password", password);
        // commit writes to disk synchronously and returns only when the write is done, unlike
        // apply.
        editor.commit();
    }

    /**
     * Reads back the values stored by saveUserInfo. The returned array holds the user name at
     * index 0 and the password at index 1.
     */
    public String[] getUserInfo(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        String username = preferences.getString("username", "");
        String password = preferences.getString("password", "");

        username = AESUtil.decrypt(username, CoApp.getLocalAESKey());
        password = AESUtil.decrypt(password, CoApp.getLocalAESKey());
        return new String[]{username, password};
    }

    public String getVersion(Context context) {
        String version;
        // Looks up the running app's own package with flags 0 and returns its versionName.
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            version = packageInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
            // If the lookup throws, a fixed fallback string is returned in place of a version, so
            // the method itself never throws.
            version = "无法获取到版本号";
        }
        return version;
    }

    public void queryLoginResult(String username, String password) {
        API.Login(username, password, new OkHttpUtils.ICallBack() {
            @Override
            public void onSuccessful(Call call, String s) {

            }

            @Override
            public void onFailure(Call call, String e) {
            }
        });
    }

    public boolean isAgreeTreaty(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        // Defaults to "0" when the key is missing, so a fresh install reads as not agreed. Only
        // the exact string "1" written by recordTreaty counts as agreed.
        String state = preferences.getString("Treaty", "0");
        if (state.equals("1"))
            return true;
        else
            return false;
    }

    public void recordTreaty(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // Stores the same string "1" that isAgreeTreaty checks for.
        editor.putString("Treaty", "1");
        editor.commit();
    }

    /**
     * 异常消息
     */
    private void handlerException(Exception e) {
        Message msg = new Message();
        msg.what = 1;
        msg.obj = e;
        // sendMessage queues the message to the handler's Looper.
        mHandler.sendMessage(msg);
    }

}
