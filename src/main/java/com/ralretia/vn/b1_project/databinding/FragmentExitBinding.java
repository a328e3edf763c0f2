/*
 * Exposes the exit screen's two ad containers and its exit and stay buttons as public fields, each
 * set once by the subclass constructor. The static inflate overloads and bind methods all lead to
 * ViewDataBinding with the fragment_exit layout id. The deprecated overloads differ only in taking
 * an explicit binding component instead of the default one.
 */
package com.ralretia.vn.b1_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralretia.vn.b1_project.R;

public abstract class FragmentExitBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout groupAds;

  @NonNull
  public final FrameLayout layoutAds;

  @NonNull
  public final TextView tvExitNow;

  @NonNull
  public final TextView tvStayHere;

  /**
   * The layout has no variables, so beyond the four views the subclass passes only the component,
   * the root and a field count.
   */
  protected FragmentExitBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout groupAds, FrameLayout layoutAds, TextView tvExitNow, TextView tvStayHere) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupAds = groupAds;
    this.layoutAds = layoutAds;
    this.tvExitNow = tvExitNow;
    this.tvStayHere = tvStayHere;
  }

  /**
   * Uses the default component, and the view is added to root only when attachToRoot is true.
   */
  @NonNull
  public static FragmentExitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentExitBinding>inflateInternal(inflater, R.layout.fragment_exit, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller places the returned root.
   */
  @NonNull
  public static FragmentExitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentExitBinding>inflateInternal(inflater, R.layout.fragment_exit, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_exit.
   */
  public static FragmentExitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExitBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentExitBinding)bind(component, view, R.layout.fragment_exit);
  }
}
