/*
 * Gives typed access to six id-bearing views of fragment_size_output: a CardView, a back image, a
 * FrameLayout, a list view, an OK text and a view typed only as View. Static inflate and bind
 * factories all resolve to that layout, with the component-free overloads using DataBindingUtil's
 * default component. A subclass supplies the views through the protected constructor, and this
 * class only stores them.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.ralretia.vn.b1_project.R;

public abstract class FragmentSizeOutputBinding extends ViewDataBinding {
  @NonNull
  public final CardView groupPreview;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final FrameLayout layoutAds;

  @NonNull
  public final EpoxyRecyclerView rvSizeOutput;

  @NonNull
  public final TextView tvOk;

  /**
   * The field is declared as plain View, so a caller has to cast it before using anything more
   * specific than the View API.
   */
  @NonNull
  public final View view;

  /**
   * Parameters follow alphabetical field order. Since most of them have different types, a
   * mismatched subclass argument fails at the cast rather than silently.
   */
  protected FragmentSizeOutputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView groupPreview, ImageView imgBack, FrameLayout layoutAds,
      EpoxyRecyclerView rvSizeOutput, TextView tvOk, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupPreview = groupPreview;
    this.imgBack = imgBack;
    this.layoutAds = layoutAds;
    this.rvSizeOutput = rvSizeOutput;
    this.tvOk = tvOk;
    this.view = view;
  }

  @NonNull
  public static FragmentSizeOutputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, keeping the given root and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSizeOutputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is inflated under root and added to it only when attachToRoot is true.
    return ViewDataBinding.<FragmentSizeOutputBinding>inflateInternal(inflater, R.layout.fragment_size_output, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSizeOutputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSizeOutputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is passed as null and attach as false, so the result has no parent until the caller
    // adds it.
    return ViewDataBinding.<FragmentSizeOutputBinding>inflateInternal(inflater, R.layout.fragment_size_output, null, false, component);
  }

  public static FragmentSizeOutputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSizeOutputBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_size_output.
    return (FragmentSizeOutputBinding)bind(component, view, R.layout.fragment_size_output);
  }
}
