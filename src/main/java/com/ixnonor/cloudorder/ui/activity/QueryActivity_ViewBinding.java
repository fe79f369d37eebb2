/*
 * Binds the query screen's six views. The constructor looks up each required id in the given root
 * and casts the view to its field type. unbind nulls those fields on the activity, and clicks are
 * wired separately in QueryActivity.initView. The six bindings are made in layout order and
 * cleared in the same order, with no listener or extra view state kept here.
 */
package com.ixnonor.cloudorder.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.ixnonor.cloudorder.R;

public class QueryActivity_ViewBinding implements Unbinder {
  private QueryActivity target;

  public QueryActivity_ViewBinding(QueryActivity target) {
    // With no root given, the window's decor view is used, so every id is searched across the
    // whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  public QueryActivity_ViewBinding(QueryActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, when the id is missing or the view has another
    // type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.act_que_tv_title, "field 'tvTitle'", TextView.class);
    target.tabItem = Utils.findRequiredViewAsType(source, R.id.act_que_tab_item, "field 'tabItem'", TabLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.act_que_iv_back, "field 'ivBack'", ImageView.class);
    target.ivQuery = Utils.findRequiredViewAsType(source, R.id.act_que_iv_query, "field 'ivQuery'", ImageView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.act_que_iv_close, "field 'ivClose'", ImageView.class);
    target.vpContainer = Utils.findRequiredViewAsType(source, R.id.act_que_vp_container, "field 'vpContainer'", ViewPager.class);
  }

  @Override
  public void unbind() {
    QueryActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tabItem = null;
    target.ivBack = null;
    target.ivQuery = null;
    target.ivClose = null;
    target.vpContainer = null;
  }
}
