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

/**
 * Binding for R.layout.dialog_close_ads. It exposes the close and export TextViews and declares no
 * variables.
 */
public abstract class DialogCloseAdsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvExport;

  /**
   * The view fields are final and assigned only here, from the slots found when the layout is
   * bound.
   */
  protected DialogCloseAdsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvClose, TextView tvExport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvClose = tvClose;
    this.tvExport = tvExport;
  }

  /**
   * Uses the default binding component. When attachToRoot is true, the dialog layout is added to
   * root.
   */
  @NonNull
  public static DialogCloseAdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCloseAdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCloseAdsBinding>inflateInternal(inflater, R.layout.dialog_close_ads, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout_ attributes on the root view are not applied.
   */
  @NonNull
  public static DialogCloseAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCloseAdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogCloseAdsBinding>inflateInternal(inflater, R.layout.dialog_close_ads, null, false, component);
  }

  /**
   * The view must be the root of an inflated dialog_close_ads layout.
   */
  public static DialogCloseAdsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCloseAdsBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCloseAdsBinding)bind(component, view, R.layout.dialog_close_ads);
  }
}
