/*
 * Abstract binding for item_background_sample with two bindable values: a path string and a click
 * listener. The getters are here and the setters are left to the subclass. The inflate and bind
 * overloads resolve R.layout.item_background_sample through ViewDataBinding. They use
 * DataBindingUtil's default component unless one is passed.
 */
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
 * A sample background from the server: pathBackground and a click listener.
 */
public abstract class ItemBackgroundSampleBinding extends ViewDataBinding {
  /**
   * Null until setPathBackground runs. getPathBackground returns it unchanged.
   */
  @Bindable
  protected String mPathBackground;

  /**
   * The subclass assigns this listener to a view during binding, where a null value clears any
   * earlier listener.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * _localFieldCount goes to ViewDataBinding. No view references are kept at this level.
   */
  protected ItemBackgroundSampleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPathBackground(@Nullable String pathBackground);

  @Nullable
  public String getPathBackground() {
    return mPathBackground;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ItemBackgroundSampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBackgroundSampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBackgroundSampleBinding>inflateInternal(inflater, R.layout.item_background_sample, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBackgroundSampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBackgroundSampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view comes back unattached.
    return ViewDataBinding.<ItemBackgroundSampleBinding>inflateInternal(inflater, R.layout.item_background_sample, null, false, component);
  }

  public static ItemBackgroundSampleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBackgroundSampleBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for the view to this type.
    return (ItemBackgroundSampleBinding)bind(component, view, R.layout.item_background_sample);
  }
}
