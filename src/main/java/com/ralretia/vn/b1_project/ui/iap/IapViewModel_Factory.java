/*
 * Creates IapViewModel objects, which need no dependencies. create returns one shared factory held
 * in a lazily loaded holder class, while get and newInstance build a new view model on each call.
 */
package com.ralretia.vn.b1_project.ui.iap;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IapViewModel_Factory implements Factory<IapViewModel> {
  @Override
  public IapViewModel get() {
    return newInstance();
  }

  public static IapViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IapViewModel newInstance() {
    return new IapViewModel();
  }

  private static final class InstanceHolder {
    private static final IapViewModel_Factory INSTANCE = new IapViewModel_Factory();
  }
}
