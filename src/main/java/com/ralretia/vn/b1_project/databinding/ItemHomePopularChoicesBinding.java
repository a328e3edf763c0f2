/*
 * Defines the typed handle for the item_home_popular_choices layout, which carries a single
 * click-listener variable and exposes no named views. Instances come only from the static inflate
 * and bind methods. The overloads without a component fill in DataBindingUtil's default component
 * and forward to the deprecated overloads. Those pass the layout id to the data binding library,
 * which returns the matching concrete subclass. The subclass supplies setOnCLick and applies the
 * stored listener during its binding pass.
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

public abstract class ItemHomePopularChoicesBinding extends ViewDataBinding {
  @Bindable
  protected View.OnClickListener mOnCLick;

  protected ItemHomePopularChoicesBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must record a dirty bit and request a rebind, since storing the field alone
   * does not update the view.
   */
  public abstract void setOnCLick(@Nullable View.OnClickListener onCLick);

  @Nullable
  public View.OnClickListener getOnCLick() {
    return mOnCLick;
  }

  @NonNull
  public static ItemHomePopularChoicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomePopularChoicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root, and root also supplies layout params for
    // the XML root view.
    return ViewDataBinding.<ItemHomePopularChoicesBinding>inflateInternal(inflater, R.layout.item_home_popular_choices, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomePopularChoicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomePopularChoicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and its XML layout params are not
    // resolved.
    return ViewDataBinding.<ItemHomePopularChoicesBinding>inflateInternal(inflater, R.layout.item_home_popular_choices, null, false, component);
  }

  public static ItemHomePopularChoicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomePopularChoicesBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for the root view of an item_home_popular_choices layout, because the library
    // selects the implementation by that layout id.
    return (ItemHomePopularChoicesBinding)bind(component, view, R.layout.item_home_popular_choices);
  }
}
