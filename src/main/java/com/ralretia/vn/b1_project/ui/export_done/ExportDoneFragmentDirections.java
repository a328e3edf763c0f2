/*
 * Builds the navigation actions that leave the export-done screen: one to the template screen
 * carrying a required categoryid string, and one to the home screen with no arguments. The
 * template action keeps its argument in a map, lets it be replaced through a chaining setter, and
 * turns it into a fresh Bundle each time navigation asks for arguments. Its equality and hash
 * cover both the argument and the action id.
 */
package com.ralretia.vn.b1_project.ui.export_done;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ralretia.vn.b1_project.R;

import java.util.HashMap;

public class ExportDoneFragmentDirections {
  private ExportDoneFragmentDirections() {
  }

  /**
   * Throws IllegalArgumentException when categoryid is null, through the action's constructor.
   */
  public static ActionExportDoneFragmentToTemplateFragment actionExportDoneFragmentToTemplateFragment(
      String categoryid) {
    return new ActionExportDoneFragmentToTemplateFragment(categoryid);
  }

  public static NavDirections actionExportDoneFragmentToHomeFragment() {
    // Uses ActionOnlyNavDirections because this route passes no arguments, only the action id.
    return new ActionOnlyNavDirections(R.id.action_exportDoneFragment_to_homeFragment);
  }

  public static class ActionExportDoneFragmentToTemplateFragment implements NavDirections {
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionExportDoneFragmentToTemplateFragment(String categoryid) {
      if (categoryid == null) {
        throw new IllegalArgumentException("Argument \"categoryid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("categoryid", categoryid);
    }

    @SuppressWarnings("unchecked")
    public ActionExportDoneFragmentToTemplateFragment setCategoryid(String categoryid) {
      // Same null rule as the constructor; on success it overwrites the value and returns this
      // action so calls can be chained.
      if (categoryid == null) {
        throw new IllegalArgumentException("Argument \"categoryid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("categoryid", categoryid);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A new Bundle on each call, so callers cannot alter the action's stored argument through
      // it.
      Bundle __result = new Bundle();
      if (arguments.containsKey("categoryid")) {
        String categoryid = (String) arguments.get("categoryid");
        __result.putString("categoryid", categoryid);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public String getCategoryid() {
      return (String) arguments.get("categoryid");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionExportDoneFragmentToTemplateFragment that = (ActionExportDoneFragmentToTemplateFragment) object;
      if (arguments.containsKey("categoryid") != that.arguments.containsKey("categoryid")) {
        return false;
      }
      if (getCategoryid() != null ? !getCategoryid().equals(that.getCategoryid()) : that.getCategoryid() != null) {
        return false;
      }
      // Two template actions with the same categoryid would still differ if their action ids
      // differed; here getActionId returns a fixed id, so the argument decides.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getCategoryid() != null ? getCategoryid().hashCode() : 0);
      // Adds the action id after the categoryid hash, giving 31*(31+h)+actionId where h is the
      // categoryid hash.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public String toString() {
      return "ActionExportDoneFragmentToTemplateFragment(actionId=" + getActionId() + "){"
          + "categoryid=" + getCategoryid()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_exportDoneFragment_to_templateFragment;
    }
  }
}
