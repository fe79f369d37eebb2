/*
 * Declares the entry-screen contract. Its Presenter takes the calling Activity both to request
 * permissions and to start the login activity, and the View adds nothing to IBaseView.
 */
package com.ixnonor.cloudorder.contract;

import android.app.Activity;

import com.ixnonor.cloudorder.base.IBasePresenter;
import com.ixnonor.cloudorder.base.IBaseView;

public interface MainContract {
    interface View extends IBaseView {
        
    }
    interface Presenter extends IBasePresenter<View> {
        public void requestPermission(Activity activity);

        public  void startLoginActivity(Activity activity);
    }
}
