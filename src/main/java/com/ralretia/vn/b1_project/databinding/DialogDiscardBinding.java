/*
 * Typed handle for the dialog_discard layout with three text views, tvExitWithout, tvSave and
 * tvStayHere, set once by the constructor. The inflate overloads without a component argument
 * forward DataBindingUtil.getDefaultComponent(), and the versions that take a component call
 * ViewDataBinding.inflateInternal with R.layout.dialog_discard. bind does the same for a view that
 * is already inflated. The layout declares no variables, so this class adds no getters or setters.
 */
package com.ralretia.vn.b1_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralretia.vn.b1_project.R;

public abstract class DialogDiscardBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvExitWithout;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvStayHere;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the subclass passes
   * 0.
   */
  protected DialogDiscardBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvExitWithout, TextView tvSave, TextView tvStayHere) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvExitWithout = tvExitWithout;
    this.tvSave = tvSave;
    this.tvStayHere = tvStayHere;
  }

  @NonNull
  public static DialogDiscardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDiscardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDiscardBinding>inflateInternal(inflater, R.layout.dialog_discard, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDiscardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDiscardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree, which the caller must attach
    // itself.
    return ViewDataBinding.<DialogDiscardBinding>inflateInternal(inflater, R.layout.dialog_discard, null, false, component);
  }

  public static DialogDiscardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDiscardBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogDiscardBinding)bind(component, view, R.layout.dialog_discard);
  }
}
