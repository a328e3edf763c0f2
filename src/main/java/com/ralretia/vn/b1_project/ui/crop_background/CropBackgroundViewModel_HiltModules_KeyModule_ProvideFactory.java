/*
 * Exposes KeyModule.provide() as a Dagger Factory so the graph can obtain the crop-background view
 * model's key string. One lazily created instance serves all create() calls, and each value passes
 * through Dagger's non-null check for @Provides results.
 */
package com.ralretia.vn.b1_project.ui.crop_background;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CropBackgroundViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CropBackgroundViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CropBackgroundViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CropBackgroundViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CropBackgroundViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
