/*
 * Exposes the ExitViewModel key string from KeyModule to Dagger through one shared, stateless
 * factory; get and provide both return the same string.
 */
package com.ralretia.vn.b1_project.ui.exit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ExitViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ExitViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Dagger's check rejects a null from the provides method with an exception instead of letting
    // null enter the key set.
    return Preconditions.checkNotNullFromProvides(ExitViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ExitViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExitViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
