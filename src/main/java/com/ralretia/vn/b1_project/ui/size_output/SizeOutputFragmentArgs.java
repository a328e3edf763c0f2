/*
 * Carries the two int arguments of the ratio screen between a navigation Bundle or
 * SavedStateHandle and typed getters, keeping them in an untyped map keyed by argument name.
 * Reading from either source requires both keys and throws IllegalArgumentException naming the
 * first one that is missing. Writing back uses the same keys, so toBundle followed by fromBundle
 * gives an equal instance. The Builder fills its own map from an existing instance or from both
 * values, and build copies it, so instances already built don't change.
 */
package com.ralretia.vn.b1_project.ui.size_output;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Arguments of the output-ratio screen: the ratio chosen so far, as width and height.
 */
public class SizeOutputFragmentArgs implements NavArgs {
  /**
   * Holds Integers under width and height; every path that creates an instance puts both, so the
   * int getters always have a value to unbox.
   */
  private final HashMap arguments = new HashMap();

  private SizeOutputFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private SizeOutputFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SizeOutputFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SizeOutputFragmentArgs __result = new SizeOutputFragmentArgs();
    // Set before any value is read, so unparcelling uses this app's class loader.
    bundle.setClassLoader(SizeOutputFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("width")) {
      int width;
      // getInt would return 0 for an absent key, so the containsKey check above is what makes
      // width required instead of quietly defaulting to 0.
      width = bundle.getInt("width");
      __result.arguments.put("width", width);
    } else {
      throw new IllegalArgumentException("Required argument \"width\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("height")) {
      int height;
      height = bundle.getInt("height");
      __result.arguments.put("height", height);
    } else {
      throw new IllegalArgumentException("Required argument \"height\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SizeOutputFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    SizeOutputFragmentArgs __result = new SizeOutputFragmentArgs();
    if (savedStateHandle.contains("width")) {
      int width;
      // The handle stores values untyped, so each one is cast to Integer and unboxed.
      width = (Integer) savedStateHandle.get("width");
      __result.arguments.put("width", width);
    } else {
      throw new IllegalArgumentException("Required argument \"width\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("height")) {
      int height;
      height = (Integer) savedStateHandle.get("height");
      __result.arguments.put("height", height);
    } else {
      throw new IllegalArgumentException("Required argument \"height\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getWidth() {
    // Unboxes the stored Integer.
    return (int) arguments.get("width");
  }

  @SuppressWarnings("unchecked")
  public int getHeight() {
    return (int) arguments.get("height");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Since both keys are always present, the Bundle always carries width and height.
    Bundle __result = new Bundle();
    if (arguments.containsKey("width")) {
      int width = (int) arguments.get("width");
      __result.putInt("width", width);
    }
    if (arguments.containsKey("height")) {
      int height = (int) arguments.get("height");
      __result.putInt("height", height);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle, so fromSavedStateHandle on the result gives an equal instance.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("width")) {
      int width = (int) arguments.get("width");
      __result.set("width", width);
    }
    if (arguments.containsKey("height")) {
      int height = (int) arguments.get("height");
      __result.set("height", height);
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
    SizeOutputFragmentArgs that = (SizeOutputFragmentArgs) object;
    // Key presence is compared before value; the ints themselves are compared directly.
    if (arguments.containsKey("width") != that.arguments.containsKey("width")) {
      return false;
    }
    if (getWidth() != that.getWidth()) {
      return false;
    }
    if (arguments.containsKey("height") != that.arguments.containsKey("height")) {
      return false;
    }
    if (getHeight() != that.getHeight()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For width 16 and height 9: 31*1+16 = 47, then 31*47+9 = 1466. With the values swapped,
    // 31*1+9 = 40 and 31*40+16 = 1256, so the order of the arguments changes the hash.
    result = 31 * result + getWidth();
    result = 31 * result + getHeight();
    return result;
  }

  @Override
  public String toString() {
    return "SizeOutputFragmentArgs{"
        + "width=" + getWidth()
        + ", height=" + getHeight()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull SizeOutputFragmentArgs original) {
      // Starts from a copy of an existing instance, for changing one side of the ratio and keeping
      // the other.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(int width, int height) {
      this.arguments.put("width", width);
      this.arguments.put("height", height);
    }

    @NonNull
    public SizeOutputFragmentArgs build() {
      // The new instance copies the map, so later setter calls on this builder leave it unchanged.
      SizeOutputFragmentArgs result = new SizeOutputFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setWidth(int width) {
      // Overwrites the previous width; any int is accepted, with no range check.
      this.arguments.put("width", width);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setHeight(int height) {
      this.arguments.put("height", height);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public int getWidth() {
      // Reads the builder's current value, which reflects any setter called so far.
      return (int) arguments.get("width");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public int getHeight() {
      return (int) arguments.get("height");
    }
  }
}
