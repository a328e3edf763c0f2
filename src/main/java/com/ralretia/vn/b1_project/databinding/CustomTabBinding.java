package com.ralretia.vn.b1_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralretia.vn.b1_project.R;

/**
 * Binding for R.layout.custom_tab with two variables, isSelect and title. The concrete subclass
 * applies them to the views.
 */
public abstract class CustomTabBinding extends ViewDataBinding {
  @Bindable
  protected Boolean mIsSelect;

  @Bindable
  protected String mTitle;

  protected CustomTabBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setIsSelect(@Nullable Boolean isSelect);

  /**
   * Returns the last value given to setIsSelect, or null if it was never set.
   */
  @Nullable
  public Boolean getIsSelect() {
    return mIsSelect;
  }

  public abstract void setTitle(@Nullable String title);

  /**
   * Returns the last value given to setTitle, or null if it was never set.
   */
  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * Uses the default binding component. When attachToRoot is true, the inflated tab is added to
   * root.
   */
  @NonNull
  public static CustomTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomTabBinding>inflateInternal(inflater, R.layout.custom_tab, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout_ attributes on the tab's root view are not applied.
   */
  @NonNull
  public static CustomTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CustomTabBinding>inflateInternal(inflater, R.layout.custom_tab, null, false, component);
  }

  /**
   * The view must be the root of an inflated custom_tab layout.
   */
  public static CustomTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomTabBinding bind(@NonNull View view, @Nullable Object component) {
    return (CustomTabBinding)bind(component, view, R.layout.custom_tab);
  }
}
