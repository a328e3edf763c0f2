/*
 * Declares the views of the export-done screen, including a StyledPlayerView for playback and a
 * play/pause button. It also holds two nullable flags, isPlaying and isShowController. Its static
 * inflate and bind methods all reach ViewDataBinding with the fragment_export_done layout id. The
 * subclass implements both setters, and each stores its flag and schedules a view update. The
 * getters return the stored value without unboxing, so they can return null.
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

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.ralretia.vn.b1_project.R;

public abstract class FragmentExportDoneBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgPlayPause;

  @NonNull
  public final ImageView imvBack;

  @NonNull
  public final ImageView imvHome;

  @NonNull
  public final ImageView imvPreview;

  @NonNull
  public final FrameLayout layoutAds;

  @NonNull
  public final StyledPlayerView playerView;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvExploreMore;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTypeFile;

  /**
   * May be null; the subclass reads null as false when it picks the play/pause icon.
   */
  @Bindable
  protected Boolean mIsPlaying;

  /**
   * May be null; the subclass passes null on as false for the play/pause button.
   */
  @Bindable
  protected Boolean mIsShowController;

  /**
   * Ten views arrive already cast, and imgPlayPause is the only one whose look depends on the
   * flags.
   */
  protected FragmentExportDoneBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgPlayPause, ImageView imvBack, ImageView imvHome, ImageView imvPreview, FrameLayout layoutAds, StyledPlayerView playerView, TextView tvDescription, TextView tvExploreMore, TextView tvShare, TextView tvTypeFile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPlayPause = imgPlayPause;
    this.imvBack = imvBack;
    this.imvHome = imvHome;
    this.imvPreview = imvPreview;
    this.layoutAds = layoutAds;
    this.playerView = playerView;
    this.tvDescription = tvDescription;
    this.tvExploreMore = tvExploreMore;
    this.tvShare = tvShare;
    this.tvTypeFile = tvTypeFile;
  }

  /**
   * Implemented to store the flag, mark its dirty bit and request a rebind.
   */
  public abstract void setIsPlaying(@Nullable Boolean isPlaying);

  @Nullable
  public Boolean getIsPlaying() {
    return mIsPlaying;
  }

  /**
   * Follows the same pattern as setIsPlaying, with its own dirty bit.
   */
  public abstract void setIsShowController(@Nullable Boolean isShowController);

  @Nullable
  public Boolean getIsShowController() {
    return mIsShowController;
  }

  /**
   * Delegates with the default binding component, and attachToRoot decides whether the view joins
   * root.
   */
  @NonNull
  public static FragmentExportDoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExportDoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentExportDoneBinding>inflateInternal(inflater, R.layout.fragment_export_done, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the returned root itself.
   */
  @NonNull
  public static FragmentExportDoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExportDoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentExportDoneBinding>inflateInternal(inflater, R.layout.fragment_export_done, null, false, component);
  }

  /**
   * Expects a view inflated from fragment_export_done.
   */
  public static FragmentExportDoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExportDoneBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentExportDoneBinding)bind(component, view, R.layout.fragment_export_done);
  }
}
