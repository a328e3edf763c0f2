/*
 * Abstract binding for item_background_gallery_time with one bindable String, time, and no view
 * fields of its own. The static inflate and bind overloads all delegate to ViewDataBinding with
 * R.layout.item_background_gallery_time. They use DataBindingUtil's default component unless one
 * is passed. setTime is left to the subclass, and getTime returns the stored value, which is null
 * until set.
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
 * Date header of the gallery grid; the root TextView shows time.
 */
public abstract class ItemBackgroundGalleryTimeBinding extends ViewDataBinding {
  /**
   * Protected so the implementing subclass can store it in setTime and read it during its binding
   * pass.
   */
  @Bindable
  protected String mTime;

  /**
   * Takes no view arguments, because the layout's single view is held by the subclass.
   */
  protected ItemBackgroundGalleryTimeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTime(@Nullable String time);

  @Nullable
  public String getTime() {
    return mTime;
  }

  @NonNull
  public static ItemBackgroundGalleryTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBackgroundGalleryTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBackgroundGalleryTimeBinding>inflateInternal(inflater, R.layout.item_background_gallery_time, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBackgroundGalleryTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBackgroundGalleryTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the view is created detached.
    return ViewDataBinding.<ItemBackgroundGalleryTimeBinding>inflateInternal(inflater, R.layout.item_background_gallery_time, null, false, component);
  }

  public static ItemBackgroundGalleryTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBackgroundGalleryTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_background_gallery_time.
    return (ItemBackgroundGalleryTimeBinding)bind(component, view, R.layout.item_background_gallery_time);
  }
}
