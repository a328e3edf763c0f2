/*
 * Gives typed access to the fragment_background_sample layout through one EpoxyRecyclerView,
 * rvBackgrounds. Callers inflate the layout through an inflate overload or wrap an existing view
 * with bind. The overloads without a component argument substitute DataBindingUtil's default
 * component and defer to the deprecated versions. Those pass the layout id to ViewDataBinding,
 * which creates the concrete subclass that locates the view.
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

public abstract class FragmentBackgroundSampleBinding extends ViewDataBinding {
  @NonNull
  public final EpoxyRecyclerView rvBackgrounds;

  /**
   * rvBackgrounds comes in already resolved by the subclass. _localFieldCount is 0 because nothing
   * is observed.
   */
  protected FragmentBackgroundSampleBinding(Object _bindingComponent, View _root, int _localFieldCount, EpoxyRecyclerView rvBackgrounds) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvBackgrounds = rvBackgrounds;
  }

  @NonNull
  public static FragmentBackgroundSampleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBackgroundSampleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the tree is added under root. root always contributes the
    // layout parameters.
    return ViewDataBinding.<FragmentBackgroundSampleBinding>inflateInternal(inflater, R.layout.fragment_background_sample, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBackgroundSampleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBackgroundSampleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the returned root is detached and has no container layout parameters.
    return ViewDataBinding.<FragmentBackgroundSampleBinding>inflateInternal(inflater, R.layout.fragment_background_sample, null, false, component);
  }

  public static FragmentBackgroundSampleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBackgroundSampleBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view from this layout and casts the result.
    return (FragmentBackgroundSampleBinding)bind(component, view, R.layout.fragment_background_sample);
  }
}
