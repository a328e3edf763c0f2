/*
 * Registers PreviewAnimationViewModel with Hilt's view-model lookup. BindsModule puts the view
 * model into a map of ViewModel bindings keyed by its fully qualified class name, and KeyModule
 * adds that same name to a set of keys. The string in the StringKey and the string that provide
 * returns must stay identical for the lookup to match.
 */
package com.ralretia.vn.b1_project.ui.preview_animation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PreviewAnimationViewModel_HiltModules {
  private PreviewAnimationViewModel_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ralretia.vn.b1_project.ui.preview_animation.PreviewAnimationViewModel")
    public abstract ViewModel binds(PreviewAnimationViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.ralretia.vn.b1_project.ui.preview_animation.PreviewAnimationViewModel";
    }
  }
}
