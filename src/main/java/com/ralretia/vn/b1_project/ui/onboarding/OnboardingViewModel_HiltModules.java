/*
 * Registers OnboardingViewModel with Hilt's view model lookup. BindsModule places the instance in
 * a ViewModel map keyed by its class name, and KeyModule adds the same name to a key set, so both
 * refer to one entry.
 */
package com.ralretia.vn.b1_project.ui.onboarding;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({
    "nullness:initialization.fields.uninitialized",
    "nullness:argument"
})
public final class OnboardingViewModel_HiltModules {
  private OnboardingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds creates nothing itself; it republishes whatever binding supplies OnboardingViewModel
     * as a ViewModel under this key.
     */
    @Binds
    @IntoMap
    @StringKey("com.ralretia.vn.b1_project.ui.onboarding.OnboardingViewModel")
    public abstract ViewModel binds(OnboardingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This text equals the StringKey above, which keeps the key set and the map entry in step.
      return "com.ralretia.vn.b1_project.ui.onboarding.OnboardingViewModel";
    }
  }
}
