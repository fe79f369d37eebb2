/*
 * Stand-in for com.github.chrisbanes.photoview.PhotoView (the "PhotoView" library), which no
 * package registry reachable here serves. The app only inflates it from XML, loads an image into
 * it with Glide and sets a click listener, so a plain ImageView fitting the image does that.
 */
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
    }
}
