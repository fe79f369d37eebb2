/*
 * Full-screen popup that shows one message record's title, creation time and body.
 */
package com.ixnonor.cloudorder.ui.popupwindow;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ixnonor.cloudorder.R;
import com.ixnonor.cloudorder.bean.MsgRecord;

public class PwMsg extends PopupWindow {
    private TextView tvTitle,tvTime,tvMsg;

    public PwMsg(Context context, MsgRecord record) {
        View view= LayoutInflater.from(context).inflate(R.layout.popup_msg,null);
        // The content view is set before initView, but the lookups use the inflated root directly,
        // so that order is not relied on.
        setContentView(view);
        initView(view);
        updateView(record);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setTouchable(true);
        setFocusable(true);
    }

    private void initView(View root){
        tvTitle=root.findViewById(R.id.popup_msg_tv_title);
        tvTime=root.findViewById(R.id.popup_msg_tv_time);
        tvMsg=root.findViewById(R.id.popup_msg_tv_msg);
    }

    /**
     * Public so a popup can be reused for another record; it overwrites all three texts and needs
     * initView to have run, which the constructor does first.
     */
    public void updateView(MsgRecord record){
        tvTitle.setText(record.getMsgTitle());
        tvTime.setText(record.getCreateTime());
        tvMsg.setText(record.getMsgContent());
    }
}
