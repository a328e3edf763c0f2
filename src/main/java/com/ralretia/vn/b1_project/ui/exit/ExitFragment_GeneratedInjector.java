/*
 * Declares the hook Hilt uses to inject dependencies into ExitFragment.
 */
package com.ralretia.vn.b1_project.ui.exit;

public interface ExitFragment_GeneratedInjector {
  void injectExitFragment(ExitFragment exitFragment);
}
