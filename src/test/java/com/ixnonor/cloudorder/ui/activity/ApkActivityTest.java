/*
 * Builds ApkActivity through its full setup and checks that its content view holds exactly one
 * root view.
 */
package com.ixnonor.cloudorder.ui.activity;

import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ApkActivityTest {

    @Test
    public void opensItsLayout() {
        ApkActivity screen = Robolectric.buildActivity(ApkActivity.class).setup().get();
        assertEquals(1, ((ViewGroup) screen.findViewById(android.R.id.content)).getChildCount());
    }
}
