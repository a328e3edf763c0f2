/*
 * Gives typed access to the llDelete and llShare rows of the dialog_more_your_video layout. A
 * binding is made either by inflating that layout or by wrapping a view that is already inflated.
 * The overloads that take no component pass DataBindingUtil's default component to the deprecated
 * overloads. Those call the ViewDataBinding helpers with this layout id, and the constructor of
 * the resulting instance fills the two final fields.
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

public abstract class DialogMoreYourVideoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llShare;

  /**
   * ViewDataBinding sizes its listener array for observable fields from _localFieldCount; the two
   * views are stored exactly as given.
   */
  protected DialogMoreYourVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llDelete, LinearLayout llShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llDelete = llDelete;
    this.llShare = llShare;
  }

  /**
   * LayoutInflater uses root to build layout params for the inflated tree, and adds the tree to
   * root only when attachToRoot is true.
   */
  @NonNull
  public static DialogMoreYourVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMoreYourVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMoreYourVideoBinding>inflateInternal(inflater, R.layout.dialog_more_your_video, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMoreYourVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMoreYourVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogMoreYourVideoBinding>inflateInternal(inflater, R.layout.dialog_more_your_video, null, false, component);
  }

  /**
   * The view should be the root of a dialog_more_your_video layout, because the lookup is keyed by
   * that layout id.
   */
  public static DialogMoreYourVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMoreYourVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogMoreYourVideoBinding)bind(component, view, R.layout.dialog_more_your_video);
  }
}
