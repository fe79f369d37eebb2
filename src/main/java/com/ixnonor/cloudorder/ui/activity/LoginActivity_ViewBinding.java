/*
 * Connects LoginActivity's six view fields to their views by id and keeps the target so that
 * unbind can clear the same fields. findRequiredViewAsType throws an exception that names the
 * field if a view is missing or has the wrong type. unbind works only once: it clears target
 * first, so a second call throws IllegalStateException.
 */
package com.ixnonor.cloudorder.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnonor.cloudorder.R;
import com.ixnonor.cloudorder.ui.custom.CstEditInput;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Searches from the window's decor view, the top of the view hierarchy, so it can only find
    // these views after the layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    target.etUsername = Utils.findRequiredViewAsType(source, R.id.act_login_et_username, "field 'etUsername'", CstEditInput.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.act_login_et_password, "field 'etPassword'", CstEditInput.class);
    target.btnLogin = Utils.findRequiredViewAsType(source, R.id.act_login_btn_login, "field 'btnLogin'", Button.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.act_login_tv_version, "field 'tvVersion'", TextView.class);
    target.tvTreaty = Utils.findRequiredViewAsType(source, R.id.act_login_tv_treaty, "field 'tvTreaty'", TextView.class);
    target.cbTreaty = Utils.findRequiredViewAsType(source, R.id.act_login_cb_treaty, "field 'cbTreaty'", CheckBox.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etUsername = null;
    target.etPassword = null;
    target.btnLogin = null;
    target.tvVersion = null;
    target.tvTreaty = null;
    target.cbTreaty = null;
  }
}
