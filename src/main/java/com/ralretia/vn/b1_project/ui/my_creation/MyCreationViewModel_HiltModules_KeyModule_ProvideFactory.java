/*
 * Exposes KeyModule.provide to Dagger as a factory for the view model key string. get and the
 * static provide both call it, and Preconditions throws if that call returns null. create returns
 * one lazily built shared instance.
 */
package com.ralretia.vn.b1_project.ui.my_creation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("deprecation")
public final class MyCreationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MyCreationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MyCreationViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MyCreationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyCreationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
