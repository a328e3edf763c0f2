/*
 * Declares the binding for the item_frame_add layout, whose only bindable state is a click
 * listener. The setter is abstract, so the subclass stores the listener and schedules the view
 * update. The inflate overloads create the layout's views, and bind wraps views already inflated
 * from it. The overloads without a component argument supply the default binding component and
 * forward to the deprecated ones.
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
 * The add-a-frame button after the last frame.
 */
public abstract class ItemFrameAddBinding extends ViewDataBinding {
  /**
   * The field is null until a setter runs. The getter returns the stored value, which may not be
   * on the view until the next binding pass.
   */
  @Bindable
  protected View.OnClickListener mOnClickItem;

  /**
   * The Impl passes 0 for _localFieldCount because it observes no fields.
   */
  protected ItemFrameAddBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setOnClickItem(@Nullable View.OnClickListener onClickItem);

  @Nullable
  public View.OnClickListener getOnClickItem() {
    return mOnClickItem;
  }

  /**
   * When attachToRoot is true the views are added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static ItemFrameAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFrameAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFrameAddBinding>inflateInternal(inflater, R.layout.item_frame_add, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFrameAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFrameAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFrameAddBinding>inflateInternal(inflater, R.layout.item_frame_add, null, false, component);
  }

  /**
   * The view must come from item_frame_add, because the overload below casts the result to this
   * type.
   */
  public static ItemFrameAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFrameAddBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFrameAddBinding)bind(component, view, R.layout.item_frame_add);
  }
}
