/*
 * Declares the method that the dependency-injection framework calls to fill the rendering
 * fragment's injected fields.
 */
package com.ralretia.vn.b1_project.ui.rendering;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public interface RenderingFragment_GeneratedInjector {
  void injectRenderingFragment(RenderingFragment renderingFragment);
}
