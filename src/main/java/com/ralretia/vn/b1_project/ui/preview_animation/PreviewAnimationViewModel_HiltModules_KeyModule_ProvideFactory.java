/*
 * Exposes KeyModule.provide to Dagger as a factory for the view model's key string. get delegates
 * to provide, which calls the module method and passes its result through
 * checkNotNullFromProvides, so a null result would throw. create returns one shared instance from
 * a holder class that is initialized on first use.
 */
package com.ralretia.vn.b1_project.ui.preview_animation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PreviewAnimationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PreviewAnimationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PreviewAnimationViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PreviewAnimationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PreviewAnimationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
