/*
 * General message dialog with a main text, a secondary text, and OK and Cancel buttons. Both
 * buttons dismiss the dialog by default. Views are bound in the constructor, so callers can change
 * texts, handlers and the single-button mode right after creating it.
 */
package com.ixnonor.cloudorder.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixnonor.cloudorder.R;

public class MsgDialog extends Dialog {

    private TextView tvMain;
    private TextView tvSecond;
    private Button btnOk;
    private Button btnCancel;
    private LinearLayout linCancel;

    public MsgDialog(Context context){
        super(context);

        setContentView(R.layout.dialog_msg);
        initView();
    }

    private void initView(){

        btnOk = findViewById(R.id.dig_msg_btn_ok);
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        btnCancel = findViewById(R.id.dig_msg_btn_cancel);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        tvMain = findViewById(R.id.dig_msg_tv_main_msg);
        tvSecond = findViewById(R.id.dig_msg_tv_second_msg);

        linCancel = findViewById(R.id.dig_msg_lin_cancel);

    }

    public void setMainMsg(String s){
        tvMain.setText(s);
    }

    public void setSecondMsg(String s,int gravity){
        tvSecond.setText(s);
        tvSecond.setGravity(gravity);
    }

    /**
     * Defaults the secondary text's gravity to centered.
     */
    public void setSecondMsg(String s){
        tvSecond.setText(s);
        tvSecond.setGravity(Gravity.CENTER);
    }

    /**
     * GONE removes the cancel container from the layout, and false brings it back.
     */
    public void setSingleButton(boolean singleButton){
        linCancel.setVisibility(singleButton ? View.GONE : View.VISIBLE);
    }

    /**
     * A null listener keeps the default dismiss handler. A replacement listener must dismiss the
     * dialog itself if it should close.
     */
    public void setPositiveBtnOnClickListener(View.OnClickListener listener){
        if(null != listener) {
            btnOk.setOnClickListener(listener);
        }
    }

    public void setNegativeBtnOnClickListener(View.OnClickListener listener){
        // Unlike the positive button, null is passed straight through, which removes the handler,
        // so Cancel then does nothing.
        btnCancel.setOnClickListener(listener);
    }
}
