/*
 * Typed handle for the dialog_more_save_project layout that exposes two LinearLayout rows, llCopy
 * and llDelete, as final fields set in the constructor. The layout has no variables, so callers
 * use the binding only to reach these rows and the root. The inflate overloads create the tree
 * through ViewDataBinding.inflateInternal with R.layout.dialog_more_save_project, and bind wraps
 * an existing view. Each overload without a component argument forwards
 * DataBindingUtil.getDefaultComponent().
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

public abstract class DialogMoreSaveProjectBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llCopy;

  @NonNull
  public final LinearLayout llDelete;

  /**
   * The view arguments come from the slots the subclass resolved, in layout order; both fields are
   * marked non-null.
   */
  protected DialogMoreSaveProjectBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llCopy, LinearLayout llDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCopy = llCopy;
    this.llDelete = llDelete;
  }

  @NonNull
  public static DialogMoreSaveProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMoreSaveProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMoreSaveProjectBinding>inflateInternal(inflater, R.layout.dialog_more_save_project, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMoreSaveProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMoreSaveProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached tree, whose root the caller
    // attaches.
    return ViewDataBinding.<DialogMoreSaveProjectBinding>inflateInternal(inflater, R.layout.dialog_more_save_project, null, false, component);
  }

  public static DialogMoreSaveProjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMoreSaveProjectBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the data-binding mapper pick the concrete class for this view.
    return (DialogMoreSaveProjectBinding)bind(component, view, R.layout.dialog_more_save_project);
  }
}
