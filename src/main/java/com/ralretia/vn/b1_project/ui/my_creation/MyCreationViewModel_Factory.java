/*
 * Supplies MyCreationViewModel for Dagger. create hands out one shared factory, built lazily the
 * first time the holder class is used, while get and newInstance construct a new view model on
 * every call.
 */
package com.ralretia.vn.b1_project.ui.my_creation;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyCreationViewModel_Factory implements Factory<MyCreationViewModel> {
  @Override
  public MyCreationViewModel get() {
    return newInstance();
  }

  public static MyCreationViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MyCreationViewModel newInstance() {
    return new MyCreationViewModel();
  }

  private static final class InstanceHolder {
    private static final MyCreationViewModel_Factory INSTANCE = new MyCreationViewModel_Factory();
  }
}
