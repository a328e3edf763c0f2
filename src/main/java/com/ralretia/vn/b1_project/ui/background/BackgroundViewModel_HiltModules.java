/*
 * Two Dagger modules register BackgroundViewModel. BindsModule adds it to a map of ViewModel
 * bindings keyed by its fully qualified class name, and KeyModule adds that same name to a set of
 * strings. The two string keys are identical, which ties the set entry to the map entry.
 */
package com.ralretia.vn.b1_project.ui.background;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BackgroundViewModel_HiltModules {
  private BackgroundViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ralretia.vn.b1_project.ui.background.BackgroundViewModel")
    public abstract ViewModel binds(BackgroundViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {

      return "com.ralretia.vn.b1_project.ui.background.BackgroundViewModel";
    }
  }
}
