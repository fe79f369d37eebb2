/*
 * Assigns FragmentSP's nine view fields from one root view: two clickable-looking containers, the
 * refresh layout with its header and footer, two text views, the bill list and the empty-state
 * layout. unbind sets all nine back to null. The fields are valid only between construction and
 * unbind.
 */
package com.ixnonor.cloudorder.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnonor.cloudorder.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentSP_ViewBinding implements Unbinder {
  private FragmentSP target;

  public FragmentSP_ViewBinding(FragmentSP target, View source) {
    this.target = target;

    // Every lookup is required: a missing ID or a view of the wrong class throws at construction,
    // naming the quoted field.
    target.relDb = Utils.findRequiredViewAsType(source, R.id.frag_sp_rel_db, "field 'relDb'", RelativeLayout.class);
    target.relYcl = Utils.findRequiredViewAsType(source, R.id.frag_sp_rel_ycl, "field 'relYcl'", RelativeLayout.class);
    // The refresh header and footer are looked up as their own fields, separate from the
    // SmartRefreshLayout they sit in, so the fragment can reach each one directly.
    target.swRefresh = Utils.findRequiredViewAsType(source, R.id.frag_sp_sw_refresh, "field 'swRefresh'", SmartRefreshLayout.class);
    target.swHeader = Utils.findRequiredViewAsType(source, R.id.frag_sp_sw_header, "field 'swHeader'", ClassicsHeader.class);
    target.swFooter = Utils.findRequiredViewAsType(source, R.id.frag_sp_sw_footer, "field 'swFooter'", ClassicsFooter.class);
    target.tvDB = Utils.findRequiredViewAsType(source, R.id.frag_sp_tv_db, "field 'tvDB'", TextView.class);
    target.lvBill = Utils.findRequiredViewAsType(source, R.id.frag_sp_lv_bill, "field 'lvBill'", ListView.class);
    target.tvYCL = Utils.findRequiredViewAsType(source, R.id.frag_sp_tv_ycl, "field 'tvYCL'", TextView.class);
    target.linEmpty = Utils.findRequiredViewAsType(source, R.id.frag_sp_lin_empty, "field 'linEmpty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FragmentSP target = this.target;
    // A second unbind throws instead of silently doing nothing, because target was set to null by
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field keeps the fragment from holding on to views that belong to a destroyed
    // layout; any later use of these fields in FragmentSP fails with a NullPointerException.
    target.relDb = null;
    target.relYcl = null;
    target.swRefresh = null;
    target.swHeader = null;
    target.swFooter = null;
    target.tvDB = null;
    target.lvBill = null;
    target.tvYCL = null;
    target.linEmpty = null;
  }
}
