package com.ralretia.vn.b1_project.ui.my_creation;

// Entry point Hilt uses to inject MyCreationFragment.
public interface MyCreationFragment_GeneratedInjector {
  /**
   * Hilt calls this to fill the fragment's injected fields.
   */
  void injectMyCreationFragment(MyCreationFragment myCreationFragment);
}
