package com.ixnonor.cloudorder.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

/**
 * Base of the plain MVP screens: sets the layout, binds its views, then lets the subclass create
 * its presenter and set up the views, in that order.
 */
public abstract class BaseActivity<P extends IBasePresenter> extends AppCompatActivity {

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
}
