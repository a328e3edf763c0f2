/*
 * Registers AddMusicViewModel with Hilt in two ways: BindsModule binds it into a ViewModel map
 * keyed by its class name, and KeyModule adds that same name to a string set.
 */
package com.ralretia.vn.b1_project.ui.music;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AddMusicViewModel_HiltModules {
  private AddMusicViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ralretia.vn.b1_project.ui.music.AddMusicViewModel")
    public abstract ViewModel binds(AddMusicViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This is the same text as the StringKey on binds, so the set entry and the map key name the
      // same view model.
      return "com.ralretia.vn.b1_project.ui.music.AddMusicViewModel";
    }
  }
}
