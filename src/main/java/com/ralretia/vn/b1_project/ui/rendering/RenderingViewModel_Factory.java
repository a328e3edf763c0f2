/*
 * Supplies RenderingViewModel instances to Dagger. get and newInstance each build a new view model
 * with no dependencies, while create always returns a single shared factory held in a holder class
 * that is initialized on first use.
 */
package com.ralretia.vn.b1_project.ui.rendering;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RenderingViewModel_Factory implements Factory<RenderingViewModel> {
  @Override
  public RenderingViewModel get() {
    return newInstance();
  }

  public static RenderingViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RenderingViewModel newInstance() {
    return new RenderingViewModel();
  }

  private static final class InstanceHolder {
    private static final RenderingViewModel_Factory INSTANCE = new RenderingViewModel_Factory();
  }
}
