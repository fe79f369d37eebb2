/*
 * Binds the product screen's views. The constructor looks up five required views by id in the
 * given root and assigns each, cast to its type, to the activity's fields. unbind clears them
 * again. No listeners are attached here; ProductActivity sets its own in initView.
 */
package com.ixnonor.cloudorder.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.ixnonor.cloudorder.R;

public class ProductActivity_ViewBinding implements Unbinder {
  private ProductActivity target;

  public ProductActivity_ViewBinding(ProductActivity target) {
    // Uses the window's decor view as the root, so the content view must be set first or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public ProductActivity_ViewBinding(ProductActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is missing or the view has a
    // different type.
    target.tabHead = Utils.findRequiredViewAsType(source, R.id.act_prd_tab_header, "field 'tabHead'", TabLayout.class);
    target.vpContainer = Utils.findRequiredViewAsType(source, R.id.act_prd_vp_container, "field 'vpContainer'", ViewPager.class);
    target.linContainer = Utils.findRequiredViewAsType(source, R.id.act_prd_lin_container, "field 'linContainer'", LinearLayout.class);
    target.btnSP = Utils.findRequiredViewAsType(source, R.id.act_prd_btn_sp, "field 'btnSP'", Button.class);
    target.relBack = Utils.findRequiredViewAsType(source, R.id.act_prd_rel_back, "field 'relBack'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ProductActivity target = this.target;
    // A second unbind throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabHead = null;
    target.vpContainer = null;
    target.linContainer = null;
    target.btnSP = null;
    target.relBack = null;
  }
}
