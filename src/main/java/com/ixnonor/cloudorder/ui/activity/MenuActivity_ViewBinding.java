/*
 * Connects MenuActivity's pager and tab layout to their views by id, searching from the window's
 * decor view by default. Each lookup throws if the id is missing or the view has an unexpected
 * type. unbind nulls both fields and throws IllegalStateException on a second call, because it
 * clears target first.
 */
package com.ixnonor.cloudorder.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.ixnonor.cloudorder.R;
import com.ixnonor.cloudorder.ui.custom.ScrollableViewPager;

public class MenuActivity_ViewBinding implements Unbinder {
  private MenuActivity target;

  public MenuActivity_ViewBinding(MenuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MenuActivity_ViewBinding(MenuActivity target, View source) {
    this.target = target;

    target.vpContainer = Utils.findRequiredViewAsType(source, R.id.act_menu_vp_view, "field 'vpContainer'", ScrollableViewPager.class);
    target.tabMenu = Utils.findRequiredViewAsType(source, R.id.act_menu_tab_menu, "field 'tabMenu'", TabLayout.class);
  }

  @Override
  public void unbind() {
    MenuActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpContainer = null;
    target.tabMenu = null;
  }
}
