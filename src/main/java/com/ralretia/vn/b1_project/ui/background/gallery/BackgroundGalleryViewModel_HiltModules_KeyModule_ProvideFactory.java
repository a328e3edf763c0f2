/*
 * Supplies Dagger with the class-name string that
 * BackgroundGalleryViewModel_HiltModules.KeyModule.provide() returns, passed through
 * Preconditions.checkNotNullFromProvides so that a null result throws. get() and the static
 * provide() return that same string, and create() returns one shared factory.
 */
package com.ralretia.vn.b1_project.ui.background.gallery;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BackgroundGalleryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BackgroundGalleryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BackgroundGalleryViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder builds the shared factory lazily, when create() first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final BackgroundGalleryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BackgroundGalleryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
