package com.ixnonor.cloudorder.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base fragment: inflates getLayoutID(), binds its views, then calls initView(). The binding is
 * released once, in whichever of onDestroyView and onDestroy comes first.
 */
public abstract class BaseFragment extends Fragment {

    private Unbinder mUnbinder;

    public BaseFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutID(), container, false);
        mUnbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void onDestroyView() {
        unbind();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        unbind();
        super.onDestroy();
    }

    private void unbind() {
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
    }

    protected abstract int getLayoutID();

    protected abstract void initView();
}
