/*
 * Registers CropBackgroundViewModel with Hilt's view model lookup. BindsModule enters the view
 * model into a map keyed by its fully qualified class name, and KeyModule adds that same name
 * string to a set of keys.
 */
package com.ralretia.vn.b1_project.ui.crop_background;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CropBackgroundViewModel_HiltModules {
  private CropBackgroundViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ralretia.vn.b1_project.ui.crop_background.CropBackgroundViewModel")
    public abstract ViewModel binds(CropBackgroundViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.ralretia.vn.b1_project.ui.crop_background.CropBackgroundViewModel";
    }
  }
}
