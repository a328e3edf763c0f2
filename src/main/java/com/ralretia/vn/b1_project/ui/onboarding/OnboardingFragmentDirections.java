/*
 * Builds the navigation actions that leave the onboarding screen for the home, category choice and
 * IAP destinations. The home and category actions carry no arguments and use
 * ActionOnlyNavDirections. The IAP action keeps a navTo int in a map, copies it into a Bundle when
 * the navigation component asks for arguments, and defines value equality over that argument and
 * its action id.
 */
package com.ralretia.vn.b1_project.ui.onboarding;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ralretia.vn.b1_project.R;

import java.util.HashMap;

public class OnboardingFragmentDirections {
  private OnboardingFragmentDirections() {
  }

  public static NavDirections actionOnboardingFragmentToHomeFragment() {
    return new ActionOnlyNavDirections(R.id.action_onboardingFragment_to_homeFragment);
  }

  /**
   * navTo is required here and is stored at construction, so every action built this way carries
   * it.
   */
  public static ActionOnboardingFragmentToIapFragment actionOnboardingFragmentToIapFragment(
      int navTo) {
    return new ActionOnboardingFragmentToIapFragment(navTo);
  }

  public static NavDirections actionOnboardingFragmentToChooseCategoryFragment() {
    return new ActionOnlyNavDirections(R.id.action_onboardingFragment_to_chooseCategoryFragment);
  }

  public static class ActionOnboardingFragmentToIapFragment implements NavDirections {
    /**
     * A raw map keyed by argument name. The only constructor and setNavTo both store navTo, so the
     * key is always present.
     */
    private final HashMap arguments = new HashMap();

    private ActionOnboardingFragmentToIapFragment(int navTo) {
      this.arguments.put("navTo", navTo);
    }

    /**
     * Overwrites the stored navTo and returns this so calls can be chained; the action id does not
     * change.
     */
    public ActionOnboardingFragmentToIapFragment setNavTo(int navTo) {
      this.arguments.put("navTo", navTo);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_onboardingFragment_to_iapFragment;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      // A new Bundle is built on each call, so changes a caller makes to it do not reach the
      // stored arguments.
      Bundle __result = new Bundle();
      if (arguments.containsKey("navTo")) {
        // The cast unboxes the Integer that autoboxing stored in the raw map.
        int navTo = (int) arguments.get("navTo");
        __result.putInt("navTo", navTo);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public int getNavTo() {
      // Unboxing would throw NullPointerException if navTo were absent, which the constructor
      // prevents.
      return (int) arguments.get("navTo");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionOnboardingFragmentToIapFragment that = (ActionOnboardingFragmentToIapFragment) object;
      // Presence is checked before the values are compared, so both sides always hold navTo by the
      // time getNavTo is called.
      if (arguments.containsKey("navTo") != that.arguments.containsKey("navTo")) {
        return false;
      }
      if (getNavTo() != that.getNavTo()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Example: with navTo 2, result becomes 31 * 1 + 2 = 33, and the next line gives 33 * 31
      // plus the action id.
      result = 31 * result + getNavTo();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionOnboardingFragmentToIapFragment(actionId=" + getActionId() + "){"
          + "navTo=" + getNavTo()
          + "}";
    }
  }
}
