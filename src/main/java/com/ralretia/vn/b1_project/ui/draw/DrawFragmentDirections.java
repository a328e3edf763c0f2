/*
 * Offers static factories for the navigation actions that leave the draw screen. Actions that
 * carry no arguments come back as ActionOnlyNavDirections wrapping an action id. The rendering and
 * Iap actions return their own NavDirections classes, which keep arguments in a map, offer chained
 * setters and turn the map into a Bundle in getArguments. Equality for those two classes also
 * compares the action id.
 */
package com.ralretia.vn.b1_project.ui.draw;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ralretia.vn.b1_project.R;

import java.util.HashMap;

public class DrawFragmentDirections {
  private DrawFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionDrawFragmentToPreviewAnimationFragment() {
    // The action id alone selects the destination, and no arguments are attached.
    return new ActionOnlyNavDirections(R.id.action_drawFragment_to_previewAnimationFragment);
  }

  @NonNull
  public static ActionDrawFragmentToRenderingFragment actionDrawFragmentToRenderingFragment(
      @NonNull String idProject, boolean isExportVideo) {
    // Both rendering arguments are required up front, and a null project id throws inside the
    // constructor.
    return new ActionDrawFragmentToRenderingFragment(idProject, isExportVideo);
  }

  @NonNull
  public static NavDirections actionDrawFragmentToAddMusicFragment() {
    return new ActionOnlyNavDirections(R.id.action_drawFragment_to_addMusicFragment);
  }

  @NonNull
  public static NavDirections actionDrawFragmentToSelectImportPhotoFragment() {
    return new ActionOnlyNavDirections(R.id.action_drawFragment_to_selectImportPhotoFragment);
  }

  @NonNull
  public static ActionDrawFragmentToIapFragment actionDrawFragmentToIapFragment(int navTo) {
    // navTo is passed on unchecked, so any int value goes through as given.
    return new ActionDrawFragmentToIapFragment(navTo);
  }

  /**
   * Carries the project id and export-video flag. Its setters modify and return this same object,
   * so values can be adjusted before it is handed to navigation.
   */
  public static class ActionDrawFragmentToRenderingFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionDrawFragmentToRenderingFragment(@NonNull String idProject,
        boolean isExportVideo) {
      // Rejects null at runtime, whatever the annotation says.
      if (idProject == null) {
        throw new IllegalArgumentException("Argument \"idProject\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("idProject", idProject);
      this.arguments.put("isExportVideo", isExportVideo);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionDrawFragmentToRenderingFragment setIdProject(@NonNull String idProject) {
      // Applies the same null rule as the constructor, so the map never holds a null project id.
      if (idProject == null) {
        throw new IllegalArgumentException("Argument \"idProject\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("idProject", idProject);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionDrawFragmentToRenderingFragment setIsExportVideo(boolean isExportVideo) {
      this.arguments.put("isExportVideo", isExportVideo);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Builds a fresh Bundle from the current map on each call. For example, ("p1", true) yields
      // idProject "p1" and isExportVideo true.
      Bundle __result = new Bundle();
      if (arguments.containsKey("idProject")) {
        String idProject = (String) arguments.get("idProject");
        __result.putString("idProject", idProject);
      }
      if (arguments.containsKey("isExportVideo")) {
        boolean isExportVideo = (boolean) arguments.get("isExportVideo");
        __result.putBoolean("isExportVideo", isExportVideo);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getIdProject() {
      return (String) arguments.get("idProject");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsExportVideo() {
      return (boolean) arguments.get("isExportVideo");
    }

    @Override
    public boolean equals(Object object) {
      // Compares the arguments and then the action id. Here the action id is a constant per class,
      // so that last check only repeats the class check.
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionDrawFragmentToRenderingFragment that = (ActionDrawFragmentToRenderingFragment) object;
      if (arguments.containsKey("idProject") != that.arguments.containsKey("idProject")) {
        return false;
      }
      if (getIdProject() != null ? !getIdProject().equals(that.getIdProject()) : that.getIdProject() != null) {
        return false;
      }
      if (arguments.containsKey("isExportVideo") != that.arguments.containsKey("isExportVideo")) {
        return false;
      }
      if (getIsExportVideo() != that.getIsExportVideo()) {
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
      // Combines project id hash, flag and action id with the multiplier 31, matching the fields
      // equals compares.
      result = 31 * result + (getIdProject() != null ? getIdProject().hashCode() : 0);
      result = 31 * result + (getIsExportVideo() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionDrawFragmentToRenderingFragment(actionId=" + getActionId() + "){"
          + "idProject=" + getIdProject()
          + ", isExportVideo=" + getIsExportVideo()
          + "}";
    }

    @Override
    public int getActionId() {
      // Constant resource id that ties this object to one navigation action.
      return R.id.action_drawFragment_to_renderingFragment;
    }
  }

  /**
   * Carries a single int argument, navTo, to the Iap destination.
   */
  public static class ActionDrawFragmentToIapFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionDrawFragmentToIapFragment(int navTo) {
      this.arguments.put("navTo", navTo);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionDrawFragmentToIapFragment setNavTo(int navTo) {
      // Overwrites the previous value and returns this object for chaining.
      this.arguments.put("navTo", navTo);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // The map always holds navTo after construction, so the Bundle always contains it.
      Bundle __result = new Bundle();
      if (arguments.containsKey("navTo")) {
        int navTo = (int) arguments.get("navTo");
        __result.putInt("navTo", navTo);
      }
      return __result;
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
      ActionDrawFragmentToIapFragment that = (ActionDrawFragmentToIapFragment) object;
      // Checks key presence, then value, then the action id, in the same order as the rendering
      // action.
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
      // navTo 2 gives (31 + 2) * 31 + actionId = 1023 + actionId.
      result = 31 * result + getNavTo();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionDrawFragmentToIapFragment(actionId=" + getActionId() + "){"
          + "navTo=" + getNavTo()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_drawFragment_to_iapFragment;
    }
  }
}
