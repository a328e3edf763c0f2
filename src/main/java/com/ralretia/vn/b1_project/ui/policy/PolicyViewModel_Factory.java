/*
 * Supplies PolicyViewModel instances to Dagger. A single shared factory is created lazily, and
 * each get call constructs a new view model that has no dependencies.
 */
package com.ralretia.vn.b1_project.ui.policy;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PolicyViewModel_Factory implements Factory<PolicyViewModel> {
  @Override
  public PolicyViewModel get() {
    return newInstance();
  }

  public static PolicyViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PolicyViewModel newInstance() {
    return new PolicyViewModel();
  }

  // The JVM initialises this holder on the first call to create, which makes creation lazy and
  // thread-safe without locks.
  private static final class InstanceHolder {
    private static final PolicyViewModel_Factory INSTANCE = new PolicyViewModel_Factory();
  }
}
