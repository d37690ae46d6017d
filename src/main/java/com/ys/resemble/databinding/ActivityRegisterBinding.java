package com.ys.resemble.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ys.resemble.ui.login.RegisterViewModel;
import com.ys.resemble.widgets.ClearableEditText;

/**
 * Holds the register layout's views with ids. actionbarBack is the binding of an included layout,
 * not a view. All references are final and set once in the constructor. mViewModel stays null until
 * assigned.
 */
public abstract class ActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final ActionbarBackBinding actionbarBack;

  @NonNull
  public final Button button;

  @NonNull
  public final EditText editTextFirst;

  @NonNull
  public final EditText editTextSecond;

  @NonNull
  public final ClearableEditText clearableEditText;

  @NonNull
  public final ImageView imageViewFirst;

  @NonNull
  public final ImageView imageViewSecond;

  @Bindable
  protected RegisterViewModel mViewModel;

  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionbarBackBinding actionbarBack, Button button, EditText editTextFirst,
      EditText editTextSecond, ClearableEditText clearableEditText, ImageView imageViewFirst,
      ImageView imageViewSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbarBack = actionbarBack;
    this.button = button;
    this.editTextFirst = editTextFirst;
    this.editTextSecond = editTextSecond;
    this.clearableEditText = clearableEditText;
    this.imageViewFirst = imageViewFirst;
    this.imageViewSecond = imageViewSecond;
  }
}
