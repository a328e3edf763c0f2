/*
 * Gives typed access to the views of the fragment_home layout and creates bindings for it. Six
 * final fields hold the layout's views that have ids; each is set once in the constructor, which a
 * subclass calls after it has located those views. The inflate overloads build a new view tree
 * from the layout resource, and bind wraps a tree that already exists. Each short overload
 * forwards to its longer form with the default binding component. The layout declares no
 * variables, so the class has no setters or getters beyond the view fields.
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
import com.ralretia.vn.b1_project.R;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flGift;

  @NonNull
  public final FrameLayout groupAds;

  @NonNull
  public final ImageView imgSetting;

  @NonNull
  public final ImageView imvIap;

  @NonNull
  public final FrameLayout layoutAds;

  @NonNull
  public final EpoxyRecyclerView rvHome;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. Each view argument
   * must be the matching view from fragment_home, since the fields are final and marked non-null.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flGift, FrameLayout groupAds, ImageView imgSetting, ImageView imvIap, FrameLayout layoutAds, EpoxyRecyclerView rvHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flGift = flGift;
    this.groupAds = groupAds;
    this.imgSetting = imgSetting;
    this.imvIap = imvIap;
    this.layoutAds = layoutAds;
    this.rvHome = rvHome;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root. When it is false, root only supplies
    // layout parameters, and the caller must add the returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false returns a detached tree that gets no layout parameters from any
    // parent.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated fragment_home layout. The layout id
    // tells the binder which binding type to build for that view.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
