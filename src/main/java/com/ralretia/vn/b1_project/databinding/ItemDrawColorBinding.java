/*
 * Declares the bindable state for one colour cell of the item_draw_color layout: a nullable colour
 * integer, a nullable selected flag and a click listener. The setters are abstract, so a subclass
 * stores each value and schedules the view update. The static inflate methods create the layout's
 * views, and bind wraps views that already exist. The shorter overloads fill in the default
 * binding component and forward to the deprecated ones that take it explicitly.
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
 * A brush colour: color tints the swatch, isSelect shows the ring.
 */
public abstract class ItemDrawColorBinding extends ViewDataBinding {
  /**
   * The colour is boxed, so null can reach the view update. getColor returns the last value set,
   * which may not be on screen until the next binding pass.
   */
  @Bindable
  protected Integer mColor;

  /**
   * Boxed and nullable, so any code turning it into a primitive must handle null.
   */
  @Bindable
  protected Boolean mIsSelect;

  @Bindable
  protected View.OnClickListener mOnClickItem;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the Impl passes 0.
   */
  protected ItemDrawColorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setColor(@Nullable Integer color);

  @Nullable
  public Integer getColor() {
    return mColor;
  }

  public abstract void setIsSelect(@Nullable Boolean isSelect);

  @Nullable
  public Boolean getIsSelect() {
    return mIsSelect;
  }

  public abstract void setOnClickItem(@Nullable View.OnClickListener onClickItem);

  @Nullable
  public View.OnClickListener getOnClickItem() {
    return mOnClickItem;
  }

  /**
   * attachToRoot follows LayoutInflater rules: when true the views are added to root, otherwise
   * root only supplies layout parameters.
   */
  @NonNull
  public static ItemDrawColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDrawColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDrawColorBinding>inflateInternal(inflater, R.layout.item_draw_color, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDrawColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDrawColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDrawColorBinding>inflateInternal(inflater, R.layout.item_draw_color, null, false, component);
  }

  /**
   * Attaches to a view tree already inflated from item_draw_color instead of creating one. The
   * overload below casts the result to this type.
   */
  public static ItemDrawColorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDrawColorBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDrawColorBinding)bind(component, view, R.layout.item_draw_color);
  }
}
