/*
 * Gives typed access to six views of the fragment_onboarding layout: a DotsIndicator, a frame, two
 * LinearLayouts, a TextView and a ViewPager2. It declares no bindable variables, so it has no
 * setters. The fields are final and are filled once when a subclass calls the constructor with
 * views it has located. The static inflate methods build the binding from the layout resource, and
 * bind wraps an existing view tree. Each short overload forwards with the default binding
 * component.
 */
package com.ralretia.vn.b1_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ralretia.vn.b1_project.R;
import com.ralretia.vn.b1_project.custom_view.DotsIndicator;

public abstract class FragmentOnboardingBinding extends ViewDataBinding {
  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final FrameLayout layoutAds;

  @NonNull
  public final LinearLayout llGetStarted;

  @NonNull
  public final LinearLayout llNext;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final ViewPager2 vpTemplate;

  /**
   * The arguments must be the matching views from fragment_onboarding, in this parameter order.
   * None may be null.
   */
  protected FragmentOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount, DotsIndicator dotsIndicator, FrameLayout layoutAds, LinearLayout llGetStarted, LinearLayout llNext, TextView tvNext, ViewPager2 vpTemplate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dotsIndicator = dotsIndicator;
    this.layoutAds = layoutAds;
    this.llGetStarted = llGetStarted;
    this.llNext = llNext;
    this.tvNext = tvNext;
    this.vpTemplate = vpTemplate;
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the tree is added to root. When it is false, root only supplies
    // layout parameters, and the caller must attach the returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOnboardingBinding>inflateInternal(inflater, R.layout.fragment_onboarding, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false gives a detached tree with no parent layout parameters.
    return ViewDataBinding.<FragmentOnboardingBinding>inflateInternal(inflater, R.layout.fragment_onboarding, null, false, component);
  }

  public static FragmentOnboardingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOnboardingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated fragment_onboarding layout. The
    // layout id tells the binder which binding type to build.
    return (FragmentOnboardingBinding)bind(component, view, R.layout.fragment_onboarding);
  }
}
