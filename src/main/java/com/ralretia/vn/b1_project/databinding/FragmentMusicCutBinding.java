/*
 * Abstract binding for the fragment_music_cut layout. It exposes nine views, including a
 * CutAudioView, and one bindable Boolean, isPlay. A subclass implements setIsPlay to store the
 * value and schedule a rebind that changes the play/pause image. getIsPlay returns the stored
 * object, which is null until set. The static inflate methods build the binding from the layout
 * resource, and bind wraps an existing view tree. The shorter overloads supply the default binding
 * component.
 */
package com.ralretia.vn.b1_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralretia.vn.b1_project.R;
import com.ralretia.vn.b1_project.custom_view.CutAudioView;

public abstract class FragmentMusicCutBinding extends ViewDataBinding {
  @NonNull
  public final CutAudioView cutAudio;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgPlayPause;

  @NonNull
  public final ImageView imgPreview;

  @NonNull
  public final ImageView imvBackground;

  @NonNull
  public final LinearLayout layoutOk;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Boxed so it can be null. When bindings run, a null value counts as false.
   */
  @Bindable
  protected Boolean mIsPlay;

  /**
   * The arguments must be the matching views from fragment_music_cut, in this parameter order.
   * imgPlayPause is also updated by the subclass's bindings.
   */
  protected FragmentMusicCutBinding(Object _bindingComponent, View _root, int _localFieldCount, CutAudioView cutAudio, ImageView imgBack, ImageView imgPlayPause, ImageView imgPreview, ImageView imvBackground, LinearLayout layoutOk, TextView tvDuration, TextView tvName, TextView tvStartTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cutAudio = cutAudio;
    this.imgBack = imgBack;
    this.imgPlayPause = imgPlayPause;
    this.imgPreview = imgPreview;
    this.imvBackground = imvBackground;
    this.layoutOk = layoutOk;
    this.tvDuration = tvDuration;
    this.tvName = tvName;
    this.tvStartTime = tvStartTime;
  }

  /**
   * Implementations store the value and request a rebind. The image changes only when bindings
   * next execute.
   */
  public abstract void setIsPlay(@Nullable Boolean isPlay);

  @Nullable
  public Boolean getIsPlay() {
    return mIsPlay;
  }

  @NonNull
  public static FragmentMusicCutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMusicCutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must attach
    // the returned root view itself.
    return ViewDataBinding.<FragmentMusicCutBinding>inflateInternal(inflater, R.layout.fragment_music_cut, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMusicCutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMusicCutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The tree is detached and gets no layout parameters from a parent.
    return ViewDataBinding.<FragmentMusicCutBinding>inflateInternal(inflater, R.layout.fragment_music_cut, null, false, component);
  }

  public static FragmentMusicCutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMusicCutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root of an inflated fragment_music_cut layout.
    return (FragmentMusicCutBinding)bind(component, view, R.layout.fragment_music_cut);
  }
}
