/*
 * Abstract binding for fragment_view_video. It holds final references to seven views: three
 * ImageViews, an ExoPlayer StyledPlayerView, a SeekBar and two TextViews. It also holds three
 * nullable Boolean bindable flags: mIsGif, mIsPlaying and mIsShowController. Instances come from
 * the inflate and bind overloads, which all end in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_view_video and either the default component or a given one. Subclasses
 * implement the three setters and decide how the flags reach the views. The getters return the
 * stored Boolean, which may be null.
 */
package com.ralretia.vn.b1_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.ralretia.vn.b1_project.R;

public abstract class FragmentViewVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgPlayPause;

  @NonNull
  public final ImageView imvPreview;

  @NonNull
  public final StyledPlayerView playerView;

  @NonNull
  public final SeekBar sbTime;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvDuration;

  /**
   * Boxed Boolean, so the getter returns null until a setter has run. Any caller that unboxes it
   * must allow for that.
   */
  @Bindable
  protected Boolean mIsGif;

  @Bindable
  protected Boolean mIsPlaying;

  @Bindable
  protected Boolean mIsShowController;

  /**
   * The view arguments come already resolved by the subclass. _localFieldCount is passed to
   * ViewDataBinding for tracking observable fields.
   */
  protected FragmentViewVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgBack, ImageView imgPlayPause, ImageView imvPreview, StyledPlayerView playerView, SeekBar sbTime, TextView tvCurrentTime, TextView tvDuration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.imgPlayPause = imgPlayPause;
    this.imvPreview = imvPreview;
    this.playerView = playerView;
    this.sbTime = sbTime;
    this.tvCurrentTime = tvCurrentTime;
    this.tvDuration = tvDuration;
  }

  public abstract void setIsGif(@Nullable Boolean isGif);

  @Nullable
  public Boolean getIsGif() {
    return mIsGif;
  }

  public abstract void setIsPlaying(@Nullable Boolean isPlaying);

  @Nullable
  public Boolean getIsPlaying() {
    return mIsPlaying;
  }

  public abstract void setIsShowController(@Nullable Boolean isShowController);

  @Nullable
  public Boolean getIsShowController() {
    return mIsShowController;
  }

  /**
   * Uses DataBindingUtil's default component. root supplies the layout params, and attachToRoot
   * decides whether the view is added to it.
   */
  @NonNull
  public static FragmentViewVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentViewVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentViewVideoBinding>inflateInternal(inflater, R.layout.fragment_view_video, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentViewVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentViewVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent with attachToRoot false, so the returned root view is detached and the
    // caller must add it somewhere.
    return ViewDataBinding.<FragmentViewVideoBinding>inflateInternal(inflater, R.layout.fragment_view_video, null, false, component);
  }

  public static FragmentViewVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentViewVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_view_video.
    return (FragmentViewVideoBinding)bind(component, view, R.layout.fragment_view_video);
  }
}
