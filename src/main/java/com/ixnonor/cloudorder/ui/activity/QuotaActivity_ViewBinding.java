/*
 * Looks up the five annotated views of QuotaActivity by id, assigns them to its fields and sets
 * them back to null on unbind.
 */
package com.ixnonor.cloudorder.ui.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnonor.cloudorder.R;

public class QuotaActivity_ViewBinding implements Unbinder {
  private QuotaActivity target;

  @UiThread
  public QuotaActivity_ViewBinding(QuotaActivity target) {
    // With no explicit source, views are searched under the window's decor view, so this must run
    // after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuotaActivity_ViewBinding(QuotaActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is not found or the view is not of the
    // given class.
    target.tvFrozen = Utils.findRequiredViewAsType(source, R.id.act_quo_tv_frozen, "field 'tvFrozen'", TextView.class);
    target.tvAvailable = Utils.findRequiredViewAsType(source, R.id.act_quo_tv_available, "field 'tvAvailable'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.act_quo_tv_total, "field 'tvTotal'", TextView.class);
    target.tvUsed = Utils.findRequiredViewAsType(source, R.id.act_quo_tv_used, "field 'tvUsed'", TextView.class);
    target.lvRecord = Utils.findRequiredViewAsType(source, R.id.act_quo_lv_record, "field 'lvRecord'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuotaActivity target = this.target;
    // A second unbind call throws, because target is cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFrozen = null;
    target.tvAvailable = null;
    target.tvTotal = null;
    target.tvUsed = null;
    target.lvRecord = null;
  }
}
