/*
 * Declares the method through which the dependency graph injects fields into a PolicyFragment.
 */
package com.ralretia.vn.b1_project.ui.policy;

public interface PolicyFragment_GeneratedInjector {
  void injectPolicyFragment(PolicyFragment policyFragment);
}
