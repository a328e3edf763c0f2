/*
 * Gives typed access to the fragment_choose_category layout through three views: an
 * EpoxyRecyclerView, a FrameLayout and a TextView. Instances are created by one of the inflate
 * overloads or by bind on a view already inflated from this layout. The overloads without a
 * component argument supply DataBindingUtil's default component and forward to the deprecated
 * variants. Those pass the layout id to ViewDataBinding, which produces the concrete subclass that
 * assigns the fields. The fields are final, so each one keeps the view found when the binding was
 * created.
 */
package com.ralretia.vn.b1_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.ralretia.vn.b1_project.R;

public abstract class FragmentChooseCategoryBinding extends ViewDataBinding {
  @NonNull
  public final EpoxyRecyclerView ervCategory;

  @NonNull
  public final FrameLayout layoutAds;

  @NonNull
  public final TextView tvNext;

  /**
   * The three views arrive already located, in the order ervCategory, layoutAds, tvNext. A
   * subclass must pass them in that same order.
   */
  protected FragmentChooseCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, EpoxyRecyclerView ervCategory, FrameLayout layoutAds, TextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ervCategory = ervCategory;
    this.layoutAds = layoutAds;
    this.tvNext = tvNext;
  }

  @NonNull
  public static FragmentChooseCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChooseCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree joins root. When false, root only supplies
    // layout parameters and the caller adds the view.
    return ViewDataBinding.<FragmentChooseCategoryBinding>inflateInternal(inflater, R.layout.fragment_choose_category, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChooseCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChooseCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null parent leaves the returned root without container layout parameters until it is
    // added somewhere.
    return ViewDataBinding.<FragmentChooseCategoryBinding>inflateInternal(inflater, R.layout.fragment_choose_category, null, false, component);
  }

  public static FragmentChooseCategoryBinding bind(@NonNull View view) {
    // Uses the default component for binding an existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChooseCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view inflated from this layout and narrows the general result with a cast.
    return (FragmentChooseCategoryBinding)bind(component, view, R.layout.fragment_choose_category);
  }
}
