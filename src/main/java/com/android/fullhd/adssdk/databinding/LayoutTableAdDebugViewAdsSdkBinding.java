// View binding of layout_table_ad_debug_view_ads_sdk, written in the form the view binding compiler generates.
package com.android.fullhd.adssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
 * Holds the FrameLayout root and its two required children, ivAdInspector and recyclerViewAd,
 * found once in bind so callers reach them as plain fields.
 */
public final class LayoutTableAdDebugViewAdsSdkBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivAdInspector;

  @NonNull
  public final RecyclerView recyclerViewAd;

  private LayoutTableAdDebugViewAdsSdkBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivAdInspector,
      @NonNull RecyclerView recyclerViewAd) {
    this.rootView = rootView;
    this.ivAdInspector = ivAdInspector;
    this.recyclerViewAd = recyclerViewAd;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTableAdDebugViewAdsSdkBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root's layout_ attributes are not applied, so the caller sizes the
    // view when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTableAdDebugViewAdsSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply only layout params. The view is added
    // by hand below, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_table_ad_debug_view_ads_sdk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTableAdDebugViewAdsSdkBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of the labelled block with id still set to that view. For
    // example, finding ivAdInspector but no recyclerViewAd leaves id as R.id.recyclerViewAd for
    // the message.
    missingId: {
      id = R.id.ivAdInspector;
      ImageView ivAdInspector = ViewBindings.findChildViewById(rootView, id);
      if (ivAdInspector == null) {
        break missingId;
      }

      id = R.id.recyclerViewAd;
      RecyclerView recyclerViewAd = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAd == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other class throws
      // ClassCastException here.
      return new LayoutTableAdDebugViewAdsSdkBinding((FrameLayout) rootView, ivAdInspector, recyclerViewAd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
