/*
 * Screen that sets activity_apk as its content when created and holds no further logic or state of
 * its own.
 */
package com.ixnonor.cloudorder.ui.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ixnonor.cloudorder.R;

public class ApkActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apk);
        getIntent();
    }
}
