/*
 * Builds the two navigation requests that leave the IAP screen, for home and for animation
 * preview. Each is an ActionOnlyNavDirections that carries only its action id and no arguments,
 * and the private constructor prevents instances.
 */
package com.ralretia.vn.b1_project.ui.iap;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ralretia.vn.b1_project.R;

public class IapFragmentDirections {
  private IapFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionIapFragmentToHomeFragment() {
    return new ActionOnlyNavDirections(R.id.action_iapFragment_to_homeFragment);
  }

  @NonNull
  public static NavDirections actionIapFragmentToPreviewAnimationFragment() {
    return new ActionOnlyNavDirections(R.id.action_iapFragment_to_previewAnimationFragment);
  }
}
