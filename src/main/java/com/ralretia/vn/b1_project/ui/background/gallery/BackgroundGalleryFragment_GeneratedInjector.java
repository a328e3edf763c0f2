/*
 * Declares one method that injects dependencies into a BackgroundGalleryFragment.
 */
package com.ralretia.vn.b1_project.ui.background.gallery;

public interface BackgroundGalleryFragment_GeneratedInjector {
  void injectBackgroundGalleryFragment(BackgroundGalleryFragment backgroundGalleryFragment);
}
