/*
 * Builds the navigation action that moves from the preview-animation screen to the rendering
 * screen, carrying a project id and an export-video flag. The static factory checks both values
 * and stores them in the action's map, and the setters can replace them before the action is used.
 * When the navigation component uses the action, getArguments copies the map into a Bundle and
 * getActionId supplies the route id. The Bundle keys idProject and isExportVideo must stay the
 * same as the ones RenderingFragmentArgs reads, or the receiving side throws.
 */
package com.ralretia.vn.b1_project.ui.preview_animation;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.ralretia.vn.b1_project.R;

import java.util.HashMap;

public class PreviewAnimationFragmentDirections {
  /**
   * Private, so the class only holds static factory methods and is never instantiated.
   */
  private PreviewAnimationFragmentDirections() {
  }

  @NonNull
  public static ActionPreviewAnimationFragmentToRenderingFragment actionPreviewAnimationFragmentToRenderingFragment(
      @NonNull String idProject, boolean isExportVideo) {
    return new ActionPreviewAnimationFragmentToRenderingFragment(idProject, isExportVideo);
  }

  public static class ActionPreviewAnimationFragmentToRenderingFragment implements NavDirections {
    /**
     * Maps each argument name to its value; the constructor always puts both keys and nothing
     * removes them, so the getters always find an entry.
     */
    private final HashMap arguments = new HashMap();

    private ActionPreviewAnimationFragmentToRenderingFragment(@NonNull String idProject,
        boolean isExportVideo) {
      // The annotation alone does not stop a Java caller from passing null, so the check is
      // repeated at runtime; a null id would otherwise travel in the Bundle and be rejected later
      // by RenderingFragmentArgs.fromBundle.
      if (idProject == null) {
        throw new IllegalArgumentException("Argument \"idProject\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("idProject", idProject);
      this.arguments.put("isExportVideo", isExportVideo);
    }

    @NonNull
    public ActionPreviewAnimationFragmentToRenderingFragment setIdProject(
        @NonNull String idProject) {
      if (idProject == null) {
        throw new IllegalArgumentException("Argument \"idProject\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("idProject", idProject);
      return this;
    }

    @NonNull
    public ActionPreviewAnimationFragmentToRenderingFragment setIsExportVideo(
        boolean isExportVideo) {
      // The primitive is autoboxed to a Boolean when stored, and the getter unboxes it again.
      this.arguments.put("isExportVideo", isExportVideo);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      @SuppressWarnings("UnnecessaryLocalVariable")
      Bundle __result = new Bundle();
      // These presence checks always pass for this class, because the constructor sets both keys;
      // they only decide which Bundle entries get written.
      if (arguments.containsKey("idProject")) {
        String idProject = (String) arguments.get("idProject");
        __result.putString("idProject", idProject);
      }
      if (arguments.containsKey("isExportVideo")) {
        // The cast unboxes the stored Boolean, which works because the key is always present; a
        // missing entry would throw NullPointerException.
        boolean isExportVideo = (boolean) arguments.get("isExportVideo");
        __result.putBoolean("isExportVideo", isExportVideo);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_previewAnimationFragment_to_renderingFragment;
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
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionPreviewAnimationFragmentToRenderingFragment that = (ActionPreviewAnimationFragmentToRenderingFragment) object;
      // Key presence, then value, is compared for each argument before the route id, so ("p1",
      // true) equals another ("p1", true) but not ("p1", false).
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
      // Hashes the same three fields that equals compares, so equal actions get equal hashes; with
      // id hash h, flag true and route id a, the result is ((31 + h) * 31 + 1) * 31 + a, wrapping
      // on int overflow.
      result = 31 * result + (getIdProject() != null ? getIdProject().hashCode() : 0);
      result = 31 * result + (getIsExportVideo() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionPreviewAnimationFragmentToRenderingFragment(actionId=" + getActionId() + "){"
          + "idProject=" + getIdProject()
          + ", isExportVideo=" + getIsExportVideo()
          + "}";
    }
  }
}
