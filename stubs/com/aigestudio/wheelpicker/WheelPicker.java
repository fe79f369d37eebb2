/*
 * Stand-in for com.aigestudio.wheelpicker.WheelPicker (the "WheelPicker" library), which no
 * package registry reachable here serves. Only the members the app calls: the XML constructor,
 * setData(List<String>) and getCurrentItemPosition(), on top of the platform NumberPicker wheel.
 */
package com.aigestudio.wheelpicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.util.List;

public class WheelPicker extends NumberPicker {

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
    }

    public void setData(List<String> data) {
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(Math.max(0, data.size() - 1));
        if (!data.isEmpty()) {
            setDisplayedValues(data.toArray(new String[0]));
        }
        setValue(0);
    }

    public int getCurrentItemPosition() {
        return getValue();
    }
}
