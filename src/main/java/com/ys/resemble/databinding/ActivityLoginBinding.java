/*
 * Declares the login screen binding: public handles to the login button, password and account
 * inputs, eye icon and two text views, plus a bindable LoginViewModel that the implementation
 * binds against.
 */
package com.ys.resemble.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ys.resemble.ui.login.LoginViewModel;
import com.ys.resemble.widgets.ClearableEditText;

public abstract class ActivityLoginBinding extends ViewDataBinding {

  @NonNull public final Button loginButton;
  @NonNull public final EditText passwordEdit;
  @NonNull public final ClearableEditText accountEdit;
  @NonNull public final ImageView eyeIcon;
  @NonNull public final TextView hintText;
  @NonNull public final TextView agreementText;

  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * Arguments arrive in the order the implementation pulls them from its bindings array; the local
   * field count is handed to ViewDataBinding for its observer slots.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, Button loginButton, EditText passwordEdit, ClearableEditText accountEdit, ImageView eyeIcon, ImageView ivTop, TextView hintText, TextView agreementText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginButton = loginButton;
    this.passwordEdit = passwordEdit;
    this.accountEdit = accountEdit;
    this.eyeIcon = eyeIcon;
    this.hintText = hintText;
    this.agreementText = agreementText;
  }
}
