/*
 * Gives typed access to the preview animation layout through nine public final view fields and one
 * bindable Boolean, isNewUi, whose setter the concrete class supplies. Callers inflate or bind
 * through the static overloads, which all resolve to R.layout.fragment_preview_animation via the
 * base class. They then read the views or call setIsNewUi to change what the layout shows.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralretia.vn.b1_project.R;

public abstract class FragmentPreviewAnimationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imvBack;

  @NonNull
  public final ImageView imvBackground;

  @NonNull
  public final ImageView imvPlay;

  @NonNull
  public final ImageView imvPlayNew;

  @NonNull
  public final ImageView imvPreview;

  @NonNull
  public final FrameLayout layoutAds;

  @NonNull
  public final FrameLayout layoutNativeAds;

  @NonNull
  public final TextView tvExport;

  @NonNull
  public final View viewAds;

  /**
   * Written by the concrete setter. A null value is allowed and getIsNewUi returns it unchanged,
   * while the layout's expressions unbox it as false.
   */
  @Bindable
  protected Boolean mIsNewUi;

  /**
   * Only stores the views it is given. The subclass pulls them from its mapped array in the order
   * of these parameters, so reordering the parameters needs the same change in the subclass call.
   */
  protected FragmentPreviewAnimationBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imvBack, ImageView imvBackground, ImageView imvPlay, ImageView imvPlayNew, ImageView imvPreview, FrameLayout layoutAds, FrameLayout layoutNativeAds, TextView tvExport, View viewAds) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imvBack = imvBack;
    this.imvBackground = imvBackground;
    this.imvPlay = imvPlay;
    this.imvPlayNew = imvPlayNew;
    this.imvPreview = imvPreview;
    this.layoutAds = layoutAds;
    this.layoutNativeAds = layoutNativeAds;
    this.tvExport = tvExport;
    this.viewAds = viewAds;
  }

  /**
   * The concrete binding stores the value, marks it dirty and schedules a rebind; the views do not
   * change until executeBindings runs.
   */
  public abstract void setIsNewUi(@Nullable Boolean isNewUi);

  @Nullable
  public Boolean getIsNewUi() {
    return mIsNewUi;
  }

  @NonNull
  public static FragmentPreviewAnimationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPreviewAnimationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_preview_animation and returns its binding. root supplies layout parameters
    // even when attachToRoot is false.
    return ViewDataBinding.<FragmentPreviewAnimationBinding>inflateInternal(inflater, R.layout.fragment_preview_animation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPreviewAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPreviewAnimationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root view.
    return ViewDataBinding.<FragmentPreviewAnimationBinding>inflateInternal(inflater, R.layout.fragment_preview_animation, null, false, component);
  }

  public static FragmentPreviewAnimationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPreviewAnimationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_preview_animation.
    return (FragmentPreviewAnimationBinding)bind(component, view, R.layout.fragment_preview_animation);
  }
}
