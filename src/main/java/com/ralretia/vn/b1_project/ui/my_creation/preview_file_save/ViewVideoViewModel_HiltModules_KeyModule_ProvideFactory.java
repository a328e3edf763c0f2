/*
 * Wraps KeyModule.provide as a Dagger factory for the ViewVideoViewModel key string. Both get and
 * the static provide return it through Preconditions, which throws if that call returns null.
 * create returns one shared instance built when the holder class loads.
 */
package com.ralretia.vn.b1_project.ui.my_creation.preview_file_save;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("deprecation")
public final class ViewVideoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ViewVideoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ViewVideoViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ViewVideoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ViewVideoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
