package com.ixnonor.cloudorder.base;

/**
 * Keeps the attached view in mView for the subclasses.
 */
public class BasePresenter<V> implements IBasePresenter<V> {

    protected V mView;

    @Override
    public void attachView(V view) {
        mView = view;
    }
}
