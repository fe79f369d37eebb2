/*
 * Keeps a clear icon in the right compound-drawable slot only while there is text. A text watcher
 * refreshes it on every change. Touches on the icon's area are caught before normal editing.
 */
package com.ixnonor.cloudorder.ui.custom;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

/**
 * EditText with a clear icon at its right end while it holds text. Touching the icon empties the
 * text, then calls the OnClearClickListener.
 */
public class ClearEditText extends AppCompatEditText {

    private Drawable mClearDrawable;
    private OnClearClickListener mListener;

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        mClearDrawable = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel);
        // setCompoundDrawables uses the drawable's own bounds, so they are set here to a square
        // one text line high.
        mClearDrawable.setBounds(0, 0, getLineHeight(), getLineHeight());
        // Shows the icon at once if text is already present when the view is built.
        updateClearIcon();
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateClearIcon();
            }
        });
    }

    public void setOnClearClickListener(OnClearClickListener listener) {
        mListener = listener;
    }

    private void updateClearIcon() {
        Drawable[] d = getCompoundDrawables();
        boolean show = getText() != null && getText().length() > 0;
        // Keeps the left, top and bottom drawables and swaps only the right one.
        setCompoundDrawables(d[0], d[1], show ? mClearDrawable : null, d[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Drawable right = getCompoundDrawables()[2];
        // The hit zone is the icon's width inside the right padding: width 500, right padding 20
        // and icon 40 give x of 440 or more.
        if (right != null && event.getX() >= getWidth() - getPaddingRight() - right.getBounds().width()) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                // Emptying the text fires afterTextChanged, which hides the icon before the
                // listener runs.
                setText("");
                if (mListener != null) {
                    mListener.onClick();
                }
            }
            // Every event in the zone is consumed, so DOWN returns true and the later UP arrives
            // here; only UP clears.
            return true;
        }
        return super.onTouchEvent(event);
    }

    public interface OnClearClickListener {
        void onClick();
    }
}
