/*
 * Gives typed access to the fragment_background_gallery layout through its single
 * EpoxyRecyclerView, rvGallery. An instance comes from one of the inflate overloads or from bind
 * on an already inflated view. The overloads without a component argument supply DataBindingUtil's
 * default component and call the deprecated forms. Those pass the fixed layout id to
 * ViewDataBinding, which builds the concrete subclass that fills rvGallery.
 */
package com.ralretia.vn.b1_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.ralretia.vn.b1_project.R;

public abstract class FragmentBackgroundGalleryBinding extends ViewDataBinding {
  @NonNull
  public final EpoxyRecyclerView rvGallery;

  /**
   * The subclass supplies rvGallery, already looked up, and 0 for the observed-field count.
   */
  protected FragmentBackgroundGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount, EpoxyRecyclerView rvGallery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvGallery = rvGallery;
  }

  @NonNull
  public static FragmentBackgroundGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBackgroundGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the view stays detached.
    return ViewDataBinding.<FragmentBackgroundGalleryBinding>inflateInternal(inflater, R.layout.fragment_background_gallery, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBackgroundGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBackgroundGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent gives the returned root no container layout parameters.
    return ViewDataBinding.<FragmentBackgroundGalleryBinding>inflateInternal(inflater, R.layout.fragment_background_gallery, null, false, component);
  }

  public static FragmentBackgroundGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBackgroundGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view inflated from this layout and casts the general binding to this type.
    return (FragmentBackgroundGalleryBinding)bind(component, view, R.layout.fragment_background_gallery);
  }
}
