/*
 * Bottom-sliding popup that lets the user pick a date on a wheel DatePicker and hands the choice
 * back as text. A header line mirrors the picker's year, month and day. It is filled once at build
 * time and updated on each selection. Sure formats the picked date and passes it to the registered
 * listener before closing; Cancel only closes.
 */
package com.ixnonor.cloudorder.ui.popupwindow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ixnonor.cloudorder.R;
import com.ycuwq.datepicker.date.DatePicker;

import java.util.Date;

public class PwDatePicker extends PopupWindow {
    private TextView tvDate;
    private DatePicker datePicker;
    private Button btnCancel,btnSure;
    private OnDatePickListener pickListener;

    public PwDatePicker(Context context) {
        View view= LayoutInflater.from(context).inflate(R.layout.pw_date_picker,null);
        setContentView(view);
        initView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Touches outside do not close it; with focus set, it closes through the two buttons or
        // the back key.
        setOutsideTouchable(false);
        setFocusable(true);
        setTouchable(true);
        setAnimationStyle(R.style.popWindowBottom2Top);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
    }

    private void initView(View root){
        tvDate=root.findViewById(R.id.pw_date_picker_tv_date);
        datePicker=root.findViewById(R.id.pw_date_picker_dp);
        btnCancel=root.findViewById(R.id.pw_date_picker_btn_cancel);
        btnSure=root.findViewById(R.id.pw_date_picker_btn_sure);
        datePicker.setOnDateSelectedListener(new DatePicker.OnDateSelectedListener() {
            @Override
            public void onDateSelected(int year, int month, int day) {
                tvDate.setText("选择日期:      "+year+" 年 "+month+" 月 "+day+" 日 ");
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Joins the picker's values with hyphens and no zero padding, so a single-digit
                // month or day stays one digit. setOnDatePickListener must have been called before
                // this tap.
                String date=datePicker.getYear()+"-"+datePicker.getMonth()+"-"+datePicker.getDay();
                pickListener.onDatePick(date);
                dismiss();
            }
        });
        Date d=new Date();
        // Fills the header before any selection, from whatever date the picker starts on.
        tvDate.setText("选择日期:      "+datePicker.getYear()+" 年 "+datePicker.getMonth()+" 月 "+datePicker.getDay()+" 日 ");
    }

    public void setOnDatePickListener(OnDatePickListener pickListener) {
        this.pickListener = pickListener;
    }

    public interface OnDatePickListener{
        void onDatePick(String date);
    }
}
