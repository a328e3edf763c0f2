/*
 * Holds the two arguments the rendering screen receives, a project id and an export-video flag,
 * and converts them between a Bundle, a SavedStateHandle and typed getters. fromBundle and
 * fromSavedStateHandle require both keys and a non-null id and otherwise throw
 * IllegalArgumentException, so an instance they return always holds both entries. toBundle and
 * toSavedStateHandle write the same keys back out, and Builder copies or creates a map to produce
 * a changed instance. The key names are the ones that PreviewAnimationFragmentDirections writes.
 */
package com.ralretia.vn.b1_project.ui.rendering;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class RenderingFragmentArgs implements NavArgs {
  /**
   * Maps each argument name to its value; only the static readers and the map-copying constructor
   * fill it, and no method of this class changes it afterwards.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Creates an empty instance, used only by the static readers, which fill the map themselves.
   */
  private RenderingFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private RenderingFragmentArgs(@NonNull HashMap argumentsMap) {
    // Copies the builder's entries into this instance's own map, so later builder setters do not
    // change an instance that was already built.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static RenderingFragmentArgs fromBundle(@NonNull Bundle bundle) {
    RenderingFragmentArgs __result = new RenderingFragmentArgs();
    // Points the bundle at this class's loader before any value is read, since Bundle needs a
    // loader when it unparcels stored classes.
    bundle.setClassLoader(RenderingFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("idProject")) {
      String idProject;
      idProject = bundle.getString("idProject");
      // A stored null is refused here, because the id has no default and is required to be
      // non-null.
      if (idProject == null) {
        throw new IllegalArgumentException("Argument \"idProject\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("idProject", idProject);
    } else {
      throw new IllegalArgumentException("Required argument \"idProject\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("isExportVideo")) {
      boolean isExportVideo;
      // getBoolean returns false when the stored value is not a boolean, so only the presence of
      // the key is checked.
      isExportVideo = bundle.getBoolean("isExportVideo");
      __result.arguments.put("isExportVideo", isExportVideo);
    } else {
      throw new IllegalArgumentException("Required argument \"isExportVideo\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static RenderingFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    RenderingFragmentArgs __result = new RenderingFragmentArgs();
    if (savedStateHandle.contains("idProject")) {
      String idProject;
      idProject = savedStateHandle.get("idProject");
      if (idProject == null) {
        throw new IllegalArgumentException("Argument \"idProject\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("idProject", idProject);
    } else {
      throw new IllegalArgumentException("Required argument \"idProject\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("isExportVideo")) {
      boolean isExportVideo;
      // Assigning the generic result to a primitive unboxes it, so a stored null under this key
      // throws NullPointerException instead of IllegalArgumentException.
      isExportVideo = savedStateHandle.get("isExportVideo");
      __result.arguments.put("isExportVideo", isExportVideo);
    } else {
      throw new IllegalArgumentException("Required argument \"isExportVideo\" is missing and does not have an android:defaultValue");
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
    // Unboxes the stored Boolean; instances from the readers and the Builder always carry it, so
    // the unboxing does not meet null.
    return (boolean) arguments.get("isExportVideo");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Keys are written only when present, which for instances made here is always the case, so the
    // resulting Bundle passes back through fromBundle unchanged.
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
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    // Mirrors toBundle for a SavedStateHandle, so the result can be read back by
    // fromSavedStateHandle.
    if (arguments.containsKey("idProject")) {
      String idProject = (String) arguments.get("idProject");
      __result.set("idProject", idProject);
    }
    if (arguments.containsKey("isExportVideo")) {
      boolean isExportVideo = (boolean) arguments.get("isExportVideo");
      __result.set("isExportVideo", isExportVideo);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    RenderingFragmentArgs that = (RenderingFragmentArgs) object;
    // Compares the presence and then the value of each key; unlike the navigation actions, there
    // is no route id to compare.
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For example, id "a" (hash 97) with the flag true gives 31 * 1 + 97 = 128, then 31 * 128 + 1
    // = 3969.
    result = 31 * result + (getIdProject() != null ? getIdProject().hashCode() : 0);
    result = 31 * result + (getIsExportVideo() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "RenderingFragmentArgs{"
        + "idProject=" + getIdProject()
        + ", isExportVideo=" + getIsExportVideo()
        + "}";
  }

  /**
   * Mutable companion for building a changed set of arguments: start from an existing instance or
   * from both values, adjust with the setters, then call build.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull RenderingFragmentArgs original) {
      // Copies the original's map instead of sharing it, so setters on the builder leave the
      // original instance unchanged.
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull String idProject, boolean isExportVideo) {
      // Enforces the same non-null rule as the readers, so build never produces an instance
      // without an id.
      if (idProject == null) {
        throw new IllegalArgumentException("Argument \"idProject\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("idProject", idProject);
      this.arguments.put("isExportVideo", isExportVideo);
    }

    @NonNull
    public RenderingFragmentArgs build() {
      // The new instance copies the map, so the builder can keep being changed and build again
      // without altering earlier results.
      RenderingFragmentArgs result = new RenderingFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setIdProject(@NonNull String idProject) {
      if (idProject == null) {
        throw new IllegalArgumentException("Argument \"idProject\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("idProject", idProject);
      return this;
    }

    @NonNull
    public Builder setIsExportVideo(boolean isExportVideo) {
      this.arguments.put("isExportVideo", isExportVideo);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getIdProject() {
      return (String) arguments.get("idProject");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsExportVideo() {
      // Unboxes the flag; both constructors guarantee the key is present.
      return (boolean) arguments.get("isExportVideo");
    }
  }
}
