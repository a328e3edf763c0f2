/*
 * Reads and writes the single required pathVideo argument of the video viewer screen. fromBundle
 * and fromSavedStateHandle parse incoming state and throw IllegalArgumentException when the key is
 * missing or its value is null, so any instance they return holds a non-null path. toBundle and
 * toSavedStateHandle write the path back under the same key. Builder either copies an existing
 * instance or starts from a path, and build hands its map to a new instance.
 */
package com.ralretia.vn.b1_project.ui.my_creation.preview_file_save;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ViewVideoFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private ViewVideoFragmentArgs() {
  }

  /**
   * Copies the builder's entries into this instance's own map, so later builder setters do not
   * change an instance that was already built.
   */
  private ViewVideoFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static ViewVideoFragmentArgs fromBundle(Bundle bundle) {
    ViewVideoFragmentArgs __result = new ViewVideoFragmentArgs();
    // Sets the class loader the Bundle uses to unparcel its values, before any key is read.
    bundle.setClassLoader(ViewVideoFragmentArgs.class.getClassLoader());
    // The argument has no default value, so a missing key is an error rather than a fallback; a
    // key that is present with a null value is rejected as well.
    if (bundle.containsKey("pathVideo")) {
      String pathVideo;
      pathVideo = bundle.getString("pathVideo");
      if (pathVideo == null) {
        throw new IllegalArgumentException("Argument \"pathVideo\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("pathVideo", pathVideo);
    } else {
      throw new IllegalArgumentException("Required argument \"pathVideo\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static ViewVideoFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    ViewVideoFragmentArgs __result = new ViewVideoFragmentArgs();
    // Applies the same rules as fromBundle but reads from a SavedStateHandle, with no class loader
    // step.
    if (savedStateHandle.contains("pathVideo")) {
      String pathVideo;
      pathVideo = savedStateHandle.get("pathVideo");
      if (pathVideo == null) {
        throw new IllegalArgumentException("Argument \"pathVideo\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("pathVideo", pathVideo);
    } else {
      throw new IllegalArgumentException("Required argument \"pathVideo\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getPathVideo() {
    return (String) arguments.get("pathVideo");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("pathVideo")) {
      String pathVideo = (String) arguments.get("pathVideo");
      __result.putString("pathVideo", pathVideo);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("pathVideo")) {
      String pathVideo = (String) arguments.get("pathVideo");
      __result.set("pathVideo", pathVideo);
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
    ViewVideoFragmentArgs that = (ViewVideoFragmentArgs) object;
    // Instances are equal when pathVideo presence and value match; unlike the navigation requests,
    // no action id is compared.
    if (arguments.containsKey("pathVideo") != that.arguments.containsKey("pathVideo")) {
      return false;
    }
    if (getPathVideo() != null ? !getPathVideo().equals(that.getPathVideo()) : that.getPathVideo() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // For example, a path hashing to 5 gives 31*1+5 = 36.
    int result = 1;
    result = 31 * result + (getPathVideo() != null ? getPathVideo().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ViewVideoFragmentArgs{"
        + "pathVideo=" + getPathVideo()
        + "}";
  }

  public static final class Builder {
    /**
     * This map is separate from any built instance, and build copies it, so the builder can go on
     * being changed and reused.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Starts from a copy of another instance's arguments and leaves that instance unchanged.
     */
    public Builder(ViewVideoFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(String pathVideo) {
      if (pathVideo == null) {
        throw new IllegalArgumentException("Argument \"pathVideo\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("pathVideo", pathVideo);
    }

    public ViewVideoFragmentArgs build() {
      ViewVideoFragmentArgs result = new ViewVideoFragmentArgs(arguments);
      return result;
    }

    public Builder setPathVideo(String pathVideo) {
      if (pathVideo == null) {
        throw new IllegalArgumentException("Argument \"pathVideo\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("pathVideo", pathVideo);
      return this;
    }

    @SuppressWarnings("unchecked")
    public String getPathVideo() {
      return (String) arguments.get("pathVideo");
    }
  }
}
