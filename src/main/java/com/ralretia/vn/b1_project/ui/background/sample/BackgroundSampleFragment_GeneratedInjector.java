/*
 * Declares one method that injects dependencies into a BackgroundSampleFragment.
 */
package com.ralretia.vn.b1_project.ui.background.sample;

public interface BackgroundSampleFragment_GeneratedInjector {
  void injectBackgroundSampleFragment(BackgroundSampleFragment backgroundSampleFragment);
}
