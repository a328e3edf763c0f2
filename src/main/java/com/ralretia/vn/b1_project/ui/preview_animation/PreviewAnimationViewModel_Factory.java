/*
 * Supplies PreviewAnimationViewModel instances to Dagger. get and newInstance build a new view
 * model on every call, with no dependencies, while create always returns one shared factory held
 * in a holder class that is initialized on first use.
 */
package com.ralretia.vn.b1_project.ui.preview_animation;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PreviewAnimationViewModel_Factory implements Factory<PreviewAnimationViewModel> {
  @Override
  public PreviewAnimationViewModel get() {
    return newInstance();
  }

  public static PreviewAnimationViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PreviewAnimationViewModel newInstance() {
    return new PreviewAnimationViewModel();
  }

  private static final class InstanceHolder {
    private static final PreviewAnimationViewModel_Factory INSTANCE = new PreviewAnimationViewModel_Factory();
  }
}
