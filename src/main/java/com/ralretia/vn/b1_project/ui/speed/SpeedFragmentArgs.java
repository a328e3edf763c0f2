/*
 * Carries the single int fps argument of the speed screen between a navigation Bundle or
 * SavedStateHandle and a typed getter, keeping it in an untyped map. Both from methods throw
 * IllegalArgumentException if fps is absent, and the to methods write it back under the same key.
 * The Builder fills its own map, and build copies it into a new instance.
 */
package com.ralretia.vn.b1_project.ui.speed;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Arguments of the speed screen: the frames per second chosen so far.
 */
public class SpeedFragmentArgs implements NavArgs {
  /**
   * Holds one Integer under fps; every way of creating an instance puts it, so getFps always has a
   * value to unbox.
   */
  private final HashMap arguments = new HashMap();

  private SpeedFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private SpeedFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SpeedFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SpeedFragmentArgs __result = new SpeedFragmentArgs();
    // Set before the read, so unparcelling uses this app's class loader.
    bundle.setClassLoader(SpeedFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("fps")) {
      int fps;
      // The containsKey check makes fps required, since getInt alone would turn a missing fps into
      // 0.
      fps = bundle.getInt("fps");
      __result.arguments.put("fps", fps);
    } else {
      throw new IllegalArgumentException("Required argument \"fps\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SpeedFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    SpeedFragmentArgs __result = new SpeedFragmentArgs();
    if (savedStateHandle.contains("fps")) {
      int fps;
      // The handle stores values untyped, so the value is cast to Integer and unboxed.
      fps = (Integer) savedStateHandle.get("fps");
      __result.arguments.put("fps", fps);
    } else {
      throw new IllegalArgumentException("Required argument \"fps\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getFps() {
    return (int) arguments.get("fps");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // fps is always present, so the Bundle always carries it and fromBundle reads it back into an
    // equal instance.
    if (arguments.containsKey("fps")) {
      int fps = (int) arguments.get("fps");
      __result.putInt("fps", fps);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("fps")) {
      int fps = (int) arguments.get("fps");
      __result.set("fps", fps);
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
    SpeedFragmentArgs that = (SpeedFragmentArgs) object;
    // Both must hold the key, then the ints must match.
    if (arguments.containsKey("fps") != that.arguments.containsKey("fps")) {
      return false;
    }
    if (getFps() != that.getFps()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For fps 30 the hash is 31*1+30 = 61.
    result = 31 * result + getFps();
    return result;
  }

  @Override
  public String toString() {
    return "SpeedFragmentArgs{"
        + "fps=" + getFps()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull SpeedFragmentArgs original) {
      // Copies an existing instance's entry, for changing fps on a copy.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(int fps) {
      this.arguments.put("fps", fps);
    }

    @NonNull
    public SpeedFragmentArgs build() {
      // The new instance copies the map, so later setFps calls leave it unchanged.
      SpeedFragmentArgs result = new SpeedFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setFps(int fps) {
      // Overwrites the previous value; any int is accepted, including 0 or negatives.
      this.arguments.put("fps", fps);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public int getFps() {
      return (int) arguments.get("fps");
    }
  }
}
