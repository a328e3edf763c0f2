/*
 * Abstract binding for item_banner_red with a single bindable click listener, onClickCategory. The
 * subclass implements the setter, and the getter returns the stored listener or null. Every
 * inflate and bind overload ends in a ViewDataBinding call with R.layout.item_banner_red. The
 * default DataBindingUtil component is used when none is given.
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
 * Premium banner between template categories; onClickCategory opens the purchase screen.
 */
public abstract class ItemBannerRedBinding extends ViewDataBinding {
  /**
   * Protected so the subclass can store and bind it. It is null until the setter is called.
   */
  @Bindable
  protected View.OnClickListener mOnClickCategory;

  protected ItemBannerRedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setOnClickCategory(@Nullable View.OnClickListener onClickCategory);

  @Nullable
  public View.OnClickListener getOnClickCategory() {
    return mOnClickCategory;
  }

  @NonNull
  public static ItemBannerRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. root supplies the layout params, and the view is
    // attached to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBannerRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBannerRedBinding>inflateInternal(inflater, R.layout.item_banner_red, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBannerRedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBannerRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: no parent, and not attached.
    return ViewDataBinding.<ItemBannerRedBinding>inflateInternal(inflater, R.layout.item_banner_red, null, false, component);
  }

  public static ItemBannerRedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBannerRedBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts to this binding type, assuming the view uses item_banner_red.
    return (ItemBannerRedBinding)bind(component, view, R.layout.item_banner_red);
  }
}
