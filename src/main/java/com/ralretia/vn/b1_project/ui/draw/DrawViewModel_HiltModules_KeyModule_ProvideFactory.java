/*
 * Exposes KeyModule.provide() as a Dagger Factory, so the graph can obtain the draw view model's
 * key string. One lazily created instance serves all create() calls, and each value passes
 * Dagger's non-null check for @Provides results.
 */
package com.ralretia.vn.b1_project.ui.draw;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DrawViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DrawViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DrawViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DrawViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DrawViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
