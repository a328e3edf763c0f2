/*
 * Exposes KeyModule's view model name as a Factory of String. get calls the static provide, which
 * calls KeyModule.provide and passes the result through a not-null check. create returns a single
 * shared instance held in a lazily loaded holder class.
 */
package com.ralretia.vn.b1_project.ui.iap;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "cast",
    "deprecation",
    "rawtypes"
})
public final class IapViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static IapViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(IapViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final IapViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new IapViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
