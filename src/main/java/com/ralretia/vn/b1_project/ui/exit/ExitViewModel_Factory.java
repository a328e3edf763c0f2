/*
 * Supplies ExitViewModel instances to Dagger through one shared, argument-free factory whose get
 * builds a fresh view model on every call.
 */
package com.ralretia.vn.b1_project.ui.exit;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ExitViewModel_Factory implements Factory<ExitViewModel> {
  @Override
  public ExitViewModel get() {
    return newInstance();
  }

  public static ExitViewModel_Factory create() {
    // The holder class is only initialised on first access, so the single factory is created
    // lazily and only once.
    return InstanceHolder.INSTANCE;
  }

  public static ExitViewModel newInstance() {
    return new ExitViewModel();
  }

  private static final class InstanceHolder {
    private static final ExitViewModel_Factory INSTANCE = new ExitViewModel_Factory();
  }
}
