/*
 * Typed handle for the dialog_delete layout that exposes the not-show-again row and two text
 * buttons as final fields. It also holds the nullable isNotShowAgain value, which the concrete
 * subclass turns into an icon. Every static inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.dialog_delete, and the bind overloads wrap a view
 * that is already inflated. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.ralretia.vn.b1_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralretia.vn.b1_project.R;

public abstract class DialogDeleteBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llNotShowAgain;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvNo;

  /**
   * Stays null until setIsNotShowAgain is called; the subclass reads null as false.
   */
  @Bindable
  protected Boolean mIsNotShowAgain;

  protected DialogDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llNotShowAgain, TextView tvDelete, TextView tvNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llNotShowAgain = llNotShowAgain;
    this.tvDelete = tvDelete;
    this.tvNo = tvNo;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind instead of touching the
   * view directly.
   */
  public abstract void setIsNotShowAgain(@Nullable Boolean isNotShowAgain);

  @Nullable
  public Boolean getIsNotShowAgain() {
    return mIsNotShowAgain;
  }

  @NonNull
  public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDeleteBinding>inflateInternal(inflater, R.layout.dialog_delete, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so no layout params from a container are
    // applied to the root.
    return ViewDataBinding.<DialogDeleteBinding>inflateInternal(inflater, R.layout.dialog_delete, null, false, component);
  }

  public static DialogDeleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDeleteBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the mapper can build the binding class that matches this view.
    return (DialogDeleteBinding)bind(component, view, R.layout.dialog_delete);
  }
}
