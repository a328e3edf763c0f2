/*
 * Declares one method that takes an IapFragment, for a component to implement.
 */
package com.ralretia.vn.b1_project.ui.iap;

public interface IapFragment_GeneratedInjector {
  void injectIapFragment(IapFragment iapFragment);
}
