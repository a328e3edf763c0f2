/*
 * Declares the bindable state of one output-size choice in the item_size_ouput layout: a ratio
 * string, a nullable selected flag and a click listener. The setters are abstract, so a subclass
 * stores each value and refreshes the view; the getters return the stored fields. The static
 * inflate and bind methods either create the layout's views or wrap existing ones. The shorter
 * overloads fill in the default binding component.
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
 * An output ratio such as 16:9; isSelect marks the chosen one.
 */
public abstract class ItemSizeOuputBinding extends ViewDataBinding {
  /**
   * This is free text shown as is; nothing in these bindings parses the ratio.
   */
  @Bindable
  protected String mRatio;

  /**
   * Boxed so it can be null; the view update treats null as not selected.
   */
  @Bindable
  protected Boolean mIsSelect;

  @Bindable
  protected View.OnClickListener mOnClick;

  /**
   * The Impl passes 0 for _localFieldCount because it observes no fields.
   */
  protected ItemSizeOuputBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setRatio(@Nullable String ratio);

  @Nullable
  public String getRatio() {
    return mRatio;
  }

  public abstract void setIsSelect(@Nullable Boolean isSelect);

  @Nullable
  public Boolean getIsSelect() {
    return mIsSelect;
  }

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  /**
   * When attachToRoot is true the view is added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static ItemSizeOuputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSizeOuputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSizeOuputBinding>inflateInternal(inflater, R.layout.item_size_ouput, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSizeOuputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSizeOuputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSizeOuputBinding>inflateInternal(inflater, R.layout.item_size_ouput, null, false, component);
  }

  /**
   * The view must come from item_size_ouput, because the overload below casts the result to this
   * type.
   */
  public static ItemSizeOuputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSizeOuputBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSizeOuputBinding)bind(component, view, R.layout.item_size_ouput);
  }
}
