/*
 * Supplies the one navigation action from settings to the language screen as argument-free
 * NavDirections for a NavController.
 */
package com.ralretia.vn.b1_project.ui.setting;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ralretia.vn.b1_project.R;

/**
 * Routes out of the settings screen.
 */
public class SettingFragmentDirections {
  /**
   * Private, so the class is never instantiated.
   */
  private SettingFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionSettingFragmentToLanguageFragment() {
    return new ActionOnlyNavDirections(R.id.action_settingFragment_to_languageFragment);
  }
}
