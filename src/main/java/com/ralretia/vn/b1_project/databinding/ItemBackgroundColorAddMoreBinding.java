/*
 * Holds the click listener for the item_background_color_add_more layout and provides static
 * inflate and bind methods. The getter reads the listener field directly, while writes go through
 * the abstract setOnClick, which the subclass implements to mark the value dirty and schedule a
 * rebind. The inflate forms without a component use DataBindingUtil's default one, and those
 * without a parent pass null and false so the view stays unattached. All of them reach
 * inflateInternal with the same layout id.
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

public abstract class ItemBackgroundColorAddMoreBinding extends ViewDataBinding {
  /**
   * Null until setOnClick is called; the getter returns it as stored.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  protected ItemBackgroundColorAddMoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setOnClick(@Nullable View.OnClickListener OnClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static ItemBackgroundColorAddMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBackgroundColorAddMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component parameter is typed Object and is forwarded unchecked.
    return ViewDataBinding.<ItemBackgroundColorAddMoreBinding>inflateInternal(inflater, R.layout.item_background_color_add_more, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBackgroundColorAddMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBackgroundColorAddMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBackgroundColorAddMoreBinding>inflateInternal(inflater, R.layout.item_background_color_add_more, null, false, component);
  }

  public static ItemBackgroundColorAddMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBackgroundColorAddMoreBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this class, so the view must belong to this layout.
    return (ItemBackgroundColorAddMoreBinding)bind(component, view, R.layout.item_background_color_add_more);
  }
}
