package com.ixnonor.cloudorder.base;

import android.app.Activity;
import android.os.Bundle;

import tech.gujin.toast.ToastUtil;

/**
 * Base of the MVP screens that hold fragments: the same start as BaseActivity, and the toast and
 * activity that their views hand to the presenters.
 */
public abstract class BaseFragmentActivity<P extends IBasePresenter> extends BaseActivity<P> {

    /**
     * initView builds the screen's fragments anew and hands them their data, so the ones the
     * fragment manager saved are not restored in their place.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(null);
    }

    /**
     * Safe from any thread: ToastUtil posts to the main looper.
     */
    public void toast(String msg) {
        ToastUtil.show(msg);
    }

    public Activity getActivity() {
        return this;
    }
}
