/*
 * Hands the KeyModule name string for the template view model to Dagger through a single shared
 * factory.
 */
package com.ralretia.vn.b1_project.ui.music.template;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddMusicTemplateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AddMusicTemplateViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The nested holder is initialized on the first create call, so the JVM builds the one
    // instance lazily and only once.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if provide returns null.
    return Preconditions.checkNotNullFromProvides(AddMusicTemplateViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AddMusicTemplateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddMusicTemplateViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
