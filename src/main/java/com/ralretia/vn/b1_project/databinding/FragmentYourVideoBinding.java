/*
 * Holds the two views of the fragment_your_video layout that code reaches directly, an Epoxy
 * recycler view and an empty-state linear layout, and offers static ways to obtain an instance.
 * Every inflate overload ends in inflateInternal with the same layout id. The forms without a
 * component use DataBindingUtil's default component, and the forms without a parent pass null and
 * false, so the view is not attached. bind wraps a view that is already inflated and casts the
 * result.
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

public abstract class FragmentYourVideoBinding extends ViewDataBinding {
  @NonNull
  public final EpoxyRecyclerView ervSaveProject;

  @NonNull
  public final LinearLayout llEmpty;

  protected FragmentYourVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EpoxyRecyclerView ervSaveProject, LinearLayout llEmpty) {
    // The two view references are assigned once here and are final afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.ervSaveProject = ervSaveProject;
    this.llEmpty = llEmpty;
  }

  @NonNull
  public static FragmentYourVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentYourVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is typed Object and is forwarded without a check.
    return ViewDataBinding.<FragmentYourVideoBinding>inflateInternal(inflater, R.layout.fragment_your_video, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentYourVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentYourVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentYourVideoBinding>inflateInternal(inflater, R.layout.fragment_your_video, null, false, component);
  }

  /**
   * The view must come from this layout, because the result is cast to this class.
   */
  public static FragmentYourVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentYourVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentYourVideoBinding)bind(component, view, R.layout.fragment_your_video);
  }
}
