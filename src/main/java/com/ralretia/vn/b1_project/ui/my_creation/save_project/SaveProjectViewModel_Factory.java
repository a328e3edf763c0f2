/*
 * Supplies SaveProjectViewModel instances to Dagger. A single lazily created factory instance is
 * shared, and each get call builds a new view model, which has no constructor dependencies.
 */
package com.ralretia.vn.b1_project.ui.my_creation.save_project;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SaveProjectViewModel_Factory implements Factory<SaveProjectViewModel> {
  @Override
  public SaveProjectViewModel get() {
    return newInstance();
  }

  public static SaveProjectViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SaveProjectViewModel newInstance() {
    return new SaveProjectViewModel();
  }

  // The holder class is initialised by the JVM only on the first call to create, which gives lazy,
  // thread-safe creation without locking.
  private static final class InstanceHolder {
    private static final SaveProjectViewModel_Factory INSTANCE = new SaveProjectViewModel_Factory();
  }
}
