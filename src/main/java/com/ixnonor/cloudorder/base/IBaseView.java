package com.ixnonor.cloudorder.base;

import android.app.Activity;

/**
 * What every screen offers its presenter.
 */
public interface IBaseView {

    void toast(String msg);

    Activity getActivity();
}
