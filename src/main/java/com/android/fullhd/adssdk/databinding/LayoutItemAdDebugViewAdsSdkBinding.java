// View binding of layout_item_ad_debug_view_ads_sdk, written in the form the view binding compiler generates.
package com.android.fullhd.adssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.android.fullhd.adssdk.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Holds the ten text views of layout_item_ad_debug_view_ads_sdk, five value views each paired with
 * a tvTitle view, under a GridLayout root; an instance comes only from inflate or bind.
 */
public final class LayoutItemAdDebugViewAdsSdkBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as GridLayout rather than as
   * a plain View.
   */
  @NonNull
  private final GridLayout rootView;

  @NonNull
  public final TextView tvCachedAd;

  @NonNull
  public final TextView tvIdAd;

  @NonNull
  public final TextView tvSpaceNameAd;

  @NonNull
  public final TextView tvStateAd;

  @NonNull
  public final TextView tvStatusAd;

  @NonNull
  public final TextView tvTitleCachedAd;

  @NonNull
  public final TextView tvTitleIdAd;

  @NonNull
  public final TextView tvTitleSpaceNameAd;

  @NonNull
  public final TextView tvTitleStateAd;

  @NonNull
  public final TextView tvTitleStatusAd;

  /**
   * Only assigns fields: every lookup and null check happens in bind before this runs, so no field
   * is ever null.
   */
  private LayoutItemAdDebugViewAdsSdkBinding(@NonNull GridLayout rootView,
      @NonNull TextView tvCachedAd,
      @NonNull TextView tvIdAd,
      @NonNull TextView tvSpaceNameAd,
      @NonNull TextView tvStateAd,
      @NonNull TextView tvStatusAd,
      @NonNull TextView tvTitleCachedAd,
      @NonNull TextView tvTitleIdAd,
      @NonNull TextView tvTitleSpaceNameAd,
      @NonNull TextView tvTitleStateAd,
      @NonNull TextView tvTitleStatusAd) {
    this.rootView = rootView;
    this.tvCachedAd = tvCachedAd;
    this.tvIdAd = tvIdAd;
    this.tvSpaceNameAd = tvSpaceNameAd;
    this.tvStateAd = tvStateAd;
    this.tvStatusAd = tvStatusAd;
    this.tvTitleCachedAd = tvTitleCachedAd;
    this.tvTitleIdAd = tvTitleIdAd;
    this.tvTitleSpaceNameAd = tvTitleSpaceNameAd;
    this.tvTitleStateAd = tvTitleStateAd;
    this.tvTitleStatusAd = tvTitleStatusAd;
  }

  @Override
  @NonNull
  public GridLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemAdDebugViewAdsSdkBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the inflated grid gets no layout params from any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemAdDebugViewAdsSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, so the parent only shapes the layout params;
    // addView below attaches, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_item_ad_debug_view_ads_sdk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemAdDebugViewAdsSdkBinding bind(@NonNull View rootView) {
    // Set before each lookup, so on failure it still holds the id that was not found.
    int id;
    // A failed lookup breaks out of this block to the throw below; reaching the constructor call
    // needs all ten views.
    missingId: {
      // Lookups run in field order and stop at the first miss. If both tvStateAd and
      // tvTitleStateAd are absent, the error names tvStateAd, because it is looked up first.
      id = R.id.tvCachedAd;
      TextView tvCachedAd = ViewBindings.findChildViewById(rootView, id);
      if (tvCachedAd == null) {
        break missingId;
      }

      id = R.id.tvIdAd;
      TextView tvIdAd = ViewBindings.findChildViewById(rootView, id);
      if (tvIdAd == null) {
        break missingId;
      }

      id = R.id.tvSpaceNameAd;
      TextView tvSpaceNameAd = ViewBindings.findChildViewById(rootView, id);
      if (tvSpaceNameAd == null) {
        break missingId;
      }

      id = R.id.tvStateAd;
      TextView tvStateAd = ViewBindings.findChildViewById(rootView, id);
      if (tvStateAd == null) {
        break missingId;
      }

      id = R.id.tvStatusAd;
      TextView tvStatusAd = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusAd == null) {
        break missingId;
      }

      id = R.id.tvTitleCachedAd;
      TextView tvTitleCachedAd = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCachedAd == null) {
        break missingId;
      }

      id = R.id.tvTitleIdAd;
      TextView tvTitleIdAd = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleIdAd == null) {
        break missingId;
      }

      id = R.id.tvTitleSpaceNameAd;
      TextView tvTitleSpaceNameAd = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSpaceNameAd == null) {
        break missingId;
      }

      id = R.id.tvTitleStateAd;
      TextView tvTitleStateAd = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleStateAd == null) {
        break missingId;
      }

      id = R.id.tvTitleStatusAd;
      TextView tvTitleStatusAd = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleStatusAd == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a GridLayout.
      return new LayoutItemAdDebugViewAdsSdkBinding((GridLayout) rootView, tvCachedAd, tvIdAd, tvSpaceNameAd, tvStateAd, tvStatusAd, tvTitleCachedAd, tvTitleIdAd, tvTitleSpaceNameAd, tvTitleStateAd, tvTitleStatusAd);
    }
    // getResourceName turns the missing id into its full package, type and entry name, so the
    // message shows a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
