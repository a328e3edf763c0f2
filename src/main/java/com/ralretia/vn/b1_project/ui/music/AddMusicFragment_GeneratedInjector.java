/*
 * Contract through which a Hilt component injects an AddMusicFragment.
 */
package com.ralretia.vn.b1_project.ui.music;

public interface AddMusicFragment_GeneratedInjector {
  void injectAddMusicFragment(AddMusicFragment addMusicFragment);
}
