/*
 * Supplies Dagger with the String returned by BackgroundViewModel_HiltModules.KeyModule.provide(),
 * passed through Preconditions.checkNotNullFromProvides so that a null result throws instead of
 * being returned. get() and the static provide() return the same value, and create() returns one
 * shared factory.
 */
package com.ralretia.vn.b1_project.ui.background;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BackgroundViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BackgroundViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BackgroundViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays building the shared factory until create() first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final BackgroundViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BackgroundViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
