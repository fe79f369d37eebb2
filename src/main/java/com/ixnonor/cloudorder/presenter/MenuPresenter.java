/*
 * Menu screen presenter whose only work is keeping the attached view in the inherited mView field.
 */
package com.ixnonor.cloudorder.presenter;

import com.ixnonor.cloudorder.base.BasePresenter;
import com.ixnonor.cloudorder.contract.MenuContact;

/**
 * Description: 首页菜单实现类
 */
public class MenuPresenter extends BasePresenter<MenuContact.View> implements MenuContact.Presenter {

    @Override
    public void attachView(MenuContact.View view) {
        mView = view;
    }
}
