/*
 * Dialog with a date field and an update button, inflated from its layout. Tapping the date text
 * opens a DatePickerDialog preset to today, and the picked date comes back through onDateSet.
 * fullScreed resizes the window to the activity's display.
 */
package com.ixnonor.cloudorder.ui.dialog;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;

import com.ixnonor.cloudorder.R;

import java.util.Calendar;

public class PayManagerDialog extends Dialog implements DatePickerDialog.OnDateSetListener {

    private TextView tvDate;
    private Button btnUpdate;

    public PayManagerDialog(Context context) {
        super(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        // With a null root, inflate returns the layout's own root view. initView searches that
        // view, and setContentView installs it.
        View view = inflater.inflate(R.layout.dialog_pay_manager,null);
        setContentView(view);
        initView(view);

    }

    private void initView(View view){
        tvDate = view.findViewById(R.id.dig_pay_man_tv_date);
        tvDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Calendar calendar = Calendar.getInstance();
                // Calendar.MONTH is zero-based, the same as DatePickerDialog's month argument, so
                // today's date shows without any offset.
                DatePickerDialog dig = new DatePickerDialog(getContext(),PayManagerDialog.this::onDateSet,calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH),calendar.get(Calendar.DAY_OF_MONTH));
                dig.show();
            }
        });

        btnUpdate = view.findViewById(R.id.dig_pay_man_btn_update);
        btnUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }

    @Override
    public void show(){
        super.show();

    }

    /**
     * Sets the window to the display's size in pixels. For example, a 1080×1920 display gives
     * width 1080 and height 1920.
     */
    public void fullScreed(Activity activity){
        Display display = activity.getWindowManager().getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = point.x;
        lp.height = point.y;
        window.setAttributes(lp);
    }

    /**
     * month is zero-based.
     */
    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {

    }
}
