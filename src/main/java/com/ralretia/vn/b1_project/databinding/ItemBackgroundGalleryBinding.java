/*
 * Holds two inputs of the item_background_gallery layout, a background path string and a click
 * listener. Getters return the stored fields, and abstract setters are left for a subclass to
 * record the change and rebind. The static inflate overloads all end in inflateInternal with this
 * layout id. The forms without a component use DataBindingUtil's default component, and the forms
 * without a parent pass null and false so the view is not attached. bind wraps a view already
 * inflated from this layout and casts the result to this class.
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

public abstract class ItemBackgroundGalleryBinding extends ViewDataBinding {
  /**
   * Null until the setter runs; the getter returns it as stored, without any check.
   */
  @Bindable
  protected String mPathBackground;

  @Bindable
  protected View.OnClickListener mOnClick;

  protected ItemBackgroundGalleryBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Writing through the setter, not the field, is what lets the subclass mark the value dirty.
   */
  public abstract void setPathBackground(@Nullable String PathBackground);

  @Nullable
  public String getPathBackground() {
    return mPathBackground;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener OnClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ItemBackgroundGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBackgroundGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component parameter is typed Object and is forwarded unchecked to inflateInternal.
    return ViewDataBinding.<ItemBackgroundGalleryBinding>inflateInternal(inflater, R.layout.item_background_gallery, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBackgroundGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBackgroundGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBackgroundGalleryBinding>inflateInternal(inflater, R.layout.item_background_gallery, null, false, component);
  }

  public static ItemBackgroundGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBackgroundGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to belong to this layout.
    return (ItemBackgroundGalleryBinding)bind(component, view, R.layout.item_background_gallery);
  }
}
