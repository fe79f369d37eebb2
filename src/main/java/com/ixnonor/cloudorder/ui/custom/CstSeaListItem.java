/*
 * Two LinearLayout subclasses, the outer row and a nested ItemTextEdit declaring a name TextView
 * and a value EditText, each built only through the single-Context constructor.
 */
package com.ixnonor.cloudorder.ui.custom;

import android.content.Context;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public class CstSeaListItem extends LinearLayout {

    public CstSeaListItem(Context context) {
        super(context);
    }

    public static class ItemTextEdit extends LinearLayout {
        private TextView tvItemName;
        private EditText etItemValue;

        public ItemTextEdit(Context context) {
            super(context);
        }
    }
}
