/*
 * Gives typed access to the color picker layout dialog_pick_color: an HsvColorView, the imgCancel
 * image, a ColorSeekBar, and the tvSelectColor text. A binding is made either by inflating the
 * layout or by binding an existing root view. The component-free overloads forward
 * DataBindingUtil's default component to the deprecated overloads, which call ViewDataBinding with
 * this layout id. The resulting instance passes the four views to the protected constructor, which
 * stores them in public final fields.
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
import com.ralretia.vn.b1_project.custom_view.ColorSeekBar;
import com.ralretia.vn.b1_project.custom_view.HsvColorView;

public abstract class DialogPickColorBinding extends ViewDataBinding {
  @NonNull
  public final HsvColorView hsvView;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final ColorSeekBar sbColor;

  @NonNull
  public final TextView tvSelectColor;

  /**
   * The arguments arrive in slot order 1 to 4 from the subclass and are stored without any checks.
   */
  protected DialogPickColorBinding(Object _bindingComponent, View _root, int _localFieldCount, HsvColorView hsvView, ImageView imgCancel, ColorSeekBar sbColor, TextView tvSelectColor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hsvView = hsvView;
    this.imgCancel = imgCancel;
    this.sbColor = sbColor;
    this.tvSelectColor = tvSelectColor;
  }

  /**
   * root gives the inflated tree its layout params, and the tree joins root only when attachToRoot
   * is true.
   */
  @NonNull
  public static DialogPickColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPickColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPickColorBinding>inflateInternal(inflater, R.layout.dialog_pick_color, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false; the caller must place the returned root
   * view.
   */
  @NonNull
  public static DialogPickColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPickColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogPickColorBinding>inflateInternal(inflater, R.layout.dialog_pick_color, null, false, component);
  }

  /**
   * The view is expected to be the root of dialog_pick_color, because the lookup is keyed by that
   * layout id.
   */
  public static DialogPickColorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPickColorBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPickColorBinding)bind(component, view, R.layout.dialog_pick_color);
  }
}
