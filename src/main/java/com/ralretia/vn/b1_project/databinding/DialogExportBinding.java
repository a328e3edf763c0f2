/*
 * Typed handle for the dialog_export layout: two choice rows, llGif and llp4, the tvClose and
 * tvExport text views, and the nullable isExportMp4 flag that the subclass uses to style the rows.
 * Overloads without a component argument forward DataBindingUtil.getDefaultComponent() to the
 * overloads that call ViewDataBinding.inflateInternal or bind with R.layout.dialog_export.
 * getIsExportMp4 returns the stored value as it is, including null.
 */
package com.ralretia.vn.b1_project.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralretia.vn.b1_project.R;

public abstract class DialogExportBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llGif;

  @NonNull
  public final LinearLayout llp4;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvExport;

  /**
   * Null until set; the subclass treats null like false, so the GIF row is shown as selected.
   */
  @Bindable
  protected Boolean mIsExportMp4;

  protected DialogExportBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llGif, LinearLayout llp4, TextView tvClose, TextView tvExport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llGif = llGif;
    this.llp4 = llp4;
    this.tvClose = tvClose;
    this.tvExport = tvExport;
  }

  /**
   * Implementations record the value and queue a rebind; the row backgrounds change on the next
   * executeBindings, not during this call.
   */
  public abstract void setIsExportMp4(@Nullable Boolean isExportMp4);

  @Nullable
  public Boolean getIsExportMp4() {
    return mIsExportMp4;
  }

  @NonNull
  public static DialogExportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogExportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogExportBinding>inflateInternal(inflater, R.layout.dialog_export, root, attachToRoot, component);
  }

  @NonNull
  public static DialogExportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogExportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns the binding for a detached tree; the caller attaches binding.getRoot().
    return ViewDataBinding.<DialogExportBinding>inflateInternal(inflater, R.layout.dialog_export, null, false, component);
  }

  public static DialogExportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogExportBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogExportBinding)bind(component, view, R.layout.dialog_export);
  }
}
