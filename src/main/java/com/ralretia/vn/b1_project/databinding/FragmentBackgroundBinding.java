/*
 * Gives typed access to the fragment_background layout through three views: an ImageView, a
 * TabLayout and a ViewPager. Instances come from one of the inflate overloads or from bind on an
 * existing view. The overloads without a component argument supply DataBindingUtil's default
 * component and forward to the deprecated forms. Those pass the layout id to ViewDataBinding,
 * which builds the concrete subclass that fills the three fields. The fields are final, so they
 * always refer to the views found when the binding was created.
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

public abstract class FragmentBackgroundBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TabLayout tlBackground;

  @NonNull
  public final ViewPager vpBackground;

  /**
   * The three views arrive in the order the subclass pulls them from its bindings array: slot 1,
   * slot 2, then slot 3.
   */
  protected FragmentBackgroundBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgBack, TabLayout tlBackground, ViewPager vpBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.tlBackground = tlBackground;
    this.vpBackground = vpBackground;
  }

  @NonNull
  public static FragmentBackgroundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBackgroundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the tree is added under root. With false, root only shapes the
    // layout parameters.
    return ViewDataBinding.<FragmentBackgroundBinding>inflateInternal(inflater, R.layout.fragment_background, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBackgroundBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null parent means the returned root has no container layout parameters until the caller
    // adds it somewhere.
    return ViewDataBinding.<FragmentBackgroundBinding>inflateInternal(inflater, R.layout.fragment_background, null, false, component);
  }

  public static FragmentBackgroundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBackgroundBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view inflated from this layout and narrows the result with a cast.
    return (FragmentBackgroundBinding)bind(component, view, R.layout.fragment_background);
  }
}
