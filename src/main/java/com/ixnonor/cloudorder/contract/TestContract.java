/*
 * Declares a test contract whose Presenter exposes AES, RSA and combined test actions and whose
 * View displays a text message.
 */
package com.ixnonor.cloudorder.contract;

import com.ixnonor.cloudorder.base.IBasePresenter;
import com.ixnonor.cloudorder.base.IBaseView;

public interface TestContract {
    interface View extends IBaseView {
        public void updateMsg(String msg);
    }
    interface Presenter extends IBasePresenter<View> {

        public void AESandRSA();

        public void AESTest();

        public void RSATest();
    }
}
