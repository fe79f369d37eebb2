package com.ixnonor.cloudorder.base;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import tech.gujin.toast.ToastUtil;

/**
 * Base of the MVP screens that hold fragments: sets the layout, binds its views, then lets the
 * subclass create its presenter and set up the views, in that order.
 */
public abstract class BaseFragmentActivity<P extends IBasePresenter> extends AppCompatActivity {

    protected P mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initPresenter();
        initView();
    }

    protected abstract int getLayoutId();

    protected abstract void initPresenter();

    protected abstract void initView();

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
