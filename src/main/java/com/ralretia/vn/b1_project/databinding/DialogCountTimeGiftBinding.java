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

/**
 * Binding for R.layout.dialog_count_time_gift. It exposes the watch-ad row and the time TextView
 * and declares no variables.
 */
public abstract class DialogCountTimeGiftBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llWatchAd;

  @NonNull
  public final TextView tvTime;

  /**
   * The view fields are final and assigned only here, from slots 1 and 2 of the bindings array.
   */
  protected DialogCountTimeGiftBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llWatchAd, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llWatchAd = llWatchAd;
    this.tvTime = tvTime;
  }

  /**
   * Uses the default binding component. When attachToRoot is true, the layout is added to root.
   */
  @NonNull
  public static DialogCountTimeGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCountTimeGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCountTimeGiftBinding>inflateInternal(inflater, R.layout.dialog_count_time_gift, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout_ attributes on the root view are not applied.
   */
  @NonNull
  public static DialogCountTimeGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCountTimeGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogCountTimeGiftBinding>inflateInternal(inflater, R.layout.dialog_count_time_gift, null, false, component);
  }

  /**
   * The view must be the root of an inflated dialog_count_time_gift layout.
   */
  public static DialogCountTimeGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCountTimeGiftBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCountTimeGiftBinding)bind(component, view, R.layout.dialog_count_time_gift);
  }
}
