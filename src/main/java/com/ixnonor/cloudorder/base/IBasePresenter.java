package com.ixnonor.cloudorder.base;

/**
 * A presenter is given its view through attachView before it is used.
 */
public interface IBasePresenter<V> {

    void attachView(V view);
}
