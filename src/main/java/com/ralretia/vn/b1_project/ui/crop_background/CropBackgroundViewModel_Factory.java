/*
 * Supplies CropBackgroundViewModel instances for the Dagger graph. The view model has no
 * dependencies, so one factory instance, created by the holder class on the first create() call,
 * builds a new view model on each get().
 */
package com.ralretia.vn.b1_project.ui.crop_background;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CropBackgroundViewModel_Factory implements Factory<CropBackgroundViewModel> {
  @Override
  public CropBackgroundViewModel get() {
    return newInstance();
  }

  public static CropBackgroundViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CropBackgroundViewModel newInstance() {
    return new CropBackgroundViewModel();
  }

  private static final class InstanceHolder {
    private static final CropBackgroundViewModel_Factory INSTANCE = new CropBackgroundViewModel_Factory();
  }
}
