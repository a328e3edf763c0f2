/*
 * Gives typed access to the template layout through six public final view fields: three
 * FrameLayouts, an ImageView, an Epoxy recycler view and a Material TabLayout. It has no bindable
 * variables. The static inflate and bind overloads resolve to R.layout.fragment_template through
 * the base class, with DataBindingUtil's default component filled in where none is passed.
 */
package com.ralretia.vn.b1_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.tabs.TabLayout;
import com.ralretia.vn.b1_project.R;

public abstract class FragmentTemplateBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flGift;

  @NonNull
  public final FrameLayout groupAds;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final FrameLayout layoutAds;

  @NonNull
  public final EpoxyRecyclerView rvTemplate;

  @NonNull
  public final TabLayout tlCategory;

  /**
   * Stores views in parameter order, so an implementing class must pass them in this same order.
   */
  protected FragmentTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flGift, FrameLayout groupAds, ImageView imgBack, FrameLayout layoutAds, EpoxyRecyclerView rvTemplate, TabLayout tlCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flGift = flGift;
    this.groupAds = groupAds;
    this.imgBack = imgBack;
    this.layoutAds = layoutAds;
    this.rvTemplate = rvTemplate;
    this.tlCategory = tlCategory;
  }

  @NonNull
  public static FragmentTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root gives layout parameters, and the inflated view joins it only when attachToRoot is true.
    return ViewDataBinding.<FragmentTemplateBinding>inflateInternal(inflater, R.layout.fragment_template, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root view still needs attaching.
    return ViewDataBinding.<FragmentTemplateBinding>inflateInternal(inflater, R.layout.fragment_template, null, false, component);
  }

  public static FragmentTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    // Assumes the view was inflated from fragment_template; otherwise the cast fails.
    return (FragmentTemplateBinding)bind(component, view, R.layout.fragment_template);
  }
}
