/*
 * Defines the typed handle for the item_home_group_category layout. It exposes the layout's
 * EpoxyRecyclerView as rvCategory and holds one click-listener variable, mOnCLick, whose setter a
 * concrete subclass supplies. Instances come only from the static inflate and bind methods. The
 * overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads. Those hand the layout id to the data binding library, which builds the
 * matching subclass. A caller inflates once and sets the listener, and the subclass later pushes
 * it onto the views.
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

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.ralretia.vn.b1_project.R;

public abstract class ItemHomeGroupCategoryBinding extends ViewDataBinding {
  @NonNull
  public final EpoxyRecyclerView rvCategory;

  @Bindable
  protected View.OnClickListener mOnCLick;

  protected ItemHomeGroupCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EpoxyRecyclerView rvCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCategory = rvCategory;
  }

  /**
   * Implementations store the listener, mark it dirty and request a rebind, so the view sees the
   * new value only on the next binding pass.
   */
  public abstract void setOnCLick(@Nullable View.OnClickListener onCLick);

  @Nullable
  public View.OnClickListener getOnCLick() {
    return mOnCLick;
  }

  @NonNull
  public static ItemHomeGroupCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeGroupCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; root supplies the layout params
    // for the XML root view.
    return ViewDataBinding.<ItemHomeGroupCategoryBinding>inflateInternal(inflater, R.layout.item_home_group_category, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeGroupCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeGroupCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the XML root's layout params are not resolved
    // against any container.
    return ViewDataBinding.<ItemHomeGroupCategoryBinding>inflateInternal(inflater, R.layout.item_home_group_category, null, false, component);
  }

  public static ItemHomeGroupCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeGroupCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_home_group_category layout, because the library picks
    // the implementation from that layout id.
    return (ItemHomeGroupCategoryBinding)bind(component, view, R.layout.item_home_group_category);
  }
}
