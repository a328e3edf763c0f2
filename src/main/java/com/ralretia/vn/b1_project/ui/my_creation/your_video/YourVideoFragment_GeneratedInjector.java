/*
 * Declares the method through which the dependency graph injects fields into a YourVideoFragment.
 */
package com.ralretia.vn.b1_project.ui.my_creation.your_video;

public interface YourVideoFragment_GeneratedInjector {
  void injectYourVideoFragment(YourVideoFragment yourVideoFragment);
}
