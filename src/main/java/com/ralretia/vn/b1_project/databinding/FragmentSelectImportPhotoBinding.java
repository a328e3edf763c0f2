/*
 * Exposes five id-bearing views of fragment_select_import_photo and holds the
 * SelectImportPhotoViewModel that a subclass observes and renders. The view model sits in a
 * @Bindable field. getViewModel reads it, and it is written only through the abstract
 * setViewModel, which the subclass implements to mark itself dirty. The static inflate and bind
 * overloads resolve to the fragment_select_import_photo layout, and those without a component use
 * the default one from DataBindingUtil.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.ralretia.vn.b1_project.R;
import com.ralretia.vn.b1_project.ui.select_import_photo.SelectImportPhotoViewModel;

public abstract class FragmentSelectImportPhotoBinding extends ViewDataBinding {
  @NonNull
  public final EpoxyRecyclerView ervFolder;

  @NonNull
  public final EpoxyRecyclerView ervPhoto;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout llShowFolder;

  @NonNull
  public final TextView tvSelectYourPhoto;

  /**
   * Kept protected so that the subclass's setViewModel can assign it. It is null until a model is
   * set.
   */
  @Bindable
  protected SelectImportPhotoViewModel mViewModel;

  protected FragmentSelectImportPhotoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EpoxyRecyclerView ervFolder, EpoxyRecyclerView ervPhoto,
      ImageView imgBack, LinearLayout llShowFolder, TextView tvSelectYourPhoto) {
    // _localFieldCount is the number of observable slots the subclass watches; it passes 2 for its
    // two LiveData.
    super(_bindingComponent, _root, _localFieldCount);
    this.ervFolder = ervFolder;
    this.ervPhoto = ervPhoto;
    this.imgBack = imgBack;
    this.llShowFolder = llShowFolder;
    this.tvSelectYourPhoto = tvSelectYourPhoto;
  }

  /**
   * Callers must use this rather than writing the field, because the implementation is what flags
   * the binding as dirty and schedules the views to refresh.
   */
  public abstract void setViewModel(@Nullable SelectImportPhotoViewModel viewModel);

  @Nullable
  public SelectImportPhotoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSelectImportPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectImportPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_select_import_photo into root and attaches it only when attachToRoot is
    // true; the returned binding is always for that layout.
    return ViewDataBinding.<FragmentSelectImportPhotoBinding>inflateInternal(inflater, R.layout.fragment_select_import_photo, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectImportPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectImportPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached, and the caller must add
    // binding.getRoot() itself.
    return ViewDataBinding.<FragmentSelectImportPhotoBinding>inflateInternal(inflater, R.layout.fragment_select_import_photo, null, false, component);
  }

  public static FragmentSelectImportPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectImportPhotoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // This cast only holds when the view's layout is fragment_select_import_photo, because the
    // base bind returns a plain ViewDataBinding.
    return (FragmentSelectImportPhotoBinding)bind(component, view, R.layout.fragment_select_import_photo);
  }
}
