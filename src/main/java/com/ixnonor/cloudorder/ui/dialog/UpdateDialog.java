/*
 * Update prompt dialog. The close icon dismisses it, callers attach the update action through
 * addUpdateOnClick, and updateUdpMsg fills the info text. An outside tap does not close it.
 */
package com.ixnonor.cloudorder.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixnonor.cloudorder.R;

public class UpdateDialog extends Dialog {

    private TextView tvTitle;
    private TextView tvInfo;
    private Button btnUpdate;
    private ImageView ivClose;

    private View.OnClickListener okOnclick;
    private View.OnClickListener cancelOnClick;

    public UpdateDialog(Context context){
        super(context);
        setContentView(R.layout.dialog_update);
        initView();
        setCanceledOnTouchOutside(false);
        // A transparent window background removes the default dialog frame, so only the layout's
        // own drawing shows.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    private void initView(){
        btnUpdate = findViewById(R.id.dig_udp_btn_update);
        ivClose = findViewById(R.id.dig_udp_iv_close);
        tvTitle = findViewById(R.id.dig_upd_tv_title);
        tvInfo = findViewById(R.id.dig_upd_tv_info);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    /**
     * Until this is called, the update button has no click handler set here.
     */
    public void addUpdateOnClick(View.OnClickListener listener){
        btnUpdate.setOnClickListener(listener);
    }

    public void updateUdpMsg(String msg){
        tvInfo.setText(msg);
    }


}
