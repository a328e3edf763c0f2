/*
 * Builds the navigation action from the rendering screen to the export-done screen, carrying a
 * file path and a description text, both of which must be non-null. The factory method checks both
 * strings and stores them in the action's map, and the setters can replace them under the same
 * check. The navigation component reads getArguments for a Bundle keyed pathFile and
 * textDescription, and getActionId for the route. equals, hashCode and toString cover both strings
 * and the route id.
 */
package com.ralretia.vn.b1_project.ui.rendering;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.ralretia.vn.b1_project.R;

import java.util.HashMap;

public class RenderingFragmentDirections {
  /**
   * Private, so the class only holds its static factory method and is never instantiated.
   */
  private RenderingFragmentDirections() {
  }

  @NonNull
  public static ActionRenderingFragmentToExportDoneFragment actionRenderingFragmentToExportDoneFragment(
      @NonNull String pathFile, @NonNull String textDescription) {
    return new ActionRenderingFragmentToExportDoneFragment(pathFile, textDescription);
  }

  public static class ActionRenderingFragmentToExportDoneFragment implements NavDirections {
    /**
     * Maps each argument name to its value; the constructor always fills both keys.
     */
    private final HashMap arguments = new HashMap();

    private ActionRenderingFragmentToExportDoneFragment(@NonNull String pathFile,
        @NonNull String textDescription) {
      // Each string is checked just before it is stored, so a null description throws after
      // pathFile is already in the map, but the throw means that object is never returned.
      if (pathFile == null) {
        throw new IllegalArgumentException("Argument \"pathFile\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("pathFile", pathFile);
      if (textDescription == null) {
        throw new IllegalArgumentException("Argument \"textDescription\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("textDescription", textDescription);
    }

    @NonNull
    public ActionRenderingFragmentToExportDoneFragment setPathFile(@NonNull String pathFile) {
      // The setter repeats the constructor's null check, so both values stay non-null for the
      // action's whole life.
      if (pathFile == null) {
        throw new IllegalArgumentException("Argument \"pathFile\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("pathFile", pathFile);
      return this;
    }

    @NonNull
    public ActionRenderingFragmentToExportDoneFragment setTextDescription(
        @NonNull String textDescription) {
      if (textDescription == null) {
        throw new IllegalArgumentException("Argument \"textDescription\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("textDescription", textDescription);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      @SuppressWarnings("UnnecessaryLocalVariable")
      Bundle __result = new Bundle();
      // Both keys are always present after construction, so both entries are always written to the
      // Bundle.
      if (arguments.containsKey("pathFile")) {
        String pathFile = (String) arguments.get("pathFile");
        __result.putString("pathFile", pathFile);
      }
      if (arguments.containsKey("textDescription")) {
        String textDescription = (String) arguments.get("textDescription");
        __result.putString("textDescription", textDescription);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      // Supplies the route id that tells the navigation component which transition to run.
      return R.id.action_renderingFragment_to_exportDoneFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getPathFile() {
      return (String) arguments.get("pathFile");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTextDescription() {
      return (String) arguments.get("textDescription");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionRenderingFragmentToExportDoneFragment that = (ActionRenderingFragmentToExportDoneFragment) object;
      // Compares presence and value for each string, then the route id; all of them must match.
      if (arguments.containsKey("pathFile") != that.arguments.containsKey("pathFile")) {
        return false;
      }
      if (getPathFile() != null ? !getPathFile().equals(that.getPathFile()) : that.getPathFile() != null) {
        return false;
      }
      if (arguments.containsKey("textDescription") != that.arguments.containsKey("textDescription")) {
        return false;
      }
      if (getTextDescription() != null ? !getTextDescription().equals(that.getTextDescription()) : that.getTextDescription() != null) {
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
      // For example, pathFile "a" (97) and textDescription "b" (98) give 31 + 97 = 128, then 128 *
      // 31 + 98 = 4066, then 4066 * 31 + route id = 126046 + route id, wrapping on int overflow.
      result = 31 * result + (getPathFile() != null ? getPathFile().hashCode() : 0);
      result = 31 * result + (getTextDescription() != null ? getTextDescription().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Includes the route id and both strings, which helps when logging navigation calls.
      return "ActionRenderingFragmentToExportDoneFragment(actionId=" + getActionId() + "){"
          + "pathFile=" + getPathFile()
          + ", textDescription=" + getTextDescription()
          + "}";
    }
  }
}
