/*
 * Carries the one String argument of the template browser between a navigation Bundle or
 * SavedStateHandle and a typed getter, keeping it in an untyped map. Reading from either source
 * throws IllegalArgumentException if categoryid is absent or null, so every instance holds a
 * non-null id. The to methods write it back under the same key. The Builder checks for null on
 * every write, and build copies its map into a new instance.
 */
package com.ralretia.vn.b1_project.ui.template;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Arguments of the template browser: the category whose tab is selected first.
 */
public class TemplateFragmentArgs implements NavArgs {
  /**
   * Holds one String under categoryid, put by every way of creating an instance.
   */
  private final HashMap arguments = new HashMap();

  private TemplateFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private TemplateFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static TemplateFragmentArgs fromBundle(@NonNull Bundle bundle) {
    TemplateFragmentArgs __result = new TemplateFragmentArgs();
    // Set before the read, so unparcelling uses this app's class loader.
    bundle.setClassLoader(TemplateFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("categoryid")) {
      String categoryid;
      categoryid = bundle.getString("categoryid");
      // A key present with a null value is rejected separately from a missing key, so the two
      // cases give different messages.
      if (categoryid == null) {
        throw new IllegalArgumentException("Argument \"categoryid\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("categoryid", categoryid);
    } else {
      throw new IllegalArgumentException("Required argument \"categoryid\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static TemplateFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    TemplateFragmentArgs __result = new TemplateFragmentArgs();
    if (savedStateHandle.contains("categoryid")) {
      String categoryid;
      // The handle stores values untyped, so the value is cast back to String.
      categoryid = (String) savedStateHandle.get("categoryid");
      if (categoryid == null) {
        throw new IllegalArgumentException("Argument \"categoryid\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("categoryid", categoryid);
    } else {
      throw new IllegalArgumentException("Required argument \"categoryid\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getCategoryid() {
    // Not null for any instance, since every path that stores the id checks it first.
    return (String) arguments.get("categoryid");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The key is always present, so the Bundle always carries the id.
    if (arguments.containsKey("categoryid")) {
      String categoryid = (String) arguments.get("categoryid");
      __result.putString("categoryid", categoryid);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle, so fromSavedStateHandle on the result gives an equal instance.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("categoryid")) {
      String categoryid = (String) arguments.get("categoryid");
      __result.set("categoryid", categoryid);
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
    TemplateFragmentArgs that = (TemplateFragmentArgs) object;
    // Key presence first, then string equality, with null equal only to null.
    if (arguments.containsKey("categoryid") != that.arguments.containsKey("categoryid")) {
      return false;
    }
    if (getCategoryid() != null ? !getCategoryid().equals(that.getCategoryid()) : that.getCategoryid() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // The hash is 31 plus the id's own hash; for "a", whose String hash is 97, that gives 128.
    result = 31 * result + (getCategoryid() != null ? getCategoryid().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "TemplateFragmentArgs{"
        + "categoryid=" + getCategoryid()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull TemplateFragmentArgs original) {
      // Copies an existing instance's entry, for changing the category on a copy.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String categoryid) {
      // Rejects null before storing, so a built instance never holds a null id.
      if (categoryid == null) {
        throw new IllegalArgumentException("Argument \"categoryid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("categoryid", categoryid);
    }

    @NonNull
    public TemplateFragmentArgs build() {
      // The new instance copies the map, so later setCategoryid calls leave it unchanged.
      TemplateFragmentArgs result = new TemplateFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setCategoryid(@NonNull String categoryid) {
      // Same null check as the constructor, applied on every overwrite.
      if (categoryid == null) {
        throw new IllegalArgumentException("Argument \"categoryid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("categoryid", categoryid);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getCategoryid() {
      // Reads the builder's current value, which reflects the last successful set.
      return (String) arguments.get("categoryid");
    }
  }
}
