/*
 * Looks up FragmentSY's banner and function container by ID under a root view, and nulls them in
 * unbind. unbind can run only once per binding.
 */
package com.ixnonor.cloudorder.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnonor.cloudorder.R;
import com.youth.banner.Banner;

public class FragmentSY_ViewBinding implements Unbinder {
  private FragmentSY target;

  public FragmentSY_ViewBinding(FragmentSY target, View source) {
    this.target = target;

    // Both are required lookups, so construction throws if fragment_sy lacks either ID or has the
    // wrong type there.
    target.banner = Utils.findRequiredViewAsType(source, R.id.frag_sy_ban_news, "field 'banner'", Banner.class);
    target.linContainer = Utils.findRequiredViewAsType(source, R.id.frag_sy_lin_container, "field 'linContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FragmentSY target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.linContainer = null;
  }
}
