/*
 * Gives typed access to the dialog_unlock_forever layout: two LinearLayout rows, llUpgradePremium
 * and llWatchAd, and two texts, tvClose and tvTimeStart. Each inflate overload reaches
 * ViewDataBinding.inflateInternal with this layout id, and each bind overload reaches
 * ViewDataBinding.bind with that id. The overloads with no component pass DataBindingUtil's
 * default component. The concrete instance that results sends the four views to the protected
 * constructor, which stores them in public final fields.
 */
package com.ralretia.vn.b1_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralretia.vn.b1_project.R;

public abstract class DialogUnlockForeverBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llUpgradePremium;

  @NonNull
  public final LinearLayout llWatchAd;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvTimeStart;

  /**
   * The view parameters follow the field order; _localFieldCount sizes ViewDataBinding's listener
   * array for observable fields.
   */
  protected DialogUnlockForeverBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llUpgradePremium, LinearLayout llWatchAd, TextView tvClose, TextView tvTimeStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llUpgradePremium = llUpgradePremium;
    this.llWatchAd = llWatchAd;
    this.tvClose = tvClose;
    this.tvTimeStart = tvTimeStart;
  }

  /**
   * root supplies layout params for the inflated tree, and the tree is added to root only when
   * attachToRoot is true.
   */
  @NonNull
  public static DialogUnlockForeverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUnlockForeverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogUnlockForeverBinding>inflateInternal(inflater, R.layout.dialog_unlock_forever, root, attachToRoot, component);
  }

  /**
   * Uses a null parent and attachToRoot false, so the returned root view is detached.
   */
  @NonNull
  public static DialogUnlockForeverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUnlockForeverBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogUnlockForeverBinding>inflateInternal(inflater, R.layout.dialog_unlock_forever, null, false, component);
  }

  /**
   * The view should be the root of a dialog_unlock_forever layout, because the lookup is keyed by
   * that layout id.
   */
  public static DialogUnlockForeverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUnlockForeverBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogUnlockForeverBinding)bind(component, view, R.layout.dialog_unlock_forever);
  }
}
