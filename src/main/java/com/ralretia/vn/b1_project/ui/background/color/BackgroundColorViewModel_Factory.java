/*
 * Creates BackgroundColorViewModel for Dagger with no dependencies: get() delegates to
 * newInstance(), which builds a new view model on every call, while create() returns one shared
 * factory.
 */
package com.ralretia.vn.b1_project.ui.background.color;

import dagger.internal.Factory;

public final class BackgroundColorViewModel_Factory implements Factory<BackgroundColorViewModel> {
  @Override
  public BackgroundColorViewModel get() {
    return newInstance();
  }

  public static BackgroundColorViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BackgroundColorViewModel newInstance() {
    return new BackgroundColorViewModel();
  }

  private static final class InstanceHolder {
    private static final BackgroundColorViewModel_Factory INSTANCE = new BackgroundColorViewModel_Factory();
  }
}
