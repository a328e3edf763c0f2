/*
 * Registers AddMusicTemplateViewModel with Hilt: BindsModule puts it into a ViewModel map keyed by
 * its fully qualified class name, and KeyModule contributes that same name to a string set.
 */
package com.ralretia.vn.b1_project.ui.music.template;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AddMusicTemplateViewModel_HiltModules {
  private AddMusicTemplateViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ralretia.vn.b1_project.ui.music.template.AddMusicTemplateViewModel")
    public abstract ViewModel binds(AddMusicTemplateViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This is the same text as the StringKey on binds above, so the set entry matches the map
      // key for this view model.
      return "com.ralretia.vn.b1_project.ui.music.template.AddMusicTemplateViewModel";
    }
  }
}
