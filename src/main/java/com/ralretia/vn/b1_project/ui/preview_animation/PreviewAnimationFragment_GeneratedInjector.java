/*
 * Declares the method that the dependency-injection framework calls to fill the preview-animation
 * fragment's injected fields.
 */
package com.ralretia.vn.b1_project.ui.preview_animation;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public interface PreviewAnimationFragment_GeneratedInjector {
  void injectPreviewAnimationFragment(PreviewAnimationFragment previewAnimationFragment);
}
