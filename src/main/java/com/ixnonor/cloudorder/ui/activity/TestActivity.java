/*
 * Test screen with three buttons, each calling one test method on the presenter (AESTest, RSATest,
 * AESandRSA); messages the presenter sends back through updateMsg are written to logcat under the
 * full class name as tag.
 */
package com.ixnonor.cloudorder.ui.activity;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.ixnonor.cloudorder.R;
import com.ixnonor.cloudorder.base.BaseActivity;
import com.ixnonor.cloudorder.contract.TestContract;
import com.ixnonor.cloudorder.presenter.TestPresenter;

public class TestActivity extends BaseActivity<TestContract.Presenter> implements TestContract.View, View.OnClickListener {

    private static final String TAG = TestActivity.class.getName();

    @BindView(R.id.act_btn_CreateAES)
    Button btnCreateAES;

    @BindView(R.id.act_btn_CreateRSA)
    Button btnCreateRSA;

    @BindView(R.id.act_btn_AES_RSA)
    Button btnAES_RSA;

    @Override
    protected void initPresenter() {
        // mPresenter must be set here before any click, because onClick dereferences it without a
        // null check.
        mPresenter = new TestPresenter();
    }

    @Override
    protected void initView() {
        // All three buttons share this activity as listener; onClick tells them apart by view id.
        btnCreateAES.setOnClickListener(this);
        btnCreateRSA.setOnClickListener(this);
        btnAES_RSA.setOnClickListener(this);
    }

    @Override
    public void updateMsg(String msg) {
        Log.i(TAG, msg);
    }

    @Override
    public void toast(String msg) {
    }

    @Override
    public void onClick(View view) {
        // Ids other than the three buttons fall through to default and do nothing.
        switch (view.getId()) {
            case R.id.act_btn_CreateAES:
                mPresenter.AESTest();
                break;
            case R.id.act_btn_CreateRSA:
                mPresenter.RSATest();
                break;
            case R.id.act_btn_AES_RSA:
                mPresenter.AESandRSA();
                break;
            default:
                break;
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_test;
    }
}
