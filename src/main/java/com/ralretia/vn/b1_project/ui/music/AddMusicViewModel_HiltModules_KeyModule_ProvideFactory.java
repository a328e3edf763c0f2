/*
 * Hands the KeyModule view model name to Dagger through one shared factory instance.
 */
package com.ralretia.vn.b1_project.ui.music;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddMusicViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AddMusicViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialized on the first create call, so the JVM builds the single
    // instance lazily and once.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if provide returns null.
    return Preconditions.checkNotNullFromProvides(AddMusicViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AddMusicViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddMusicViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
