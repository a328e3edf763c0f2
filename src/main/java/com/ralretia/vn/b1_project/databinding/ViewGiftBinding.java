/*
 * Typed handle on the view_gift layout: it exposes four child views as final public fields and
 * offers static ways to inflate the layout or bind an existing view. Overloads without a component
 * pass DataBindingUtil.getDefaultComponent() and delegate to the overloads that take one. Those
 * call ViewDataBinding.inflateInternal or bind with R.layout.view_gift, and the resulting object
 * comes back cast to this type.
 */
package com.ralretia.vn.b1_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ralretia.vn.b1_project.R;
import com.ralretia.vn.b1_project.ui.gift.TextViewOutline;

public abstract class ViewGiftBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCountTine;

  @NonNull
  public final ConstraintLayout clGift;

  @NonNull
  public final LottieAnimationView lavGift;

  @NonNull
  public final TextViewOutline tvTime;

  /**
   * Subclasses pass in the views they located; _localFieldCount is the number of observable fields
   * the binding tracks.
   */
  protected ViewGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCountTine, ConstraintLayout clGift, LottieAnimationView lavGift,
      TextViewOutline tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCountTine = clCountTine;
    this.clGift = clGift;
    this.lavGift = lavGift;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ViewGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewGiftBinding>inflateInternal(inflater, R.layout.view_gift, root, attachToRoot, component);
  }

  @NonNull
  public static ViewGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // This works like the three-argument inflate with no parent and attachToRoot false, so the
    // caller must add the returned root view to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewGiftBinding>inflateInternal(inflater, R.layout.view_gift, null, false, component);
  }

  @NonNull
  public static ViewGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which binding to create for the given view.
    return (ViewGiftBinding)bind(component, view, R.layout.view_gift);
  }
}
