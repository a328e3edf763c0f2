/*
 * Typed handle for the dialog_downloading layout, which exposes no child views and no variables,
 * so the class holds nothing beyond the ViewDataBinding base. Callers get it through inflate, with
 * or without a parent, or through bind on an existing view. Each overload without a component
 * argument forwards DataBindingUtil.getDefaultComponent() to the deprecated overload that does the
 * work.
 */
package com.ralretia.vn.b1_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralretia.vn.b1_project.R;

public abstract class DialogDownloadingBinding extends ViewDataBinding {
  protected DialogDownloadingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogDownloadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDownloadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<DialogDownloadingBinding>inflateInternal(inflater, R.layout.dialog_downloading, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDownloadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDownloadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogDownloadingBinding>inflateInternal(inflater, R.layout.dialog_downloading, null, false, component);
  }

  public static DialogDownloadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDownloadingBinding bind(@NonNull View view, @Nullable Object component) {
    // The downcast relies on the layout id matching this class's layout.
    return (DialogDownloadingBinding)bind(component, view, R.layout.dialog_downloading);
  }
}
