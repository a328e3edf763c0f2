/*
 * Gives typed access to the fragment_add_music_your_phone layout, which exposes a single
 * EpoxyRecyclerView named rvMusic. Code gets an instance either by inflating the layout through an
 * inflate overload or by wrapping an existing view with bind. The overloads without a component
 * argument supply DataBindingUtil's default component and delegate to the deprecated ones. Those
 * pass the fixed layout id to ViewDataBinding, which creates the concrete subclass holding the
 * located view.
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

public abstract class FragmentAddMusicYourPhoneBinding extends ViewDataBinding {
  @NonNull
  public final EpoxyRecyclerView rvMusic;

  /**
   * The subclass looks up rvMusic and passes it in. It also passes 0 for _localFieldCount because
   * nothing here is observed.
   */
  protected FragmentAddMusicYourPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount, EpoxyRecyclerView rvMusic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMusic = rvMusic;
  }

  @NonNull
  public static FragmentAddMusicYourPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Chooses the default component, then defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddMusicYourPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root is used only for layout parameters, and the caller must add
    // the returned view to a parent.
    return ViewDataBinding.<FragmentAddMusicYourPhoneBinding>inflateInternal(inflater, R.layout.fragment_add_music_your_phone, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddMusicYourPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddMusicYourPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached tree with no layout parameters from
    // a container.
    return ViewDataBinding.<FragmentAddMusicYourPhoneBinding>inflateInternal(inflater, R.layout.fragment_add_music_your_phone, null, false, component);
  }

  public static FragmentAddMusicYourPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddMusicYourPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout and casts the general result to this type.
    return (FragmentAddMusicYourPhoneBinding)bind(component, view, R.layout.fragment_add_music_your_phone);
  }
}
