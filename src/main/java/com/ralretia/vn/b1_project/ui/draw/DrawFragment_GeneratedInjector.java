/*
 * Declares the hook through which the dependency graph fills the injected members of a
 * DrawFragment.
 */
package com.ralretia.vn.b1_project.ui.draw;

public interface DrawFragment_GeneratedInjector {
  void injectDrawFragment(DrawFragment drawFragment);
}
