// View binding of layout_item_ad_log_detail_debug_view_ads_sdk, written in the form the view binding compiler generates.
package com.android.fullhd.adssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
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
 * Holds the seven text views and the two plain views, viewTop and viewBottom, of
 * layout_item_ad_log_detail_debug_view_ads_sdk under a RelativeLayout root; instances come only
 * from inflate or bind.
 */
public final class LayoutItemAdLogDetailDebugViewAdsSdkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvCallbackNameAd;

  @NonNull
  public final TextView tvDotMessage;

  @NonNull
  public final TextView tvMessageAd;

  @NonNull
  public final TextView tvTimeAt;

  @NonNull
  public final TextView tvTitleCallbackAd;

  @NonNull
  public final TextView tvTitleMessageAd;

  @NonNull
  public final TextView tvTitleTimeAt;

  /**
   * Typed as a plain View, so a view of any class with this id binds here without a cast failing.
   */
  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewTop;

  /**
   * Only stores what bind found; because bind checks each view for null first, every field is
   * non-null.
   */
  private LayoutItemAdLogDetailDebugViewAdsSdkBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvCallbackNameAd,
      @NonNull TextView tvDotMessage,
      @NonNull TextView tvMessageAd,
      @NonNull TextView tvTimeAt,
      @NonNull TextView tvTitleCallbackAd,
      @NonNull TextView tvTitleMessageAd,
      @NonNull TextView tvTitleTimeAt,
      @NonNull View viewBottom,
      @NonNull View viewTop) {
    this.rootView = rootView;
    this.tvCallbackNameAd = tvCallbackNameAd;
    this.tvDotMessage = tvDotMessage;
    this.tvMessageAd = tvMessageAd;
    this.tvTimeAt = tvTimeAt;
    this.tvTitleCallbackAd = tvTitleCallbackAd;
    this.tvTitleMessageAd = tvTitleMessageAd;
    this.tvTitleTimeAt = tvTitleTimeAt;
    this.viewBottom = viewBottom;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemAdLogDetailDebugViewAdsSdkBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching yields a detached row that has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemAdLogDetailDebugViewAdsSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching, so the parent only provides layout params; addView
    // then attaches the row and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_item_ad_log_detail_debug_view_ads_sdk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemAdLogDetailDebugViewAdsSdkBinding bind(@NonNull View rootView) {
    // Overwritten before each lookup, so a break leaves it holding the id that failed.
    int id;
    // Every missing view breaks out of this labeled block to the throw, and only a complete set
    // reaches the constructor.
    missingId: {
      id = R.id.tvCallbackNameAd;
      TextView tvCallbackNameAd = ViewBindings.findChildViewById(rootView, id);
      if (tvCallbackNameAd == null) {
        break missingId;
      }

      id = R.id.tvDotMessage;
      TextView tvDotMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvDotMessage == null) {
        break missingId;
      }

      id = R.id.tvMessageAd;
      TextView tvMessageAd = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageAd == null) {
        break missingId;
      }

      id = R.id.tvTimeAt;
      TextView tvTimeAt = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeAt == null) {
        break missingId;
      }

      id = R.id.tvTitleCallbackAd;
      TextView tvTitleCallbackAd = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCallbackAd == null) {
        break missingId;
      }

      id = R.id.tvTitleMessageAd;
      TextView tvTitleMessageAd = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMessageAd == null) {
        break missingId;
      }

      id = R.id.tvTitleTimeAt;
      TextView tvTitleTimeAt = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTimeAt == null) {
        break missingId;
      }

      // For the two plain views, the lookup's generic type is inferred as View, so only a missing
      // id can fail here, not a different view class.
      id = R.id.viewBottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.viewTop;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new LayoutItemAdLogDetailDebugViewAdsSdkBinding((RelativeLayout) rootView, tvCallbackNameAd, tvDotMessage, tvMessageAd, tvTimeAt, tvTitleCallbackAd, tvTitleMessageAd, tvTitleTimeAt, viewBottom, viewTop);
    }
    // For example, a layout without viewTop passes the eight lookups before it, then fails here
    // with a message that ends in the resource name "id/viewTop".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
