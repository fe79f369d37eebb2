/*
 * Handles the login screen: updateView restores the treaty state, the version and any saved
 * credentials, and login checks the inputs and then runs LoginAsyncTask, which calls the login API
 * off the main thread. On a 200 reply it stores the login result and token and picks the user's
 * role from the comma-separated role codes. It opens the menu and saves the credentials only when
 * that role is usable.
 */
package com.ixnonor.cloudorder.presenter;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;

import com.alibaba.fastjson.JSON;
import com.ixnonor.cloudorder.CoApp;
import com.ixnonor.cloudorder.bean.DataJson;
import com.ixnonor.cloudorder.bean.LoginResult;
import com.ixnonor.cloudorder.bean.User;
import com.ixnonor.cloudorder.bean.enmu.UserRoleType;
import com.ixnonor.cloudorder.contract.LoginContract;
import com.ixnonor.cloudorder.http.API;
import com.ixnonor.cloudorder.model.LoginModel;

/**
 * Description: 登录的实现类
 */
public class LoginPresenter implements LoginContract.Presenter {

    private LoginContract.View mView;
    private LoginModel mModel;

    /**
     * Passed to LoginModel but ignores every message.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
        }
    };

    public LoginPresenter(){
        mModel = new LoginModel(mHandler);
    }

    @Override
    public void attachView(LoginContract.View view) {
        mView = view;
    }

    @Override
    public void updateView() {
        // The treaty dialog is shown only when the model reports no recorded agreement;
        // agreeTreaty records it.
        if (!mModel.isAgreeTreaty(mView.getActivity())) {
            mView.showTreatyDialog();
        }
        mView.updateVersion(mModel.getVersion(mView.getActivity()));
        String[] infos = mModel.getUserInfo(mView.getActivity());
        // When saved credentials exist, the array's first slot holds the user name and the second
        // the password.
        if (infos != null) {
            mView.updateUsernameAndPassword(infos[0],infos[1]);
        }
    }

    @Override
    public void login() {
        String userName = mView.getUserName();
        String password = mView.getPassword();
        // Both fields must be non-empty; otherwise no request is made and only a toast is shown.
        if (!userName.isEmpty() && !password.isEmpty()) {
            new LoginAsyncTask(userName, password).execute();
        } else {
            mView.toast("用户账号密码不能为空");
        }
    }

    @Override
    public void agreeTreaty() {
        mModel.recordTreaty(mView.getActivity());
    }

    /**
     * 登录 子线程
     */
    private class LoginAsyncTask extends AsyncTask<Void, Void, DataJson> {

        /**用户名*/
        private String userName;
        /**密码*/
        private String password;

        /**
         * 构造方法
         * 初始化用户名和密码
         * @param userName 用户名
         * @param password 密码
         */
        public LoginAsyncTask(String userName, String password) {
            this.userName = userName;
            this.password = password;
        }

        @Override
        protected void onPreExecute() {
            mView.showWaitDialog("登录中...");
        }

        @Override
        protected DataJson doInBackground(Void... params) {
            return API.LoginB(userName, password);
        }

        @Override
        protected void onPostExecute(DataJson dataJson) {
            // A non-200 code shows the server message and stores neither result nor token.
            if (dataJson.getCode() != 200) {
                mView.toast(dataJson.getMsg());
            } else {
                LoginResult result = JSON.parseObject(dataJson.getData(), LoginResult.class);
                if (result != null){
                    // Result and token are stored before the role check, so they stay set even if
                    // the role is then rejected.
                    CoApp.setLoginResult(result);
                    API.setToken(result.getToken());
                    User user = new User();
                    user.setCompanyName(result.getCompany().getCustName());
                    user.setName(result.getCmUser().getName());
                    if (result.getCmUser().getRoleCodes() != null){
                        String[] roles = result.getCmUser().getRoleCodes().split(",");
                        // The first code that maps to a known role wins; e.g. with "X,B" where X
                        // is unknown and B known, B is set and the loop stops.
                        for (String role : roles){
                            UserRoleType roleType = UserRoleType.getByCode(role);
                            if (roleType != UserRoleType.UNKNOWN){
                                user.setRoleType(roleType);
                                break;
                            }
                        }
                    }
                    // Login goes ahead only when the user's role is not UNKNOWN; credentials are
                    // saved after this check, not before.
                    if (user.getRoleType() == UserRoleType.UNKNOWN){
                        mView.toast("用户角色不可用");
                    }else {
                        CoApp.setCurrentUser(user);
                        mModel.saveUserInfo(mView.getActivity(),userName,password);
                        mView.showMenuActivity();
                    }
                }else {
                    mView.toast("登录失败");
                }
            }
            // Dismissed after every branch of the reply handling.
            mView.disWaitDialog();
        }
    }
}
