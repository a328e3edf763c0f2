/*
 * Declares the method through which the dependency graph injects fields into an
 * OnboardingFragment.
 */
package com.ralretia.vn.b1_project.ui.onboarding;

public interface OnboardingFragment_GeneratedInjector {
  void injectOnboardingFragment(OnboardingFragment onboardingFragment);
}
