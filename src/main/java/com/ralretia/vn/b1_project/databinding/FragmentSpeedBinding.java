/*
 * Gives typed access to the speed layout through eight public final view fields, among them an
 * ExoPlayer StyledPlayerView and three text views. It has no bindable variables. Callers reach it
 * through the static inflate and bind overloads, which resolve to R.layout.fragment_speed via the
 * base class. The overloads without a component pass DataBindingUtil's default one.
 */
package com.ralretia.vn.b1_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.ralretia.vn.b1_project.R;

public abstract class FragmentSpeedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final FrameLayout layoutAds;

  /**
   * The subclass casts the view with id playerView to StyledPlayerView, so that view must be of
   * this class.
   */
  @NonNull
  public final StyledPlayerView playerView;

  @NonNull
  public final TextView tvFps;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTip;

  /**
   * Assigns views in parameter order; the subclass passes them from slots 1 to 8 in this same
   * order.
   */
  protected FragmentSpeedBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgBack, ImageView imgLeft, ImageView imgRight, FrameLayout layoutAds, StyledPlayerView playerView, TextView tvFps, TextView tvOk, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.imgLeft = imgLeft;
    this.imgRight = imgRight;
    this.layoutAds = layoutAds;
    this.playerView = playerView;
    this.tvFps = tvFps;
    this.tvOk = tvOk;
    this.tvTip = tvTip;
  }

  @NonNull
  public static FragmentSpeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSpeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root lends layout parameters, and the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<FragmentSpeedBinding>inflateInternal(inflater, R.layout.fragment_speed, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSpeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root view.
    return ViewDataBinding.<FragmentSpeedBinding>inflateInternal(inflater, R.layout.fragment_speed, null, false, component);
  }

  public static FragmentSpeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSpeedBinding bind(@NonNull View view, @Nullable Object component) {
    // Assumes the view comes from fragment_speed; otherwise the cast fails.
    return (FragmentSpeedBinding)bind(component, view, R.layout.fragment_speed);
  }
}
