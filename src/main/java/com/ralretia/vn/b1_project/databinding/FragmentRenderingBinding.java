/*
 * Gives typed access to the rendering layout through six public final view fields: two images, an
 * ad frame, a progress bar and two text views. It has no bindable variables. The static inflate
 * and bind overloads all resolve to R.layout.fragment_rendering through the base class, and those
 * without a component argument supply DataBindingUtil's default component.
 */
package com.ralretia.vn.b1_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralretia.vn.b1_project.R;

public abstract class FragmentRenderingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imvBackground;

  @NonNull
  public final ImageView imvPreview;

  @NonNull
  public final FrameLayout layoutAds;

  @NonNull
  public final ProgressBar sbLoading;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTypeFile;

  /**
   * Stores the views handed in by the concrete subclass, which takes them from its mapped array in
   * parameter order. _localFieldCount is the number of observable fields the binding tracks.
   */
  protected FragmentRenderingBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imvBackground, ImageView imvPreview, FrameLayout layoutAds, ProgressBar sbLoading, TextView tvDescription, TextView tvTypeFile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imvBackground = imvBackground;
    this.imvPreview = imvPreview;
    this.layoutAds = layoutAds;
    this.sbLoading = sbLoading;
    this.tvDescription = tvDescription;
    this.tvTypeFile = tvTypeFile;
  }

  @NonNull
  public static FragmentRenderingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRenderingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root provides layout parameters for the inflated view; it becomes the parent only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentRenderingBinding>inflateInternal(inflater, R.layout.fragment_rendering, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRenderingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRenderingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view.
    return ViewDataBinding.<FragmentRenderingBinding>inflateInternal(inflater, R.layout.fragment_rendering, null, false, component);
  }

  public static FragmentRenderingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRenderingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_rendering.
    return (FragmentRenderingBinding)bind(component, view, R.layout.fragment_rendering);
  }
}
