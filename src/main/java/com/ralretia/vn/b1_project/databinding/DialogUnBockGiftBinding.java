/*
 * Gives typed access to the dialog_un_bock_gift layout: an imvCircleCubes image and two texts,
 * tvClose and tvGetIt. A binding is made either by inflating that layout or by binding its
 * existing root view. The component-free overloads forward DataBindingUtil's default component to
 * the deprecated ones, which call ViewDataBinding with this layout id. The returned instance
 * stores the three views through the protected constructor.
 */
package com.ralretia.vn.b1_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralretia.vn.b1_project.R;

public abstract class DialogUnBockGiftBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imvCircleCubes;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvGetIt;

  /**
   * The views come in slot order 1 to 3 from the subclass and are kept as given.
   */
  protected DialogUnBockGiftBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imvCircleCubes, TextView tvClose, TextView tvGetIt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imvCircleCubes = imvCircleCubes;
    this.tvClose = tvClose;
    this.tvGetIt = tvGetIt;
  }

  /**
   * root provides layout params, and the new tree is attached to root only if attachToRoot is
   * true.
   */
  @NonNull
  public static DialogUnBockGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUnBockGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogUnBockGiftBinding>inflateInternal(inflater, R.layout.dialog_un_bock_gift, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must attach the returned root view.
   */
  @NonNull
  public static DialogUnBockGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUnBockGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogUnBockGiftBinding>inflateInternal(inflater, R.layout.dialog_un_bock_gift, null, false, component);
  }

  /**
   * Expects the root view of a dialog_un_bock_gift layout, because that layout id keys the lookup.
   */
  public static DialogUnBockGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUnBockGiftBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogUnBockGiftBinding)bind(component, view, R.layout.dialog_un_bock_gift);
  }
}
