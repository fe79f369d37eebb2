/*
 * Declares the login MVP contract. The View supplies the typed user name and password, shows saved
 * credentials, the app version, dialogs and a treaty prompt, and opens the menu screen. The
 * Presenter handles treaty agreement, refreshes the view and performs login.
 */
package com.ixnonor.cloudorder.contract;

import com.ixnonor.cloudorder.base.IBasePresenter;
import com.ixnonor.cloudorder.base.IBaseView;

public interface LoginContract {

    interface View extends IBaseView {

        public String getUserName();

        public String getPassword();

        public void updateUsernameAndPassword(String username, String password);

        public void updateVersion(String version);

        public void showWaitDialog(String msg);

        public void disWaitDialog();

        public void showDialog(String msg);

        public void showTreatyDialog();

        public void showMenuActivity();
    }

    interface Presenter extends IBasePresenter<View> {

        public void agreeTreaty();

        public void updateView();

        public void login();
    }
}
