/*
 * Declares the method through which the dependency graph injects fields into a
 * SaveProjectFragment.
 */
package com.ralretia.vn.b1_project.ui.my_creation.save_project;

public interface SaveProjectFragment_GeneratedInjector {
  void injectSaveProjectFragment(SaveProjectFragment saveProjectFragment);
}
