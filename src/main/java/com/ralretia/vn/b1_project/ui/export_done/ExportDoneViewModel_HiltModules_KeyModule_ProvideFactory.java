/*
 * Hands the ExportDoneViewModel key string from KeyModule to Dagger through a single shared
 * factory; get simply forwards to provide.
 */
package com.ralretia.vn.b1_project.ui.export_done;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ExportDoneViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ExportDoneViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Dagger's null check turns a null from KeyModule.provide into an exception when the value is
    // provided, so the set never receives null.
    return Preconditions.checkNotNullFromProvides(ExportDoneViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ExportDoneViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExportDoneViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
