/*
 * Registers BackgroundGalleryViewModel with Dagger under its fully qualified class name.
 * BindsModule adds the injected view model to a String-keyed map of ViewModel, and KeyModule adds
 * that same name string to a set of String, so both collections carry an identical key for this
 * class.
 */
package com.ralretia.vn.b1_project.ui.background.gallery;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BackgroundGalleryViewModel_HiltModules {
  /**
   * The private constructor means the outer class only groups the two nested modules and is never
   * instantiated.
   */
  private BackgroundGalleryViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ralretia.vn.b1_project.ui.background.gallery.BackgroundGalleryViewModel")
    public abstract ViewModel binds(BackgroundGalleryViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.ralretia.vn.b1_project.ui.background.gallery.BackgroundGalleryViewModel";
    }
  }
}
