/*
 * Holds the four inputs of the item_background_color layout: a color, selected and custom flags,
 * and a click listener. Each input has a getter that returns the stored field and an abstract
 * setter that the subclass implements to record a change and schedule a rebind. The static inflate
 * overloads all reach inflateInternal with this layout id. They use DataBindingUtil's default
 * component when none is given, and the forms without a parent pass null and false so the view is
 * not attached. bind wraps an existing view of this layout.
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

public abstract class ItemBackgroundColorBinding extends ViewDataBinding {
  /**
   * Boxed and nullable; the subclass passes it to the tint adapter without unboxing, null
   * included.
   */
  @Bindable
  protected Integer mColor;

  /**
   * Both flags are boxed Booleans, and the subclass treats null as false.
   */
  @Bindable
  protected Boolean mIsSelect;

  @Bindable
  protected Boolean mIsCustom;

  @Bindable
  protected View.OnClickListener mOnClick;

  protected ItemBackgroundColorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Setters write the protected field and trigger a rebind; assigning the field directly skips the
   * rebind.
   */
  public abstract void setColor(@Nullable Integer Color);

  @Nullable
  public Integer getColor() {
    return mColor;
  }

  public abstract void setIsSelect(@Nullable Boolean IsSelect);

  @Nullable
  public Boolean getIsSelect() {
    return mIsSelect;
  }

  public abstract void setIsCustom(@Nullable Boolean IsCustom);

  @Nullable
  public Boolean getIsCustom() {
    return mIsCustom;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener OnClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ItemBackgroundColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBackgroundColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBackgroundColorBinding>inflateInternal(inflater, R.layout.item_background_color, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBackgroundColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBackgroundColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBackgroundColorBinding>inflateInternal(inflater, R.layout.item_background_color, null, false, component);
  }

  public static ItemBackgroundColorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBackgroundColorBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this class, so the view must come from this layout.
    return (ItemBackgroundColorBinding)bind(component, view, R.layout.item_background_color);
  }
}
