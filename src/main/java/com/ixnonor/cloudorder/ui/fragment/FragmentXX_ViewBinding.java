/*
 * Binds four views of FragmentXX's layout into that fragment's fields and clears them again,
 * following the Butterknife Unbinder pattern. The constructor looks up each view by id under the
 * given root and casts it to the field's type. unbind nulls the same fields so the fragment stops
 * holding the view tree.
 */
package com.ixnonor.cloudorder.ui.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.ixnonor.cloudorder.R;
import com.ixnonor.cloudorder.ui.custom.ClearEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentXX_ViewBinding implements Unbinder {
  private FragmentXX target;

  public FragmentXX_ViewBinding(FragmentXX target, View source) {
    this.target = target;

    target.cetTitle = Utils.findRequiredViewAsType(source, R.id.frag_xx_et_title, "field 'cetTitle'", ClearEditText.class);
    target.tabTitle = Utils.findRequiredViewAsType(source, R.id.frag_xx_tab_title, "field 'tabTitle'", TabLayout.class);
    target.swLayout = Utils.findRequiredViewAsType(source, R.id.frag_xx_sw_layout, "field 'swLayout'", SmartRefreshLayout.class);
    target.lvMsg = Utils.findRequiredViewAsType(source, R.id.frag_xx_lv_msg, "field 'lvMsg'", ListView.class);
  }

  @Override
  public void unbind() {
    FragmentXX target = this.target;
    // Unbinding is allowed only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cetTitle = null;
    target.tabTitle = null;
    target.swLayout = null;
    target.lvMsg = null;
  }
}
