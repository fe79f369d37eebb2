/*
 * Subclasses TabLayout so that, before each measure pass, every tab view gets a minimum width of
 * 200 pixels, after which normal measuring runs.
 */
package com.ixnonor.cloudorder.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.tabs.TabLayout;

public class CustomTabLayout extends TabLayout {

    public CustomTabLayout(Context context) {
        super(context);
    }

    public CustomTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The code treats the first child as the container that holds one view per tab.
        ViewGroup tabStrip = (ViewGroup) getChildAt(0);
        int count = tabStrip.getChildCount();
        if (count != 0) {
            int width = getContext().getResources().getDisplayMetrics().widthPixels;
            int tabWidth = width / count;
            for (int i = 0; i < count; i++) {
                View child = tabStrip.getChildAt(i);
                // setMinimumWidth takes raw pixels, so this is 200 px on every screen density.
                child.setMinimumWidth(200);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
