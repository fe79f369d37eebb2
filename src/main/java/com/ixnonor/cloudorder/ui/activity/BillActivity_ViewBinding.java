/*
 * Binds BillActivity's tab header, pager, content container and back button from a root view by
 * id, and clears those four fields again on unbind.
 */
package com.ixnonor.cloudorder.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.ixnonor.cloudorder.R;

/**
 * Bill Activity bind
 *
 */
public class BillActivity_ViewBinding implements Unbinder {
    private BillActivity target;

    /**
     * Uses the window's decor view as the search root, so the layout must already be set.
     */
    public BillActivity_ViewBinding(BillActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BillActivity_ViewBinding(BillActivity target, View source) {
        this.target = target;

        // Each lookup fails with a message naming the field if the id is absent or the view has
        // another type.
        target.tabHead = Utils.findRequiredViewAsType(source, R.id.act_bill_tab_header, "field 'tabHead'", TabLayout.class);
        target.vpContainer = Utils.findRequiredViewAsType(source, R.id.act_bill_vp_container, "field 'vpContainer'", ViewPager.class);
        target.linContainer = Utils.findRequiredViewAsType(source, R.id.act_bill_lin_container, "field 'linContainer'", LinearLayout.class);
        target.relBack = Utils.findRequiredViewAsType(source, R.id.act_bill_rel_back, "field 'relBack'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        // Clearing target first makes a second unbind throw IllegalStateException instead of
        // nulling the fields twice.
        BillActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tabHead = null;
        target.vpContainer = null;
        target.linContainer = null;
        target.relBack = null;
    }
}
