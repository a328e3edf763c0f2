/*
 * Builds NavDirections for the two actions defined from ChooseCategoryFragment. The home-fragment
 * action carries no arguments, so it is a plain ActionOnlyNavDirections. The iapFragment action
 * carries an int navTo, which ActionChooseCategoryFragmentToIapFragment keeps in a map. setNavTo()
 * overwrites that value and returns the same object for chaining, and getArguments() copies it
 * into a fresh Bundle under the key "navTo".
 */
package com.ralretia.vn.b1_project.ui.choose_category;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ralretia.vn.b1_project.R;

import java.util.HashMap;

public class ChooseCategoryFragmentDirections {
  private ChooseCategoryFragmentDirections() {
  }

  public static ActionChooseCategoryFragmentToIapFragment actionChooseCategoryFragmentToIapFragment(
      int navTo) {
    return new ActionChooseCategoryFragmentToIapFragment(navTo);
  }

  public static NavDirections actionChooseCategoryFragmentToHomeFragment() {
    return new ActionOnlyNavDirections(R.id.action_chooseCategoryFragment_to_homeFragment);
  }

  public static class ActionChooseCategoryFragmentToIapFragment implements NavDirections {
    /**
     * The map is raw and keyed by argument name. The private constructor always stores navTo and
     * nothing here removes it, so the containsKey checks below always find it.
     */
    private final HashMap arguments = new HashMap();

    private ActionChooseCategoryFragmentToIapFragment(int navTo) {
      this.arguments.put("navTo", navTo);
    }

    public ActionChooseCategoryFragmentToIapFragment setNavTo(int navTo) {
      this.arguments.put("navTo", navTo);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("navTo")) {
        // The cast unboxes the stored Integer; for example, navTo 3 becomes the Bundle entry
        // "navTo" = 3.
        int navTo = (int) arguments.get("navTo");
        __result.putInt("navTo", navTo);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_chooseCategoryFragment_to_iapFragment;
    }

    @SuppressWarnings("unchecked")
    public int getNavTo() {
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
      ActionChooseCategoryFragmentToIapFragment that = (ActionChooseCategoryFragmentToIapFragment) object;
      // Equality needs the same navTo presence, the same navTo value and the same action id. The
      // action id is a constant, so in practice two actions are equal exactly when their navTo
      // values match.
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
      // The hash mixes navTo and the action id with multiplier 31, covering the same fields equals
      // compares. For example, navTo 2 gives 31 * (31 * 1 + 2) + actionId = 1023 + actionId.
      int result = 1;
      result = 31 * result + getNavTo();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // For example, with navTo 2 this produces
      // "ActionChooseCategoryFragmentToIapFragment(actionId=<id>){navTo=2}".
      return "ActionChooseCategoryFragmentToIapFragment(actionId=" + getActionId() + "){"
          + "navTo=" + getNavTo()
          + "}";
    }
  }
}
