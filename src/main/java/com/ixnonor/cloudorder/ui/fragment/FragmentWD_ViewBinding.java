/*
 * Binds FragmentWD's seven view fields to views looked up by id in the inflated layout, and nulls
 * them again on unbind so the fragment stops holding those views.
 */
package com.ixnonor.cloudorder.ui.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnonor.cloudorder.R;

public class FragmentWD_ViewBinding implements Unbinder {
  private FragmentWD target;

  public FragmentWD_ViewBinding(FragmentWD target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the quoted string
    // names the field in that error.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.frag_wd_tv_name, "field 'tvName'", TextView.class);
    target.tvJob = Utils.findRequiredViewAsType(source, R.id.frag_wd_tv_job, "field 'tvJob'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.frag_wd_tv_company, "field 'tvCompany'", TextView.class);
    target.relUpdate = Utils.findRequiredViewAsType(source, R.id.frag_wd_rel_update, "field 'relUpdate'", RelativeLayout.class);
    target.relPassword = Utils.findRequiredViewAsType(source, R.id.frag_wd_rel_password, "field 'relPassword'", RelativeLayout.class);
    target.relTreaty = Utils.findRequiredViewAsType(source, R.id.frag_wd_rel_treaty, "field 'relTreaty'", RelativeLayout.class);
    target.relExit = Utils.findRequiredViewAsType(source, R.id.frag_wd_rel_exit, "field 'relExit'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    FragmentWD target = this.target;
    // A second unbind is rejected; target is cleared first so this binding cannot be unbound
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvJob = null;
    target.tvCompany = null;
    target.relUpdate = null;
    target.relPassword = null;
    target.relTreaty = null;
    target.relExit = null;
  }
}
