/*
 * Finds the three buttons of TestActivity by id, assigns them to its fields and nulls those fields
 * again on unbind.
 */
package com.ixnonor.cloudorder.ui.activity;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnonor.cloudorder.R;

public class TestActivity_ViewBinding implements Unbinder {
  private TestActivity target;

  @UiThread
  public TestActivity_ViewBinding(TestActivity target) {
    // Without an explicit source view, lookups run under the window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestActivity_ViewBinding(TestActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view is not a Button.
    target.btnCreateAES = Utils.findRequiredViewAsType(source, R.id.act_btn_CreateAES, "field 'btnCreateAES'", Button.class);
    target.btnCreateRSA = Utils.findRequiredViewAsType(source, R.id.act_btn_CreateRSA, "field 'btnCreateRSA'", Button.class);
    target.btnAES_RSA = Utils.findRequiredViewAsType(source, R.id.act_btn_AES_RSA, "field 'btnAES_RSA'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestActivity target = this.target;
    // Calling unbind twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnCreateAES = null;
    target.btnCreateRSA = null;
    target.btnAES_RSA = null;
  }
}
