package com.ixnonor.cloudorder.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class ScrollableViewPager extends ViewPager {

    public ScrollableViewPager(Context context) {
        super(context);
    }

    private boolean isSlidingEnable = true;

    public ScrollableViewPager(Context context, AttributeSet attrs) {
        super(context,attrs);
    }

    /**
     * Both touch hooks hand on to ViewPager only while sliding is enabled. When it is false, the
     * pager neither intercepts nor consumes touches, so they go to other views.
     */
    @Override
    public boolean onTouchEvent(MotionEvent motionEvent){
        return isSlidingEnable && super.onTouchEvent(motionEvent);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent motionEvent){
        return isSlidingEnable && super.onInterceptTouchEvent(motionEvent);
    }

    public void setSlidingEnable(boolean enable){
        this.isSlidingEnable = enable;
    }
}
