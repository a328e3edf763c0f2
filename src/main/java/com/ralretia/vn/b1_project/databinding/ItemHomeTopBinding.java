/*
 * Defines the typed handle for the item_home_top layout. It exposes the FrameLayout field
 * layoutMyCreation and holds two click listeners: mOnClickCreate and mOnClickMyCreate. Getters
 * return the stored listeners, and the abstract setters leave change tracking to the concrete
 * subclass. The static inflate and bind methods are the only entry points. The component-less
 * overloads pass DataBindingUtil's default component to the deprecated overloads, so the library
 * can build the implementation for this layout id.
 */
package com.ralretia.vn.b1_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralretia.vn.b1_project.R;

public abstract class ItemHomeTopBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout layoutMyCreation;

  @Bindable
  protected View.OnClickListener mOnClickCreate;

  @Bindable
  protected View.OnClickListener mOnClickMyCreate;

  protected ItemHomeTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout layoutMyCreation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutMyCreation = layoutMyCreation;
  }

  /**
   * Implementations must set a dirty bit separate from the other listener's, so each change
   * updates only its own view.
   */
  public abstract void setOnClickCreate(@Nullable View.OnClickListener onClickCreate);

  @Nullable
  public View.OnClickListener getOnClickCreate() {
    return mOnClickCreate;
  }

  public abstract void setOnClickMyCreate(@Nullable View.OnClickListener onClickMyCreate);

  @Nullable
  public View.OnClickListener getOnClickMyCreate() {
    return mOnClickMyCreate;
  }

  @NonNull
  public static ItemHomeTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root, and root also supplies layout params for
    // the XML root view.
    return ViewDataBinding.<ItemHomeTopBinding>inflateInternal(inflater, R.layout.item_home_top, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with the XML root's layout params unresolved against any container.
    return ViewDataBinding.<ItemHomeTopBinding>inflateInternal(inflater, R.layout.item_home_top, null, false, component);
  }

  public static ItemHomeTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeTopBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for the root view of an item_home_top layout, because the library maps that
    // layout id to the implementation.
    return (ItemHomeTopBinding)bind(component, view, R.layout.item_home_top);
  }
}
