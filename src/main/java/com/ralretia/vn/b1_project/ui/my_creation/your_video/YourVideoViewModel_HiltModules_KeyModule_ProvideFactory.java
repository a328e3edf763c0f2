/*
 * Wraps KeyModule.provide as a Dagger factory for YourVideoViewModel's key string. A single shared
 * factory instance serves all requests, and get delegates to the static provide.
 */
package com.ralretia.vn.b1_project.ui.my_creation.your_video;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class YourVideoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static YourVideoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides would throw on a null result, but provide returns a constant, so
    // the value passes through unchanged.
    return Preconditions.checkNotNullFromProvides(YourVideoViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final YourVideoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new YourVideoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
