/*
 * Declares the bindable state for one item_music row. It holds three strings (image path, name,
 * duration), three Boolean switches for play, download and crown state, and three click listeners.
 * Setters are abstract so the concrete subclass can record which value changed and schedule a view
 * update. Getters return the last value set, null until then. The static inflate and bind methods
 * pass R.layout.item_music to ViewDataBinding, which creates the concrete binding for that layout.
 */
package com.ralretia.vn.b1_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralretia.vn.b1_project.R;

public abstract class ItemMusicBinding extends ViewDataBinding {
  /**
   * A path string rather than a resource id; the subclass hands it to an image-loading adapter
   * instead of resolving a resource.
   */
  @Bindable
  protected String mPathImage;

  @Bindable
  protected String mName;

  @Bindable
  protected String mDuration;

  /**
   * A listener for the play/pause control; null is allowed and removes the listener when bound.
   */
  @Bindable
  protected View.OnClickListener mOnClickPlayPause;

  @Bindable
  protected View.OnClickListener mOnClickDownload;

  /**
   * Boolean objects, so null is a valid state; the subclass unboxes null as false.
   */
  @Bindable
  protected Boolean mIsPlay;

  @Bindable
  protected Boolean mIsDownload;

  @Bindable
  protected View.OnClickListener mOnClickUse;

  /**
   * Controls whether the crown image is shown, with null treated as hidden after unboxing.
   */
  @Bindable
  protected Boolean mIsShowCrown;

  /**
   * _localFieldCount is how many observable fields the subclass watches, and the concrete subclass
   * passes 0.
   */
  protected ItemMusicBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPathImage(@Nullable String pathImage);

  @Nullable
  public String getPathImage() {
    return mPathImage;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setDuration(@Nullable String duration);

  @Nullable
  public String getDuration() {
    return mDuration;
  }

  public abstract void setOnClickPlayPause(@Nullable View.OnClickListener onClickPlayPause);

  @Nullable
  public View.OnClickListener getOnClickPlayPause() {
    return mOnClickPlayPause;
  }

  public abstract void setOnClickDownload(@Nullable View.OnClickListener onClickDownload);

  @Nullable
  public View.OnClickListener getOnClickDownload() {
    return mOnClickDownload;
  }

  public abstract void setIsPlay(@Nullable Boolean isPlay);

  @Nullable
  public Boolean getIsPlay() {
    return mIsPlay;
  }

  public abstract void setIsDownload(@Nullable Boolean isDownload);

  @Nullable
  public Boolean getIsDownload() {
    return mIsDownload;
  }

  public abstract void setOnClickUse(@Nullable View.OnClickListener onClickUse);

  @Nullable
  public View.OnClickListener getOnClickUse() {
    return mOnClickUse;
  }

  public abstract void setIsShowCrown(@Nullable Boolean isShowCrown);

  @Nullable
  public Boolean getIsShowCrown() {
    return mIsShowCrown;
  }

  @NonNull
  public static ItemMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, so a list adapter can add the
    // row itself later.
    return ViewDataBinding.<ItemMusicBinding>inflateInternal(inflater, R.layout.item_music, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout parameters come only from whatever container adds the
    // view later.
    return ViewDataBinding.<ItemMusicBinding>inflateInternal(inflater, R.layout.item_music, null, false, component);
  }

  public static ItemMusicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMusicBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_music; the layout id selects the concrete binding
    // type.
    return (ItemMusicBinding)bind(component, view, R.layout.item_music);
  }
}
