// View binding of layout_table_log_detail_debug_view_ads_sdk, written in the form the view binding compiler generates.
package com.android.fullhd.adssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.android.fullhd.adssdk.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Holds the log detail screen: a RelativeLayout root with back, clear and save icons, the log list
 * and the title, all required.
 */
public final class LayoutTableLogDetailDebugViewAdsSdkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivSaveLog;

  @NonNull
  public final RecyclerView recyclerLogAd;

  @NonNull
  public final TextView tvTitle;

  /**
   * Fields are final and set once, so a binding always points at the same views.
   */
  private LayoutTableLogDetailDebugViewAdsSdkBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBack,
      @NonNull ImageView ivClear,
      @NonNull ImageView ivSaveLog,
      @NonNull RecyclerView recyclerLogAd,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.ivSaveLog = ivSaveLog;
    this.recyclerLogAd = recyclerLogAd;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTableLogDetailDebugViewAdsSdkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTableLogDetailDebugViewAdsSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives only layout params here; when attachToParent is true the view is added below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_table_log_detail_debug_view_ads_sdk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTableLogDetailDebugViewAdsSdkBinding bind(@NonNull View rootView) {
    int id;
    // Children are looked up in a fixed order: ivBack, ivClear, ivSaveLog, recyclerLogAd, tvTitle.
    // The first one missing breaks out, so only its id is reported even when later ones are
    // missing too.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivClear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ivSaveLog;
      ImageView ivSaveLog = ViewBindings.findChildViewById(rootView, id);
      if (ivSaveLog == null) {
        break missingId;
      }

      id = R.id.recyclerLogAd;
      RecyclerView recyclerLogAd = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLogAd == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast needs the layout root to be a
      // RelativeLayout.
      return new LayoutTableLogDetailDebugViewAdsSdkBinding((RelativeLayout) rootView, ivBack, ivClear, ivSaveLog, recyclerLogAd, tvTitle);
    }
    // getResourceName turns the numeric id into its package:id/name form, for example ending in
    // id/ivClear when that icon is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
