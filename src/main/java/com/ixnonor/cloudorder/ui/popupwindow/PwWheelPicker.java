/*
 * Bottom popup that shows a WheelPicker of strings with cancel and OK actions. updateData fills
 * the wheel. OK passes the currently selected position to the PopWpOnOkClickListener given at
 * construction and then dismisses. Callers map that position back to their own list, so the list
 * passed to updateData must be in the caller's order.
 */
package com.ixnonor.cloudorder.ui.popupwindow;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.aigestudio.wheelpicker.WheelPicker;
import com.ixnonor.cloudorder.R;

import java.util.List;

public class PwWheelPicker extends PopupWindow {

    private Context mContext;
    private TextView tvCancel,tvOk;
    private WheelPicker wheelPicker;

    private PopWpOnOkClickListener mOnOkClickListener;
    private List<String> mData;
    public PwWheelPicker(Context context,PopWpOnOkClickListener onOkClickListener) {
        mContext = context;
        mOnOkClickListener = onOkClickListener;
        View view = LayoutInflater.from(mContext).inflate(R.layout.popup_wheelpicker, null);

        // initView binds the picker, which updateData needs, so updateData works only after
        // construction.
        initView(view);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setTouchable(true);
        setAnimationStyle(R.style.popWindowBottom2Top);
        setFocusable(true);
    }

    /**
     * The order of this list defines the positions that OK reports.
     */
    public void updateData(List<String> dataList){
        mData = dataList;
        wheelPicker.setData(dataList);
    }
    private void initView(View view){
        tvCancel = view.findViewById(R.id.pop_wp_tv_cancel);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tvOk = view.findViewById(R.id.pop_wp_tv_ok);
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback gets the wheel's current position before the popup closes; cancel
                // closes without any callback.
                mOnOkClickListener.onOkClick(wheelPicker.getCurrentItemPosition());
                dismiss();
            }
        });
        wheelPicker = view.findViewById(R.id.pop_wp_picker);
    }

    public interface PopWpOnOkClickListener{
        void onOkClick(int index);
    }
}
