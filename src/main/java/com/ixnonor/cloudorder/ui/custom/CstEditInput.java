/*
 * Password text field: it wraps an EditText with a clear icon, an eye icon that switches between
 * masked and visible password input, and a length cap enforced in a text watcher. Each constructor
 * inflates cst_edit_input and runs initView before touching any child view. Only the AttributeSet
 * constructor then applies XML attributes; the other two keep the defaults, such as the
 * 16-character cap. The clear icon shows only while there is text, and the eye toggle keeps the
 * cursor at the end.
 */
package com.ixnonor.cloudorder.ui.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ixnonor.cloudorder.R;

public class CstEditInput extends LinearLayout {

    private EditText etInput;
    private ImageView ivClose;
    private ImageView ivEye;
    /**
     * false means the characters are masked.
     */
    private boolean mShowPwd = false;

    /**
     * Upper limit on the characters kept; the two-argument constructor overwrites it from XML.
     */
    private int mMaxLength = 16;

    private void initView(View view) {
        etInput = view.findViewById(R.id.cst_edit_input_et_input);
        // The watcher uses ivClose, which is assigned further down; no text changes in between, so
        // ivClose is set before the first callback.
        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Truncating calls setText, which runs this callback again with a length that is
                // now within the cap. For example, pasting 20 characters with a cap of 16 keeps
                // the first 16 and puts the cursor after them.
                if (editable.length() > mMaxLength) {
                    etInput.setText(editable.toString().substring(0, mMaxLength));
                    etInput.setSelection(mMaxLength);
                }
                ivClose.setVisibility(editable.length()<=0?INVISIBLE:VISIBLE);
            }
        });
        ivClose = view.findViewById(R.id.cst_edit_input_iv_close);
        ivClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                etInput.setText("");
            }
        });
        ivEye = view.findViewById(R.id.cst_edit_input_iv_eye);
        ivEye.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mShowPwd = !mShowPwd;
                etInput.setInputType(
                        mShowPwd? InputType.TYPE_CLASS_TEXT| InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD:
                        InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_PASSWORD);
                // Changing the input type resets the cursor, so it is moved back to the end.
                etInput.setSelection(etInput.getText().length());
                ivEye.setBackgroundResource(mShowPwd?R.mipmap.icon_eye_open:R.mipmap.icon_eye_close);
            }
        });
    }

    public CstEditInput(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.cst_edit_input, this);
        initView(view);
    }

    public CstEditInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = LayoutInflater.from(context).inflate(R.layout.cst_edit_input, this);
        initView(view);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CstEditInput);
        // These indices are positions in the CstEditInput styleable and must follow its attribute
        // order. If inputType or imeOptions is not set, it becomes plain text or no IME action.
        int inputType = a.getInt(5, InputType.TYPE_CLASS_TEXT);
        String hint = a.getString(2);
        int imeOption = a.getInt(6, EditorInfo.IME_NULL);
        int maxLength = a.getInt(4, 16);
        int nextId = a.getInt(1, 0);
        boolean singleLine = a.getBoolean(3, false);
        boolean showEye = a.getBoolean(7,true);
        a.recycle();
        etInput.setInputType(inputType);
        etInput.setHint(hint);
        etInput.setImeOptions(imeOption);
        mMaxLength = maxLength;
        etInput.setNextFocusDownId(nextId);
        etInput.setSingleLine(singleLine);
        ivEye.setVisibility(showEye?VISIBLE:INVISIBLE);
        // When the eye is shown, the password type replaces the XML inputType, so the field starts
        // masked.
        if(showEye){
            etInput.setInputType(mShowPwd?
                            InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD :
                            InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
    }

    public CstEditInput(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = LayoutInflater.from(context).inflate(R.layout.cst_edit_input, this);
        initView(view);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A touch anywhere on the row gives the text box focus.
        etInput.requestFocus();
        return super.onTouchEvent(event);
    }

    /**
     * 编辑框填充值
     */
    public void setText(String s) {
        etInput.setText(s);
    }

    /**
     * Returns the EditText's live Editable, so edits to it change the field.
     */
    public Editable getText() {
        return etInput.getText();
    }
}
