/*
 * Declares one method that injects dependencies into a ChooseCategoryFragment.
 */
package com.ralretia.vn.b1_project.ui.choose_category;

public interface ChooseCategoryFragment_GeneratedInjector {
  void injectChooseCategoryFragment(ChooseCategoryFragment chooseCategoryFragment);
}
