/*
 * Binds CloudBillActivity's tab header, pager, content container, approval button and back button
 * from a root view by id. On unbind it clears all five fields, so the activity no longer holds
 * those views.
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

/**
 * Cloud Bill Activity bind
 *
 */
public class CloudBillActivity_ViewBinding implements Unbinder {
    private CloudBillActivity target;

    public CloudBillActivity_ViewBinding(CloudBillActivity target) {
        // Uses the window decor view as the search root, so it must run after the layout is set.
        this(target, target.getWindow().getDecorView());
    }

    public CloudBillActivity_ViewBinding(CloudBillActivity target, View source) {
        this.target = target;

        // Each lookup fails with a message naming the field if the id is missing or the view is of
        // another type.
        target.tabHead = Utils.findRequiredViewAsType(source, R.id.act_cb_tab_header, "field 'tabHead'", TabLayout.class);
        target.vpContainer = Utils.findRequiredViewAsType(source, R.id.act_cb_vp_container, "field 'vpContainer'", ViewPager.class);
        target.linContainer = Utils.findRequiredViewAsType(source, R.id.act_cb_lin_container, "field 'linContainer'", LinearLayout.class);
        target.btnSP = Utils.findRequiredViewAsType(source, R.id.act_cb_btn_sp, "field 'btnSP'", Button.class);
        target.relBack = Utils.findRequiredViewAsType(source, R.id.act_cb_rel_back, "field 'relBack'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        // Nulling target before clearing the fields means a repeated unbind throws
        // IllegalStateException.
        CloudBillActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tabHead = null;
        target.vpContainer = null;
        target.linContainer = null;
        target.btnSP = null;
        target.relBack = null;
    }
}
