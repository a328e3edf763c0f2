/*
 * Gives typed access to the two id-bearing views of the fragment_save_project layout, a list view
 * and a LinearLayout, and offers static factories that either inflate that layout or wrap a view
 * already inflated from it. Each overload without a component argument forwards to its deprecated
 * twin with DataBindingUtil.getDefaultComponent(). A concrete subclass fills the final fields
 * through the protected constructor.
 */
package com.ralretia.vn.b1_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.ralretia.vn.b1_project.R;

public abstract class FragmentSaveProjectBinding extends ViewDataBinding {
  @NonNull
  public final EpoxyRecyclerView ervSaveProject;

  @NonNull
  public final LinearLayout llEmpty;

  /**
   * Subclasses pass in views they have already located and cast, and this constructor only stores
   * them, so the caller's argument order decides which view ends up in which field.
   */
  protected FragmentSaveProjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EpoxyRecyclerView ervSaveProject, LinearLayout llEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ervSaveProject = ervSaveProject;
    this.llEmpty = llEmpty;
  }

  @NonNull
  public static FragmentSaveProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSaveProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSaveProjectBinding>inflateInternal(inflater, R.layout.fragment_save_project, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSaveProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSaveProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here, so the root is inflated detached and attachToRoot is fixed to
    // false.
    return ViewDataBinding.<FragmentSaveProjectBinding>inflateInternal(inflater, R.layout.fragment_save_project, null, false, component);
  }

  public static FragmentSaveProjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSaveProjectBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, so this cast only holds for a view inflated
    // from fragment_save_project.
    return (FragmentSaveProjectBinding)bind(component, view, R.layout.fragment_save_project);
  }
}
