/*
 * Gives typed access to the fragment_add_music_template layout, whose one exposed view is an
 * EpoxyRecyclerView. Callers either inflate the layout through an inflate overload or wrap an
 * already inflated view with bind. The overloads without a component argument fill in
 * DataBindingUtil's default component and forward to the deprecated variants. Those variants hand
 * the layout id to ViewDataBinding, which builds the concrete subclass that supplies the view
 * found by id.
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

public abstract class FragmentAddMusicTemplateBinding extends ViewDataBinding {
  @NonNull
  public final EpoxyRecyclerView rvMusic;

  /**
   * Receives the view already located by the subclass. _localFieldCount is the number of observed
   * fields, and the subclass passes 0.
   */
  protected FragmentAddMusicTemplateBinding(Object _bindingComponent, View _root, int _localFieldCount, EpoxyRecyclerView rvMusic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMusic = rvMusic;
  }

  @NonNull
  public static FragmentAddMusicTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component, so this is the overload to call when no custom binding
    // component is set up.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddMusicTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root. When it is false, root only
    // supplies layout parameters, and the caller must add the returned view itself.
    return ViewDataBinding.<FragmentAddMusicTemplateBinding>inflateInternal(inflater, R.layout.fragment_add_music_template, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddMusicTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddMusicTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root view is detached and gets no
    // layout parameters from a container.
    return ViewDataBinding.<FragmentAddMusicTemplateBinding>inflateInternal(inflater, R.layout.fragment_add_music_template, null, false, component);
  }

  public static FragmentAddMusicTemplateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddMusicTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from this layout. The cast narrows the general
    // ViewDataBinding result to this type.
    return (FragmentAddMusicTemplateBinding)bind(component, view, R.layout.fragment_add_music_template);
  }
}
