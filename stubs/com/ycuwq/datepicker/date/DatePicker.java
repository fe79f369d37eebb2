/*
 * Stand-in for com.ycuwq.datepicker.date.DatePicker (the "DatePicker" wheel library), which no
 * package registry reachable here serves. Only the members the app calls: the XML constructor,
 * getYear/getMonth/getDay (month 1-based, as in that library) and setOnDateSelectedListener.
 * It wraps the platform android.widget.DatePicker in spinner mode, starting at today.
 */
package com.ycuwq.datepicker.date;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.Calendar;

public class DatePicker extends FrameLayout {

    private android.widget.DatePicker mPicker;
    private OnDateSelectedListener mListener;

    public DatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPicker = new android.widget.DatePicker(context, null, 0, android.R.style.Widget_DatePicker);
        mPicker.setCalendarViewShown(false);
        Calendar c = Calendar.getInstance();
        mPicker.init(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH),
                new android.widget.DatePicker.OnDateChangedListener() {
                    @Override
                    public void onDateChanged(android.widget.DatePicker view, int year, int month, int day) {
                        if (mListener != null) {
                            mListener.onDateSelected(year, month + 1, day);
                        }
                    }
                });
        addView(mPicker, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                android.view.Gravity.CENTER_HORIZONTAL));
    }

    public int getYear() {
        return mPicker.getYear();
    }

    public int getMonth() {
        return mPicker.getMonth() + 1;
    }

    public int getDay() {
        return mPicker.getDayOfMonth();
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        mListener = listener;
    }

    public interface OnDateSelectedListener {
        void onDateSelected(int year, int month, int day);
    }
}
