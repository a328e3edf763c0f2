/*
 * Gives Dagger its way to obtain ViewVideoViewModel. create returns one shared factory, made
 * lazily by the holder class, while get and newInstance call the no-argument constructor anew each
 * time.
 */
package com.ralretia.vn.b1_project.ui.my_creation.preview_file_save;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ViewVideoViewModel_Factory implements Factory<ViewVideoViewModel> {
  @Override
  public ViewVideoViewModel get() {
    return newInstance();
  }

  public static ViewVideoViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ViewVideoViewModel newInstance() {
    return new ViewVideoViewModel();
  }

  private static final class InstanceHolder {
    private static final ViewVideoViewModel_Factory INSTANCE = new ViewVideoViewModel_Factory();
  }
}
