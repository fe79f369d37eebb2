/*
 * Declares an empty menu MVP contract whose View and Presenter add nothing to their base
 * interfaces.
 */
package com.ixnonor.cloudorder.contract;

import com.ixnonor.cloudorder.base.IBasePresenter;
import com.ixnonor.cloudorder.base.IBaseView;

public interface MenuContact {
    interface View extends IBaseView {
        
    }
    interface Presenter extends IBasePresenter<View> {
        
    }
}
