/*
 * Exposes the views of the add-music fragment layout: an ads container, a back button, two tab
 * labels and a ViewPager. It also exposes one bindable flag telling whether the template tab is
 * selected. A subclass implements the setter, and the getter returns the stored field. Instances
 * come from the static inflate or bind methods for R.layout.fragment_add_music.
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
import androidx.viewpager.widget.ViewPager;

import com.ralretia.vn.b1_project.R;

/**
 * View fields are final and assigned once in the constructor, so references stay fixed for a
 * binding's life.
 */
public abstract class FragmentAddMusicBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout groupAds;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView tvTemplate;

  @NonNull
  public final TextView tvYourPhone;

  @NonNull
  public final ViewPager vpMusic;

  /**
   * Boxed, so it reads null until setIsSelectTemplate is called.
   */
  @Bindable
  protected Boolean mIsSelectTemplate;

  /**
   * Only stores the views found in the inflated hierarchy; _localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  protected FragmentAddMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout groupAds, ImageView imgBack, TextView tvTemplate, TextView tvYourPhone,
      ViewPager vpMusic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupAds = groupAds;
    this.imgBack = imgBack;
    this.tvTemplate = tvTemplate;
    this.tvYourPhone = tvYourPhone;
    this.vpMusic = vpMusic;
  }

  public abstract void setIsSelectTemplate(@Nullable Boolean isSelectTemplate);

  @Nullable
  public Boolean getIsSelectTemplate() {
    return mIsSelectTemplate;
  }

  @NonNull
  public static FragmentAddMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddMusicBinding>inflateInternal(inflater, R.layout.fragment_add_music, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller must attach the returned root, for
    // example by returning it from a fragment's view creation.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddMusicBinding>inflateInternal(inflater, R.layout.fragment_add_music, null, false, component);
  }

  public static FragmentAddMusicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddMusicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from R.layout.fragment_add_music.
    return (FragmentAddMusicBinding)bind(component, view, R.layout.fragment_add_music);
  }
}
