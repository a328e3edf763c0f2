/*
 * Holds the views of the crop-background screen as public final fields, including a CropImageView
 * for the crop area. Its static inflate and bind entry points all resolve to the
 * fragment_crop_background layout. The layout declares no variables, so callers only inflate it
 * and then wire listeners or images on the fields. There is no getter or setter to drive the
 * views.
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

import com.canhub.cropper.CropImageView;
import com.ralretia.vn.b1_project.R;

public abstract class FragmentCropBackgroundBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final CropImageView imgCrop;

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final FrameLayout layoutAds;

  @NonNull
  public final TextView tvCrop;

  @NonNull
  public final TextView tvRatio;

  /**
   * Receives the seven views already cast by the subclass; the parent keeps the root and the
   * observable field count.
   */
  protected FragmentCropBackgroundBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgBack, CropImageView imgCrop, ImageView imgLeft, ImageView imgRight, FrameLayout layoutAds, TextView tvCrop, TextView tvRatio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.imgCrop = imgCrop;
    this.imgLeft = imgLeft;
    this.imgRight = imgRight;
    this.layoutAds = layoutAds;
    this.tvCrop = tvCrop;
    this.tvRatio = tvRatio;
  }

  /**
   * Delegates with the default binding component. The parent supplies layout params, and the view
   * is added to it only when attachToRoot is true.
   */
  @NonNull
  public static FragmentCropBackgroundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCropBackgroundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCropBackgroundBinding>inflateInternal(inflater, R.layout.fragment_crop_background, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the returned root itself.
   */
  @NonNull
  public static FragmentCropBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCropBackgroundBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCropBackgroundBinding>inflateInternal(inflater, R.layout.fragment_crop_background, null, false, component);
  }

  /**
   * The cast assumes the view was inflated from fragment_crop_background.
   */
  public static FragmentCropBackgroundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCropBackgroundBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCropBackgroundBinding)bind(component, view, R.layout.fragment_crop_background);
  }
}
