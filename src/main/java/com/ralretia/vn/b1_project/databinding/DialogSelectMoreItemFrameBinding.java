/*
 * Gives typed access to three LinearLayout rows of the dialog_select_more_item_frame layout:
 * llCopyToLeft, llCopyToRight and llDelete. Each inflate overload ends in
 * ViewDataBinding.inflateInternal, and each bind overload ends in ViewDataBinding.bind, both with
 * this layout id. The overloads without a component first substitute DataBindingUtil's default
 * component. The concrete binding that comes back passes the three rows to the protected
 * constructor, which stores them in public final fields.
 */
package com.ralretia.vn.b1_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralretia.vn.b1_project.R;

public abstract class DialogSelectMoreItemFrameBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llCopyToLeft;

  @NonNull
  public final LinearLayout llCopyToRight;

  @NonNull
  public final LinearLayout llDelete;

  /**
   * The rows arrive in slot order 1 to 3 from the subclass; _localFieldCount sizes
   * ViewDataBinding's listener array.
   */
  protected DialogSelectMoreItemFrameBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llCopyToLeft, LinearLayout llCopyToRight, LinearLayout llDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCopyToLeft = llCopyToLeft;
    this.llCopyToRight = llCopyToRight;
    this.llDelete = llDelete;
  }

  /**
   * root supplies layout params, and the inflated tree is added to root only when attachToRoot is
   * true.
   */
  @NonNull
  public static DialogSelectMoreItemFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectMoreItemFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSelectMoreItemFrameBinding>inflateInternal(inflater, R.layout.dialog_select_more_item_frame, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and attachToRoot false, so the result is detached and has no parent
   * layout params.
   */
  @NonNull
  public static DialogSelectMoreItemFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectMoreItemFrameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogSelectMoreItemFrameBinding>inflateInternal(inflater, R.layout.dialog_select_more_item_frame, null, false, component);
  }

  /**
   * Wraps an existing view that should be the root of dialog_select_more_item_frame, because that
   * layout id keys the lookup.
   */
  public static DialogSelectMoreItemFrameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectMoreItemFrameBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSelectMoreItemFrameBinding)bind(component, view, R.layout.dialog_select_more_item_frame);
  }
}
