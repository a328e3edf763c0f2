package com.ralretia.vn.b1_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralretia.vn.b1_project.R;

/**
 * Binding for R.layout.dialog_congratulation_template. It exposes the template image, the native
 * ad container, the watch-ad row and the close text, and declares no variables.
 */
public abstract class DialogCongratulationTemplateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imvTemplate;

  @NonNull
  public final FrameLayout layoutNativeAds;

  @NonNull
  public final LinearLayout llWatchAd;

  @NonNull
  public final TextView tvClose;

  /**
   * The view fields are final and assigned only here, in the same order as slots 1 to 4 of the
   * bindings array.
   */
  protected DialogCongratulationTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imvTemplate, FrameLayout layoutNativeAds, LinearLayout llWatchAd, TextView tvClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imvTemplate = imvTemplate;
    this.layoutNativeAds = layoutNativeAds;
    this.llWatchAd = llWatchAd;
    this.tvClose = tvClose;
  }

  /**
   * Uses the default binding component. When attachToRoot is true, the layout is added to root.
   */
  @NonNull
  public static DialogCongratulationTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCongratulationTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCongratulationTemplateBinding>inflateInternal(inflater, R.layout.dialog_congratulation_template, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout_ attributes on the root view are not applied.
   */
  @NonNull
  public static DialogCongratulationTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCongratulationTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogCongratulationTemplateBinding>inflateInternal(inflater, R.layout.dialog_congratulation_template, null, false, component);
  }

  /**
   * The view must be the root of an inflated dialog_congratulation_template layout.
   */
  public static DialogCongratulationTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCongratulationTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCongratulationTemplateBinding)bind(component, view, R.layout.dialog_congratulation_template);
  }
}
