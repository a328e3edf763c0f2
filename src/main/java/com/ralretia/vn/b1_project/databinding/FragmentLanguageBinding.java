/*
 * Abstract binding for the fragment_language layout. It exposes six of the layout's views and one
 * bindable Boolean, isShowBack. A subclass implements setIsShowBack to store the value and
 * schedule a rebind that shows or hides the back control. getIsShowBack returns the stored object,
 * which is null until set. The static inflate methods build the binding from the layout resource,
 * and bind wraps an existing view tree. The shorter overloads supply the default binding
 * component.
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

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.ralretia.vn.b1_project.R;

public abstract class FragmentLanguageBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout groupAds;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgDone;

  @NonNull
  public final FrameLayout layoutAds;

  @NonNull
  public final EpoxyRecyclerView rvLanguage;

  @NonNull
  public final TextView selectLanguage;

  /**
   * Kept boxed so that it can be null. When bindings run, a null value is treated as false.
   */
  @Bindable
  protected Boolean mIsShowBack;

  /**
   * The arguments must be the matching views from fragment_language. imgBack is also changed later
   * by the subclass's bindings, so callers share that view with them.
   */
  protected FragmentLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout groupAds, ImageView imgBack, ImageView imgDone, FrameLayout layoutAds, EpoxyRecyclerView rvLanguage, TextView selectLanguage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupAds = groupAds;
    this.imgBack = imgBack;
    this.imgDone = imgDone;
    this.layoutAds = layoutAds;
    this.rvLanguage = rvLanguage;
    this.selectLanguage = selectLanguage;
  }

  /**
   * Implementations store the value and request a rebind. Visibility changes only when bindings
   * next execute.
   */
  public abstract void setIsShowBack(@Nullable Boolean isShowBack);

  @Nullable
  public Boolean getIsShowBack() {
    return mIsShowBack;
  }

  @NonNull
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must attach
    // the returned root view itself.
    return ViewDataBinding.<FragmentLanguageBinding>inflateInternal(inflater, R.layout.fragment_language, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The tree is detached and gets no layout parameters from a parent.
    return ViewDataBinding.<FragmentLanguageBinding>inflateInternal(inflater, R.layout.fragment_language, null, false, component);
  }

  public static FragmentLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root of an inflated fragment_language layout.
    return (FragmentLanguageBinding)bind(component, view, R.layout.fragment_language);
  }
}
