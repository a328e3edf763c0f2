/*
 * Gives typed access to the nine id-bearing views of fragment_setting: a back image, seven
 * LinearLayout rows and a version TextView. It provides static inflate and bind factories that all
 * resolve to that layout. The constructor only stores views handed in by a subclass, and no data
 * variable is declared, so the views are meant to be wired directly by whoever holds the binding.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralretia.vn.b1_project.R;

/**
 * All nine fields are final and set once in the constructor, so for the binding's lifetime each
 * field refers to the same view instance.
 */
public abstract class FragmentSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout layoutConsent;

  @NonNull
  public final LinearLayout layoutFeedback;

  @NonNull
  public final LinearLayout layoutLanguage;

  @NonNull
  public final LinearLayout layoutPrivacy;

  @NonNull
  public final LinearLayout layoutRate;

  @NonNull
  public final LinearLayout layoutShare;

  @NonNull
  public final LinearLayout layoutTutorial;

  @NonNull
  public final TextView tvVersion;

  /**
   * The LinearLayout parameters come in alphabetical order by field name rather than in screen
   * order. A subclass must pass the views in exactly this order, or two rows swap silently, since
   * every row has the same type.
   */
  protected FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, LinearLayout layoutConsent, LinearLayout layoutFeedback,
      LinearLayout layoutLanguage, LinearLayout layoutPrivacy, LinearLayout layoutRate,
      LinearLayout layoutShare, LinearLayout layoutTutorial, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.layoutConsent = layoutConsent;
    this.layoutFeedback = layoutFeedback;
    this.layoutLanguage = layoutLanguage;
    this.layoutPrivacy = layoutPrivacy;
    this.layoutRate = layoutRate;
    this.layoutShare = layoutShare;
    this.layoutTutorial = layoutTutorial;
    this.tvVersion = tvVersion;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the layout and attach behaviour are those of the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The binding is created for fragment_setting and attached to root only when attachToRoot is
    // true and root is not null.
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the inflated root is detached and the caller adds binding.getRoot() to a
    // container.
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, null, false, component);
  }

  public static FragmentSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_setting, because the base bind is not typed to
    // this class.
    return (FragmentSettingBinding)bind(component, view, R.layout.fragment_setting);
  }
}
