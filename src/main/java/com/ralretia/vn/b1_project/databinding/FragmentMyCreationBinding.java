/*
 * Gives typed access to three views of the fragment_my_creation layout: a back image, a TabLayout
 * and a ViewPager. It declares no bindable variables, so it has no setters. The fields are final
 * and are set once by a subclass's constructor call. The static inflate methods build the binding
 * from the layout resource, and bind wraps a tree that is already inflated. Each short overload
 * forwards with the default binding component.
 */
package com.ralretia.vn.b1_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ralretia.vn.b1_project.R;

public abstract class FragmentMyCreationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imvBack;

  @NonNull
  public final TabLayout tlCategory;

  @NonNull
  public final ViewPager vpTemplate;

  /**
   * The arguments must be the matching views from fragment_my_creation. None may be null.
   */
  protected FragmentMyCreationBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imvBack, TabLayout tlCategory, ViewPager vpTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imvBack = imvBack;
    this.tlCategory = tlCategory;
    this.vpTemplate = vpTemplate;
  }

  @NonNull
  public static FragmentMyCreationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the tree is added to root. When it is false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyCreationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyCreationBinding>inflateInternal(inflater, R.layout.fragment_my_creation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyCreationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyCreationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false returns a detached tree that has no parent layout parameters.
    return ViewDataBinding.<FragmentMyCreationBinding>inflateInternal(inflater, R.layout.fragment_my_creation, null, false, component);
  }

  public static FragmentMyCreationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyCreationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root of an inflated fragment_my_creation layout.
    return (FragmentMyCreationBinding)bind(component, view, R.layout.fragment_my_creation);
  }
}
