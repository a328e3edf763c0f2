/*
 * Exposes the views of the unlock-template dialog layout and three bindable values, an image link,
 * a level and a frame count, whose setters a subclass must supply. Callers get an instance from
 * the static inflate or bind methods. These resolve to ViewDataBinding's inflation or binding for
 * R.layout.dialog_unlock_template. Callers then push values through the setters, and the getters
 * only read back the protected fields those setters fill.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralretia.vn.b1_project.R;

/**
 * Each public view field is final and assigned once in the constructor, so a view reference taken
 * from a binding stays the same for that binding's whole life.
 */
public abstract class DialogUnlockTemplateBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvItem;

  @NonNull
  public final ImageView imvTemplate;

  @NonNull
  public final LinearLayout llUpgradePremium;

  @NonNull
  public final LinearLayout llWatchAd;

  @NonNull
  public final ImageView tvClose;

  @NonNull
  public final TextView tvTimeStart;

  /**
   * Filled by the subclass setter; the getter returns whatever was last set, including null.
   */
  @Bindable
  protected String mLinkImage;

  @Bindable
  protected Integer mLevel;

  @Bindable
  protected Integer mFrameCount;

  /**
   * Receives views already located in the inflated hierarchy and only stores them;
   * _localFieldCount goes straight to ViewDataBinding.
   */
  protected DialogUnlockTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvItem, ImageView imvTemplate, LinearLayout llUpgradePremium,
      LinearLayout llWatchAd, ImageView tvClose, TextView tvTimeStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvItem = cvItem;
    this.imvTemplate = imvTemplate;
    this.llUpgradePremium = llUpgradePremium;
    this.llWatchAd = llWatchAd;
    this.tvClose = tvClose;
    this.tvTimeStart = tvTimeStart;
  }

  public abstract void setLinkImage(@Nullable String linkImage);

  @Nullable
  public String getLinkImage() {
    return mLinkImage;
  }

  public abstract void setLevel(@Nullable Integer level);

  @Nullable
  public Integer getLevel() {
    return mLevel;
  }

  public abstract void setFrameCount(@Nullable Integer frameCount);

  @Nullable
  public Integer getFrameCount() {
    return mFrameCount;
  }

  @NonNull
  public static DialogUnlockTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the application-wide default binding component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUnlockTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogUnlockTemplateBinding>inflateInternal(inflater, R.layout.dialog_unlock_template, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUnlockTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself, as a dialog window would.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUnlockTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogUnlockTemplateBinding>inflateInternal(inflater, R.layout.dialog_unlock_template, null, false, component);
  }

  /**
   * Binds a view tree that already exists instead of inflating a new one.
   */
  public static DialogUnlockTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUnlockTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from R.layout.dialog_unlock_template, the
    // layout id passed here.
    return (DialogUnlockTemplateBinding)bind(component, view, R.layout.dialog_unlock_template);
  }
}
