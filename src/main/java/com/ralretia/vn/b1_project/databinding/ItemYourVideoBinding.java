/*
 * Declares the typed binding for the video item layout. It holds five values: the project name,
 * the file path, the last edit time as a nullable Long, and two click listeners, one for the item
 * and one for the more button. Each getter returns the stored field, and each setter is abstract
 * and is implemented by the layout's concrete binding. Every static inflate and bind overload
 * resolves to R.layout.item_your_video, and the ones without a component use
 * DataBindingUtil.getDefaultComponent().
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
 * An exported video: its file, name, time and the item and more-button clicks.
 */
public abstract class ItemYourVideoBinding extends ViewDataBinding {
  @Bindable
  protected String mNameProject;

  @Bindable
  protected String mPathFile;

  /**
   * Boxed Long, so the time can be absent and a caller may pass null.
   */
  @Bindable
  protected Long mLastTimeEdit;

  @Bindable
  protected View.OnClickListener mOnClickItem;

  /**
   * Separate from mOnClickItem, so the more button and the item can each get their own listener.
   */
  @Bindable
  protected View.OnClickListener mOnClickMore;

  protected ItemYourVideoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setNameProject(@Nullable String nameProject);

  @Nullable
  public String getNameProject() {
    return mNameProject;
  }

  public abstract void setPathFile(@Nullable String pathFile);

  @Nullable
  public String getPathFile() {
    return mPathFile;
  }

  /**
   * Takes the boxed value as is; no conversion or range check happens in this class.
   */
  public abstract void setLastTimeEdit(@Nullable Long lastTimeEdit);

  @Nullable
  public Long getLastTimeEdit() {
    return mLastTimeEdit;
  }

  public abstract void setOnClickItem(@Nullable View.OnClickListener onClickItem);

  @Nullable
  public View.OnClickListener getOnClickItem() {
    return mOnClickItem;
  }

  public abstract void setOnClickMore(@Nullable View.OnClickListener onClickMore);

  @Nullable
  public View.OnClickListener getOnClickMore() {
    return mOnClickMore;
  }

  @NonNull
  public static ItemYourVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemYourVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, attachToRoot decides whether the row is added to root or root only
    // lends its layout parameters.
    return ViewDataBinding.<ItemYourVideoBinding>inflateInternal(inflater, R.layout.item_your_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemYourVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemYourVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemYourVideoBinding>inflateInternal(inflater, R.layout.item_your_video, null, false, component);
  }

  public static ItemYourVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemYourVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by R.layout.item_your_video and cast to this type.
    return (ItemYourVideoBinding)bind(component, view, R.layout.item_your_video);
  }
}
