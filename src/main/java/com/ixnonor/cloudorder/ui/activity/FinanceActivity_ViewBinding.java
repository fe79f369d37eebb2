/*
 * Binds FinanceActivity's five annotated view fields to views in a layout and clears them again.
 * The one-argument constructor searches the activity window's decor view, while the other searches
 * any root it is given. Each lookup fails when the id is missing or the view has a different type.
 * unbind nulls the fields and the stored target.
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

public class FinanceActivity_ViewBinding implements Unbinder {
    private FinanceActivity target;

    public FinanceActivity_ViewBinding(FinanceActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public FinanceActivity_ViewBinding(FinanceActivity target, View source) {
        this.target = target;

        // The description string names the field in the error raised when the view cannot be found
        // or cast.
        target.tabHead = Utils.findRequiredViewAsType(source, R.id.act_fin_tab_header, "field 'tabHead'", TabLayout.class);
        target.vpContainer = Utils.findRequiredViewAsType(source, R.id.act_fin_vp_container, "field 'vpContainer'", ViewPager.class);
        target.linContainer = Utils.findRequiredViewAsType(source, R.id.act_fin_lin_container, "field 'linContainer'", LinearLayout.class);
        target.btnSP = Utils.findRequiredViewAsType(source, R.id.act_fin_btn_sp, "field 'btnSP'", Button.class);
        target.relBack = Utils.findRequiredViewAsType(source, R.id.act_fin_rel_back, "field 'relBack'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        FinanceActivity target = this.target;
        // Because target is cleared below, a second unbind call reaches this check and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabHead = null;
        target.vpContainer = null;
        target.linContainer = null;
        target.btnSP = null;
        target.relBack = null;
    }
}
