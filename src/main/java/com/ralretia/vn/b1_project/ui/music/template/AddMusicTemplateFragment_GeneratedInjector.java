/*
 * Contract through which a Hilt component injects an AddMusicTemplateFragment.
 */
package com.ralretia.vn.b1_project.ui.music.template;

public interface AddMusicTemplateFragment_GeneratedInjector {
  void injectAddMusicTemplateFragment(AddMusicTemplateFragment addMusicTemplateFragment);
}
