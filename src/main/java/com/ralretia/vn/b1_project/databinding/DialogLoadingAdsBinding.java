/*
 * Typed handle for the dialog_loading_ads layout that exposes its single child, the LoadingView
 * lvAds, as a final field, so callers can reach it without findViewById. The layout has no
 * variables. Every inflate path ends in ViewDataBinding.inflateInternal with
 * R.layout.dialog_loading_ads, and bind attaches a binding to a view already inflated from that
 * layout. Overloads without a component use DataBindingUtil.getDefaultComponent().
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
import com.ralretia.vn.b1_project.custom_view.LoadingView;

public abstract class DialogLoadingAdsBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the slot the subclass resolved by id, and not reassigned
   * afterwards.
   */
  @NonNull
  public final LoadingView lvAds;

  protected DialogLoadingAdsBinding(Object _bindingComponent, View _root, int _localFieldCount, LoadingView lvAds) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lvAds = lvAds;
  }

  @NonNull
  public static DialogLoadingAdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLoadingAdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLoadingAdsBinding>inflateInternal(inflater, R.layout.dialog_loading_ads, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLoadingAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLoadingAdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the result is a detached view tree.
    return ViewDataBinding.<DialogLoadingAdsBinding>inflateInternal(inflater, R.layout.dialog_loading_ads, null, false, component);
  }

  public static DialogLoadingAdsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLoadingAdsBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogLoadingAdsBinding)bind(component, view, R.layout.dialog_loading_ads);
  }
}
