/*
 * Exposes RenderingViewModel's KeyModule.provide to Dagger as a factory for the key string. get
 * delegates to provide, which calls the module method and passes its result through
 * checkNotNullFromProvides, so a null result would throw. create returns one shared instance held
 * in a holder class that is initialized on first use.
 */
package com.ralretia.vn.b1_project.ui.rendering;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RenderingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RenderingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RenderingViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RenderingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RenderingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
