/*
 * Exposes KeyModule.provide as a Dagger factory, so the graph can obtain SaveProjectViewModel's
 * key string. One shared factory instance serves every request, and get simply calls the static
 * provide.
 */
package com.ralretia.vn.b1_project.ui.my_creation.save_project;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SaveProjectViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SaveProjectViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the provides method returns null; since provide returns a
    // constant string, the check always passes.
    return Preconditions.checkNotNullFromProvides(SaveProjectViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SaveProjectViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SaveProjectViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
