/*
 * Registers PolicyViewModel with Hilt's view model lookup. BindsModule maps the instance as a
 * ViewModel under its class name, and KeyModule contributes the same name to a key set, so the two
 * line up.
 */
package com.ralretia.vn.b1_project.ui.policy;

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
public final class PolicyViewModel_HiltModules {
  private PolicyViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * No object is built here; the binding that supplies PolicyViewModel is exposed under the
     * ViewModel type.
     */
    @Binds
    @IntoMap
    @StringKey("com.ralretia.vn.b1_project.ui.policy.PolicyViewModel")
    public abstract ViewModel binds(PolicyViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string matches the StringKey above exactly, so the set entry and the map key name the
      // same view model.
      return "com.ralretia.vn.b1_project.ui.policy.PolicyViewModel";
    }
  }
}
