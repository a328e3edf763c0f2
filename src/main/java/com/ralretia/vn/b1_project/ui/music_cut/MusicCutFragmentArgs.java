/*
 * Carries the three arguments of the trim screen between a navigation Bundle or SavedStateHandle
 * and typed getters, keeping them in one untyped map keyed by argument name. fromBundle and
 * fromSavedStateHandle read and check every key, throwing IllegalArgumentException if one is
 * absent or a string is null. toBundle and toSavedStateHandle write the values back under the same
 * keys. The nested Builder fills its own map, either from an existing instance or from all three
 * values, and build copies that map into a new instance, so later setter calls don't change
 * instances already built.
 */
package com.ralretia.vn.b1_project.ui.music_cut;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Arguments of the music trim screen: the track's name and path, and whether it is a file from
 * the device (else a downloaded library track).
 */
public class MusicCutFragmentArgs implements NavArgs {
  /**
   * Keys are the argument names; name and path map to Strings and isDevice to a Boolean. Every
   * instance comes from fromBundle, fromSavedStateHandle or Builder, and each of these puts all
   * three keys, so the getters always find a value.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the two from methods, which fill the map before returning the instance.
   */
  private MusicCutFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private MusicCutFragmentArgs(HashMap argumentsMap) {
    // Copies the builder's entries, so the new instance doesn't share the builder's map.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static MusicCutFragmentArgs fromBundle(@NonNull Bundle bundle) {
    MusicCutFragmentArgs __result = new MusicCutFragmentArgs();
    // Set before any value is read, so unparcelling the Bundle uses this app's class loader.
    bundle.setClassLoader(MusicCutFragmentArgs.class.getClassLoader());
    // containsKey separates a missing key from a key stored with null: the first gets the
    // missing-argument error, the second the non-null error.
    if (bundle.containsKey("name")) {
      String name;
      name = bundle.getString("name");
      if (name == null) {
        throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("name", name);
    } else {
      throw new IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("path")) {
      String path;
      path = bundle.getString("path");
      if (path == null) {
        throw new IllegalArgumentException("Argument \"path\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("path", path);
    } else {
      throw new IllegalArgumentException("Required argument \"path\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("isDevice")) {
      boolean isDevice;
      // Read only after containsKey, so getBoolean's false default for an absent key is never used
      // here.
      isDevice = bundle.getBoolean("isDevice");
      __result.arguments.put("isDevice", isDevice);
    } else {
      throw new IllegalArgumentException("Required argument \"isDevice\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static MusicCutFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    MusicCutFragmentArgs __result = new MusicCutFragmentArgs();
    if (savedStateHandle.contains("name")) {
      String name;
      // The handle stores untyped values, so each one is cast back to its argument type.
      name = (String) savedStateHandle.get("name");
      if (name == null) {
        throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("name", name);
    } else {
      throw new IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("path")) {
      String path;
      path = (String) savedStateHandle.get("path");
      if (path == null) {
        throw new IllegalArgumentException("Argument \"path\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("path", path);
    } else {
      throw new IllegalArgumentException("Required argument \"path\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("isDevice")) {
      boolean isDevice;
      isDevice = (Boolean) savedStateHandle.get("isDevice");
      __result.arguments.put("isDevice", isDevice);
    } else {
      throw new IllegalArgumentException("Required argument \"isDevice\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getName() {
    // Not null for any instance of this class, since every way of building one checks name for
    // null.
    return (String) arguments.get("name");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getPath() {
    return (String) arguments.get("path");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsDevice() {
    // Unboxes the stored Boolean.
    return (boolean) arguments.get("isDevice");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Writes only keys present in the map; because every instance holds all three, the Bundle
    // always carries name, path and isDevice, and fromBundle reads it back into an equal instance.
    Bundle __result = new Bundle();
    if (arguments.containsKey("name")) {
      String name = (String) arguments.get("name");
      __result.putString("name", name);
    }
    if (arguments.containsKey("path")) {
      String path = (String) arguments.get("path");
      __result.putString("path", path);
    }
    if (arguments.containsKey("isDevice")) {
      boolean isDevice = (boolean) arguments.get("isDevice");
      __result.putBoolean("isDevice", isDevice);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle, so fromSavedStateHandle on the result gives an equal instance.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("name")) {
      String name = (String) arguments.get("name");
      __result.set("name", name);
    }
    if (arguments.containsKey("path")) {
      String path = (String) arguments.get("path");
      __result.set("path", path);
    }
    if (arguments.containsKey("isDevice")) {
      boolean isDevice = (boolean) arguments.get("isDevice");
      __result.set("isDevice", isDevice);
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
    MusicCutFragmentArgs that = (MusicCutFragmentArgs) object;
    // Each argument is checked in two steps: the key must be present in both or in neither, then
    // the values must match, with null equal only to null.
    if (arguments.containsKey("name") != that.arguments.containsKey("name")) {
      return false;
    }
    if (getName() != null ? !getName().equals(that.getName()) : that.getName() != null) {
      return false;
    }
    if (arguments.containsKey("path") != that.arguments.containsKey("path")) {
      return false;
    }
    if (getPath() != null ? !getPath().equals(that.getPath()) : that.getPath() != null) {
      return false;
    }
    if (arguments.containsKey("isDevice") != that.arguments.containsKey("isDevice")) {
      return false;
    }
    if (getIsDevice() != that.getIsDevice()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Each step multiplies by 31 and adds one argument's hash. isDevice adds 1 or 0 last, so two
    // instances that differ only in isDevice have hash codes exactly one apart.
    result = 31 * result + (getName() != null ? getName().hashCode() : 0);
    result = 31 * result + (getPath() != null ? getPath().hashCode() : 0);
    result = 31 * result + (getIsDevice() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "MusicCutFragmentArgs{"
        + "name=" + getName()
        + ", path=" + getPath()
        + ", isDevice=" + getIsDevice()
        + "}";
  }

  /**
   * Keeps its own map, separate from any instance, so one builder can produce several instances.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull MusicCutFragmentArgs original) {
      // Starts from a copy of an existing instance's entries, for changing one argument while
      // keeping the rest.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String name, @NonNull String path, boolean isDevice) {
      // The null checks run before storing, so a built instance holds non-null strings even for
      // callers that ignore @NonNull.
      if (name == null) {
        throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("name", name);
      if (path == null) {
        throw new IllegalArgumentException("Argument \"path\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("path", path);
      this.arguments.put("isDevice", isDevice);
    }

    @NonNull
    public MusicCutFragmentArgs build() {
      // The new instance copies arguments, so this builder can go on being changed without
      // affecting it.
      MusicCutFragmentArgs result = new MusicCutFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setName(@NonNull String name) {
      // Overwrites the previous name after the same null check as the constructor.
      if (name == null) {
        throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("name", name);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setPath(@NonNull String path) {
      // Overwrites the previous path after the same null check as the constructor.
      if (path == null) {
        throw new IllegalArgumentException("Argument \"path\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("path", path);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setIsDevice(boolean isDevice) {
      this.arguments.put("isDevice", isDevice);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getName() {
      // Reads the builder's current value, which reflects any setter called so far.
      return (String) arguments.get("name");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getPath() {
      return (String) arguments.get("path");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public boolean getIsDevice() {
      return (boolean) arguments.get("isDevice");
    }
  }
}
