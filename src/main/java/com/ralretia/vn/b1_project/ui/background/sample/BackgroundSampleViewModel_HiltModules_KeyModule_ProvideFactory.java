/*
 * Supplies Dagger with the class-name string that
 * BackgroundSampleViewModel_HiltModules.KeyModule.provide() returns, passed through
 * Preconditions.checkNotNullFromProvides so that a null result throws. get() and the static
 * provide() return that same string, and create() returns one shared factory.
 */
package com.ralretia.vn.b1_project.ui.background.sample;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BackgroundSampleViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BackgroundSampleViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BackgroundSampleViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder builds the shared factory lazily, when create() first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final BackgroundSampleViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BackgroundSampleViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
