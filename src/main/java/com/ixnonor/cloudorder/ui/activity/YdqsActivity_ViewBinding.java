/*
 * Finds the four annotated views of YdqsActivity by id, assigns them to its fields and sets them
 * back to null on unbind.
 */
package com.ixnonor.cloudorder.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.ixnonor.cloudorder.R;

public class YdqsActivity_ViewBinding implements Unbinder {
  private YdqsActivity target;

  @UiThread
  public YdqsActivity_ViewBinding(YdqsActivity target) {
    // Without an explicit source, lookups run under the window's decor view, so the layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YdqsActivity_ViewBinding(YdqsActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is missing or the view is not of the
    // expected class.
    target.tabHead = Utils.findRequiredViewAsType(source, R.id.act_ydqs_tab_header, "field 'tabHead'", TabLayout.class);
    target.vpContainer = Utils.findRequiredViewAsType(source, R.id.act_ydqs_vp_container, "field 'vpContainer'", ViewPager.class);
    target.linContainer = Utils.findRequiredViewAsType(source, R.id.act_ydqs_lin_container, "field 'linContainer'", LinearLayout.class);
    target.relBack = Utils.findRequiredViewAsType(source, R.id.act_ydqs_rel_back, "field 'relBack'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YdqsActivity target = this.target;
    // A second unbind call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabHead = null;
    target.vpContainer = null;
    target.linContainer = null;
    target.relBack = null;
  }
}
