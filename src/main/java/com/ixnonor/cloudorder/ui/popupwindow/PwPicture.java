/*
 * Full-screen popup that shows one image, loaded by URL with Glide into a zoomable PhotoView.
 * Construct it, call load with the address and show it. A tap on the photo or on the layout around
 * it closes the popup.
 */
package com.ixnonor.cloudorder.ui.popupwindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.ixnonor.cloudorder.R;

public class PwPicture extends PopupWindow {
    private Context mContext;
    private RelativeLayout relRoot;
    private PhotoView photoView;

    public PwPicture(Context context) {
        mContext=context;
        View view= LayoutInflater.from(mContext).inflate(R.layout.pw_picture,null);
        setContentView(view);
        initView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setTouchable(true);
        setFocusable(true);
        // Opaque light-grey background that fills the screen behind the picture.
        setBackgroundDrawable(new ColorDrawable(0xFFF5F5F5));
    }

    private void initView(View root){
        relRoot=root.findViewById(R.id.pw_pic_rel_root);
        photoView=root.findViewById(R.id.pw_pic_pv_photo);
        relRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        photoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void load(String url){
        // The request is bound to the context given at construction, and the image appears
        // whenever loading completes, so load can be called before or after the popup is shown.
        Glide.with(mContext).load(url).into(photoView);
    }
}
