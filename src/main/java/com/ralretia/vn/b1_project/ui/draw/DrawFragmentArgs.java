/*
 * Holds the draw screen's navigation arguments, a template flag and a string id, in a map keyed by
 * argument name. It converts them to and from a Bundle or SavedStateHandle. The static readers
 * require both keys and reject a null id with IllegalArgumentException. The writers copy back
 * whichever keys the map holds, and the nested Builder collects values in its own map until
 * build() copies them into a new instance.
 */
package com.ralretia.vn.b1_project.ui.draw;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class DrawFragmentArgs implements NavArgs {
  /**
   * Holds boxed values under the literal names used by every reader, writer and getter below.
   */
  private final HashMap arguments = new HashMap();

  private DrawFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private DrawFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so later Builder changes do not reach this instance.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static DrawFragmentArgs fromBundle(@NonNull Bundle bundle) {
    DrawFragmentArgs __result = new DrawFragmentArgs();
    // Sets this class's loader before reading, for Bundle to use when it unparcels its contents.
    bundle.setClassLoader(DrawFragmentArgs.class.getClassLoader());
    // Presence is tested before reading because getBoolean would quietly return false for an
    // absent key. The flag is checked before the id.
    if (bundle.containsKey("isUsedTemplate")) {
      boolean isUsedTemplate;
      isUsedTemplate = bundle.getBoolean("isUsedTemplate");
      __result.arguments.put("isUsedTemplate", isUsedTemplate);
    } else {
      throw new IllegalArgumentException("Required argument \"isUsedTemplate\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("id")) {
      String id;
      id = bundle.getString("id");
      // A key present with a null value is rejected separately from a missing key.
      if (id == null) {
        throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("id", id);
    } else {
      throw new IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static DrawFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    // Same order and checks as fromBundle, read from a SavedStateHandle instead.
    DrawFragmentArgs __result = new DrawFragmentArgs();
    if (savedStateHandle.contains("isUsedTemplate")) {
      boolean isUsedTemplate;
      // The assignment unboxes the stored Boolean, so the handle must hold a non-null value under
      // this key.
      isUsedTemplate = savedStateHandle.get("isUsedTemplate");
      __result.arguments.put("isUsedTemplate", isUsedTemplate);
    } else {
      throw new IllegalArgumentException("Required argument \"isUsedTemplate\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("id")) {
      String id;
      id = savedStateHandle.get("id");
      if (id == null) {
        throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("id", id);
    } else {
      throw new IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getIsUsedTemplate() {
    // Both the readers and the Builder constructor put this key, so instances made through them
    // yield a value here.
    return (boolean) arguments.get("isUsedTemplate");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getId() {
    return (String) arguments.get("id");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Builder(true, "abc").build().toBundle() gives a Bundle with isUsedTemplate true and id
    // "abc". fromBundle turns that Bundle back into an equal instance.
    Bundle __result = new Bundle();
    if (arguments.containsKey("isUsedTemplate")) {
      boolean isUsedTemplate = (boolean) arguments.get("isUsedTemplate");
      __result.putBoolean("isUsedTemplate", isUsedTemplate);
    }
    if (arguments.containsKey("id")) {
      String id = (String) arguments.get("id");
      __result.putString("id", id);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle, so its result satisfies fromSavedStateHandle.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("isUsedTemplate")) {
      boolean isUsedTemplate = (boolean) arguments.get("isUsedTemplate");
      __result.set("isUsedTemplate", isUsedTemplate);
    }
    if (arguments.containsKey("id")) {
      String id = (String) arguments.get("id");
      __result.set("id", id);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    // Checks key presence, then value, first for the flag and then for the id.
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    DrawFragmentArgs that = (DrawFragmentArgs) object;
    if (arguments.containsKey("isUsedTemplate") != that.arguments.containsKey("isUsedTemplate")) {
      return false;
    }
    if (getIsUsedTemplate() != that.getIsUsedTemplate()) {
      return false;
    }
    if (arguments.containsKey("id") != that.arguments.containsKey("id")) {
      return false;
    }
    if (getId() != null ? !getId().equals(that.getId()) : that.getId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // A true flag with an id hash h gives 31 * (31 + 1) + h = 992 + h; a false flag gives 961 + h.
    int result = 1;
    result = 31 * result + (getIsUsedTemplate() ? 1 : 0);
    result = 31 * result + (getId() != null ? getId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "DrawFragmentArgs{"
        + "isUsedTemplate=" + getIsUsedTemplate()
        + ", id=" + getId()
        + "}";
  }

  /**
   * Mutable holder whose own map is snapshotted by each build() call.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull DrawFragmentArgs original) {
      // Copies the original's entries, so the setters leave the original unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(boolean isUsedTemplate, @NonNull String id) {
      // The flag is stored before the id check, but a null id still throws out of the constructor,
      // so no builder is returned.
      this.arguments.put("isUsedTemplate", isUsedTemplate);
      if (id == null) {
        throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("id", id);
    }

    @NonNull
    public DrawFragmentArgs build() {
      // Each call produces a separate instance from the current entries.
      DrawFragmentArgs result = new DrawFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setIsUsedTemplate(boolean isUsedTemplate) {
      this.arguments.put("isUsedTemplate", isUsedTemplate);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setId(@NonNull String id) {
      // Rejects null at runtime, because the annotation alone does not block Java callers.
      if (id == null) {
        throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("id", id);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsUsedTemplate() {
      return (boolean) arguments.get("isUsedTemplate");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getId() {
      return (String) arguments.get("id");
    }
  }
}
