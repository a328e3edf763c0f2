/*
 * Exposes the views of the what-can-I-do dialog layout, including a video player view and a seek
 * bar, plus four bindable values covering the playing state, controller visibility, cancel state
 * and position. A subclass must implement the setters; the getters return the protected fields
 * those setters fill. Instances come from the static inflate or bind methods, which resolve to
 * ViewDataBinding's inflation or binding for R.layout.dialog_what_can_i_do.
 */
package com.ralretia.vn.b1_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.ralretia.vn.b1_project.R;

/**
 * Each public view field is final and set once in the constructor, so its reference never changes
 * for a given binding.
 */
public abstract class DialogWhatCanIDoBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvPreview;

  @NonNull
  public final ImageView imgPlayPause;

  @NonNull
  public final FrameLayout layoutNext;

  @NonNull
  public final LinearLayout llDialog;

  @NonNull
  public final SeekBar sbTime;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only the view reference is held here; nothing in this class attaches a player to it.
   */
  @NonNull
  public final StyledPlayerView videoView;

  /**
   * Boxed so the value reads as null until a setter runs.
   */
  @Bindable
  protected Boolean mIsPlaying;

  @Bindable
  protected Boolean mIsShowController;

  @Bindable
  protected Boolean mIsCancel;

  @Bindable
  protected Integer mPosition;

  /**
   * Stores views already found in the inflated hierarchy; _localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  protected DialogWhatCanIDoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvPreview, ImageView imgPlayPause, FrameLayout layoutNext, LinearLayout llDialog,
      SeekBar sbTime, TextView tvNext, TextView tvTitle, StyledPlayerView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvPreview = cvPreview;
    this.imgPlayPause = imgPlayPause;
    this.layoutNext = layoutNext;
    this.llDialog = llDialog;
    this.sbTime = sbTime;
    this.tvNext = tvNext;
    this.tvTitle = tvTitle;
    this.videoView = videoView;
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

  public abstract void setIsCancel(@Nullable Boolean isCancel);

  @Nullable
  public Boolean getIsCancel() {
    return mIsCancel;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @NonNull
  public static DialogWhatCanIDoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWhatCanIDoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogWhatCanIDoBinding>inflateInternal(inflater, R.layout.dialog_what_can_i_do, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWhatCanIDoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWhatCanIDoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogWhatCanIDoBinding>inflateInternal(inflater, R.layout.dialog_what_can_i_do, null, false, component);
  }

  public static DialogWhatCanIDoBinding bind(@NonNull View view) {
    // Binds a view tree that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWhatCanIDoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from R.layout.dialog_what_can_i_do.
    return (DialogWhatCanIDoBinding)bind(component, view, R.layout.dialog_what_can_i_do);
  }
}
