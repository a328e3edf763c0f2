/*
 * Declares the bindable state for one item_home_draft entry: a thumbnail path, a last-save time, a
 * background path and a click listener. Callers get an instance from inflate or bind over
 * R.layout.item_home_draft and set values through the abstract setters, which the concrete
 * subclass turns into view updates. The getters read the values back and return null until they
 * are set.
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

public abstract class ItemHomeDraftBinding extends ViewDataBinding {
  @Bindable
  protected String mThumb;

  /**
   * This is a boxed Long, so it can be null; the subclass unboxes null to 0 before use.
   */
  @Bindable
  protected Long mLastTimeSave;

  @Bindable
  protected String mPathBackground;

  @Bindable
  protected View.OnClickListener mOnCLick;

  /**
   * ItemHomeDraftBindingImpl passes 0 observed local fields.
   */
  protected ItemHomeDraftBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setThumb(String thumb);

  public abstract void setLastTimeSave(Long lastTimeSave);

  public abstract void setPathBackground(String pathBackground);

  public abstract void setOnCLick(View.OnClickListener onCLick);

  public String getThumb() {
    return mThumb;
  }

  public Long getLastTimeSave() {
    return mLastTimeSave;
  }

  public String getPathBackground() {
    return mPathBackground;
  }

  public View.OnClickListener getOnCLick() {
    return mOnCLick;
  }

  /**
   * Inflates with the default DataBindingComponent and attaches to root only if attachToRoot is
   * true.
   */
  @NonNull
  public static ItemHomeDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   */
  @NonNull
  @Deprecated
  public static ItemHomeDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeDraftBinding>inflateInternal(inflater, R.layout.item_home_draft, root, attachToRoot, component);
  }

  /**
   * There is no parent, so the caller must add the returned root to a container itself.
   */
  @NonNull
  public static ItemHomeDraftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   */
  @NonNull
  @Deprecated
  public static ItemHomeDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeDraftBinding>inflateInternal(inflater, R.layout.item_home_draft, null, false, component);
  }

  /**
   * Wraps an existing item_home_draft view with the default component rather than inflating a new
   * one.
   */
  public static ItemHomeDraftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   */
  @Deprecated
  public static ItemHomeDraftBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeDraftBinding)bind(component, view, R.layout.item_home_draft);
  }
}
