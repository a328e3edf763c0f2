/*
 * Registers ExitViewModel with Hilt: one module binds it into a ViewModel map under its class-name
 * key, and the other adds that same key string to a set of strings.
 */
package com.ralretia.vn.b1_project.ui.exit;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ExitViewModel_HiltModules {
  private ExitViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must match the string returned by KeyModule.provide, so change both together.
     */
    @Binds
    @IntoMap
    @StringKey("com.ralretia.vn.b1_project.ui.exit.ExitViewModel")
    public abstract ViewModel binds(ExitViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.ralretia.vn.b1_project.ui.exit.ExitViewModel";
    }
  }
}
