/*
 * Finds FragmentDetail's info layout, scroll view and relative container by ID under a root view
 * and stores them in the fragment's fields. unbind nulls those fields again. The constructor has
 * to run before the fragment reads any of them.
 */
package com.ixnonor.cloudorder.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnonor.cloudorder.R;

public class FragmentDetail_ViewBinding implements Unbinder {
  private FragmentDetail target;

  public FragmentDetail_ViewBinding(FragmentDetail target, View source) {
    this.target = target;

    // Each lookup throws if the ID is missing under source or the view has another type; the
    // quoted field name goes into that error message.
    target.linInfo = Utils.findRequiredViewAsType(source, R.id.frag_dtl_lin_info, "field 'linInfo'", LinearLayout.class);
    target.svContainer = Utils.findRequiredViewAsType(source, R.id.frag_dtl_sv_container, "field 'svContainer'", ScrollView.class);
    target.relContainer = Utils.findRequiredViewAsType(source, R.id.frag_dtl_rel_container, "field 'relContainer'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    FragmentDetail target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so a second unbind call fails at the
    // null check above.
    this.target = null;

    target.linInfo = null;
    target.svContainer = null;
    target.relContainer = null;
  }
}
