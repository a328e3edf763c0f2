/*
 * Gives typed access to the fragment_background_color layout, whose only exposed view is the
 * rvColor EpoxyRecyclerView. Callers inflate the layout through an inflate overload or wrap an
 * existing view with bind. The overloads without a component argument plug in DataBindingUtil's
 * default component and forward to the deprecated variants. Those hand the layout id to
 * ViewDataBinding, which creates the concrete subclass holding the located view.
 */
package com.ralretia.vn.b1_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.ralretia.vn.b1_project.R;

public abstract class FragmentBackgroundColorBinding extends ViewDataBinding {
  @NonNull
  public final EpoxyRecyclerView rvColor;

  /**
   * rvColor is found by the subclass and passed in. _localFieldCount arrives as 0 because no
   * fields are observed.
   */
  protected FragmentBackgroundColorBinding(Object _bindingComponent, View _root, int _localFieldCount, EpoxyRecyclerView rvColor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvColor = rvColor;
  }

  @NonNull
  public static FragmentBackgroundColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, then defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBackgroundColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Whether the inflated tree is added under root depends on attachToRoot. Either way, root
    // supplies the layout parameters.
    return ViewDataBinding.<FragmentBackgroundColorBinding>inflateInternal(inflater, R.layout.fragment_background_color, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBackgroundColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBackgroundColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root view itself.
    return ViewDataBinding.<FragmentBackgroundColorBinding>inflateInternal(inflater, R.layout.fragment_background_color, null, false, component);
  }

  public static FragmentBackgroundColorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBackgroundColorBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout and casts the general result.
    return (FragmentBackgroundColorBinding)bind(component, view, R.layout.fragment_background_color);
  }
}
