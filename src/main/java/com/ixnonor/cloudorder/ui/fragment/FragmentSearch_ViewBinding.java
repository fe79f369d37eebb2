/*
 * Fills FragmentSearch's bill list, empty-state layout and refresh layout from a root view, and
 * clears them on unbind. The fields are usable only between those two calls.
 */
package com.ixnonor.cloudorder.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnonor.cloudorder.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentSearch_ViewBinding implements Unbinder {
  private FragmentSearch target;

  public FragmentSearch_ViewBinding(FragmentSearch target, View source) {
    this.target = target;

    // These IDs use the frag_que prefix; a layout without them, or with different view classes,
    // makes construction throw.
    target.lvBill = Utils.findRequiredViewAsType(source, R.id.frag_que_lv_bill, "field 'lvBill'", ListView.class);
    target.linEmpty = Utils.findRequiredViewAsType(source, R.id.frag_que_lin_empty, "field 'linEmpty'", LinearLayout.class);
    target.smRefresh = Utils.findRequiredViewAsType(source, R.id.frag_que_sw_refresh, "field 'smRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // The local copy lets the fields be cleared after this.target is nulled, and a repeated call
    // fails at the null check.
    FragmentSearch target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvBill = null;
    target.linEmpty = null;
    target.smRefresh = null;
  }
}
