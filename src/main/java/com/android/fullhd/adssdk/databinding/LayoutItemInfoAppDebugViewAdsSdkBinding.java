// View binding of layout_item_info_app_debug_view_ads_sdk, written in the form the view binding compiler generates.
package com.android.fullhd.adssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
 * Holds the eight text views of layout_item_info_app_debug_view_ads_sdk under a LinearLayout root;
 * the private constructor means instances come only through inflate or bind.
 */
public final class LayoutItemInfoAppDebugViewAdsSdkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAppNameAd;

  @NonNull
  public final TextView tvClazzIgnoreResume;

  @NonNull
  public final TextView tvEnableAppFly;

  @NonNull
  public final TextView tvEnableTiktok;

  @NonNull
  public final TextView tvPremiumAd;

  @NonNull
  public final TextView tvSourceConfigAd;

  @NonNull
  public final TextView tvTimeBetweenInter;

  @NonNull
  public final TextView tvVersionDisableAd;

  /**
   * Only assigns: bind has already checked all eight views, so none of these fields is ever null.
   */
  private LayoutItemInfoAppDebugViewAdsSdkBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAppNameAd,
      @NonNull TextView tvClazzIgnoreResume,
      @NonNull TextView tvEnableAppFly,
      @NonNull TextView tvEnableTiktok,
      @NonNull TextView tvPremiumAd,
      @NonNull TextView tvSourceConfigAd,
      @NonNull TextView tvTimeBetweenInter,
      @NonNull TextView tvVersionDisableAd) {
    this.rootView = rootView;
    this.tvAppNameAd = tvAppNameAd;
    this.tvClazzIgnoreResume = tvClazzIgnoreResume;
    this.tvEnableAppFly = tvEnableAppFly;
    this.tvEnableTiktok = tvEnableTiktok;
    this.tvPremiumAd = tvPremiumAd;
    this.tvSourceConfigAd = tvSourceConfigAd;
    this.tvTimeBetweenInter = tvTimeBetweenInter;
    this.tvVersionDisableAd = tvVersionDisableAd;
  }

  /**
   * Narrows ViewBinding's root to LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemInfoAppDebugViewAdsSdkBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the result is a detached view without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemInfoAppDebugViewAdsSdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only shapes the layout params; the explicit addView
    // attaches, and attachToParent set to true with a null parent fails there.
    View root = inflater.inflate(R.layout.layout_item_info_app_debug_view_ads_sdk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemInfoAppDebugViewAdsSdkBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, after a break, it identifies the missing view.
    int id;
    // Each failed lookup jumps out of this labeled block to the throw; only a full set of views
    // reaches the return.
    missingId: {
      id = R.id.tvAppNameAd;
      TextView tvAppNameAd = ViewBindings.findChildViewById(rootView, id);
      if (tvAppNameAd == null) {
        break missingId;
      }

      id = R.id.tvClazzIgnoreResume;
      TextView tvClazzIgnoreResume = ViewBindings.findChildViewById(rootView, id);
      if (tvClazzIgnoreResume == null) {
        break missingId;
      }

      id = R.id.tvEnableAppFly;
      TextView tvEnableAppFly = ViewBindings.findChildViewById(rootView, id);
      if (tvEnableAppFly == null) {
        break missingId;
      }

      id = R.id.tvEnableTiktok;
      TextView tvEnableTiktok = ViewBindings.findChildViewById(rootView, id);
      if (tvEnableTiktok == null) {
        break missingId;
      }

      id = R.id.tvPremiumAd;
      TextView tvPremiumAd = ViewBindings.findChildViewById(rootView, id);
      if (tvPremiumAd == null) {
        break missingId;
      }

      id = R.id.tvSourceConfigAd;
      TextView tvSourceConfigAd = ViewBindings.findChildViewById(rootView, id);
      if (tvSourceConfigAd == null) {
        break missingId;
      }

      id = R.id.tvTimeBetweenInter;
      TextView tvTimeBetweenInter = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeBetweenInter == null) {
        break missingId;
      }

      // The last of the eight lookups: passing it means every field of the binding has been found.
      id = R.id.tvVersionDisableAd;
      TextView tvVersionDisableAd = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionDisableAd == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new LayoutItemInfoAppDebugViewAdsSdkBinding((LinearLayout) rootView, tvAppNameAd, tvClazzIgnoreResume, tvEnableAppFly, tvEnableTiktok, tvPremiumAd, tvSourceConfigAd, tvTimeBetweenInter, tvVersionDisableAd);
    }
    // For example, if tvEnableTiktok is missing, the three lookups before it pass, id stays
    // R.id.tvEnableTiktok, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
