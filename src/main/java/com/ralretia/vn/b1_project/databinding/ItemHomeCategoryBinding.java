/*
 * Declares the bindable state for one item_home_category cell: a name, an image link and a click
 * listener. Instances come from inflate or bind, which pass R.layout.item_home_category to the
 * data binding library. Callers then use the abstract setters, which the concrete subclass turns
 * into view updates, and the getters return the last stored value or null.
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

public abstract class ItemHomeCategoryBinding extends ViewDataBinding {
  @Bindable
  protected String mName;

  @Bindable
  protected String mLinkImage;

  @Bindable
  protected View.OnClickListener mOnCLick;

  /**
   * _localFieldCount counts the observed fields; ItemHomeCategoryBindingImpl passes 0.
   */
  protected ItemHomeCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setName(String name);

  public abstract void setLinkImage(String linkImage);

  public abstract void setOnCLick(View.OnClickListener onCLick);

  public String getName() {
    return mName;
  }

  public String getLinkImage() {
    return mLinkImage;
  }

  public View.OnClickListener getOnCLick() {
    return mOnCLick;
  }

  /**
   * Inflates with the default DataBindingComponent; attachToRoot decides whether the new root is
   * added to root right away.
   */
  @NonNull
  public static ItemHomeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   */
  @NonNull
  @Deprecated
  public static ItemHomeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeCategoryBinding>inflateInternal(inflater, R.layout.item_home_category, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach, which leaves the caller to add the returned root to a
   * container.
   */
  @NonNull
  public static ItemHomeCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   */
  @NonNull
  @Deprecated
  public static ItemHomeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeCategoryBinding>inflateInternal(inflater, R.layout.item_home_category, null, false, component);
  }

  /**
   * Binds an existing view from R.layout.item_home_category instead of inflating one, using the
   * default component.
   */
  public static ItemHomeCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   */
  @Deprecated
  public static ItemHomeCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeCategoryBinding)bind(component, view, R.layout.item_home_category);
  }
}
