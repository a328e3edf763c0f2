package com.ralretia.vn.b1_project.ui.splash;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ralretia.vn.b1_project.R;

/**
 * Routes out of the splash screen: language on a first open without a language, onboarding on a
 * first open with one, home otherwise.
 */
public class SplashFragmentDirections {
  /**
   * Only the static factories are used; this class is never instantiated.
   */
  private SplashFragmentDirections() {
  }

  /**
   * None of the three actions carries arguments. The caller decides which route to take.
   */
  @NonNull
  public static NavDirections actionSplashFragmentToLanguageFragment() {
    return new ActionOnlyNavDirections(R.id.action_splashFragment_to_languageFragment);
  }

  @NonNull
  public static NavDirections actionSplashFragmentToOnboardingFragment() {
    return new ActionOnlyNavDirections(R.id.action_splashFragment_to_onboardingFragment);
  }

  @NonNull
  public static NavDirections actionSplashFragmentToHomeFragment() {
    return new ActionOnlyNavDirections(R.id.action_splashFragment_to_homeFragment);
  }
}
