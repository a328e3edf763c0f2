/*
 * Holds the two required string arguments for the export-done screen, pathFile and
 * textDescription, in a map and converts them to and from a Bundle or a SavedStateHandle.
 * Instances come only from fromBundle, fromSavedStateHandle or Builder.build, and each path
 * rejects a missing or null value, so every instance carries both keys with non-null strings.
 * Builder copies an existing instance or starts from both values, lets either be replaced, and
 * build snapshots its map. equals and hashCode compare the two values, so instances compare equal
 * after a round trip through a Bundle.
 */
package com.ralretia.vn.b1_project.ui.export_done;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ExportDoneFragmentArgs implements NavArgs {
  @SuppressWarnings("unchecked")
  private final HashMap arguments;

  @SuppressWarnings("unchecked")
  private ExportDoneFragmentArgs(HashMap argumentsMap) {
    // Copies the builder's map so later setter calls on the same Builder do not alter an instance
    // already built.
    this.arguments = new HashMap(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  private ExportDoneFragmentArgs() {
    this.arguments = new HashMap();
  }

  @SuppressWarnings("unchecked")
  public static ExportDoneFragmentArgs fromBundle(Bundle bundle) {
    ExportDoneFragmentArgs __result = new ExportDoneFragmentArgs();
    // Sets the class loader on the bundle before any value is read from it.
    bundle.setClassLoader(ExportDoneFragmentArgs.class.getClassLoader());
    // pathFile is checked before textDescription, so when both are missing the error names
    // pathFile.
    if (bundle.containsKey("pathFile")) {
      String pathFile;
      pathFile = bundle.getString("pathFile");
      // A key that is present with a null value is rejected just like a missing key, but with a
      // different message.
      if (pathFile == null) {
        throw new IllegalArgumentException("Argument \"pathFile\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("pathFile", pathFile);
    } else {
      throw new IllegalArgumentException("Required argument \"pathFile\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("textDescription")) {
      String textDescription;
      textDescription = bundle.getString("textDescription");
      if (textDescription == null) {
        throw new IllegalArgumentException("Argument \"textDescription\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("textDescription", textDescription);
    } else {
      throw new IllegalArgumentException("Required argument \"textDescription\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static ExportDoneFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    ExportDoneFragmentArgs __result = new ExportDoneFragmentArgs();
    // Mirrors the checks and their order in fromBundle, reading the values from the
    // SavedStateHandle instead.
    if (savedStateHandle.contains("pathFile")) {
      String pathFile;
      pathFile = savedStateHandle.get("pathFile");
      if (pathFile == null) {
        throw new IllegalArgumentException("Argument \"pathFile\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("pathFile", pathFile);
    } else {
      throw new IllegalArgumentException("Required argument \"pathFile\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("textDescription")) {
      String textDescription;
      textDescription = savedStateHandle.get("textDescription");
      if (textDescription == null) {
        throw new IllegalArgumentException("Argument \"textDescription\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("textDescription", textDescription);
    } else {
      throw new IllegalArgumentException("Required argument \"textDescription\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getPathFile() {
    // Never null for an instance built through this class's factories or its Builder, since each
    // of them requires the value.
    return (String) arguments.get("pathFile");
  }

  @SuppressWarnings("unchecked")
  public String getTextDescription() {
    return (String) arguments.get("textDescription");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The key test always passes for instances built here, so both values are written; the result
    // is a new Bundle on each call.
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

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    // Writes under the same key names that fromSavedStateHandle reads, so the two calls round-trip
    // an instance.
    if (arguments.containsKey("pathFile")) {
      String pathFile = (String) arguments.get("pathFile");
      __result.set("pathFile", pathFile);
    }
    if (arguments.containsKey("textDescription")) {
      String textDescription = (String) arguments.get("textDescription");
      __result.set("textDescription", textDescription);
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ExportDoneFragmentArgs that = (ExportDoneFragmentArgs) object;
    // Key presence is compared before the values, then null-safe equality decides; both arguments
    // must match for the result to be true.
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
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    // Combines the two value hashes with the multiplier 31, wrapping on int overflow: with hashes
    // 1 and 2 the result is 31*(31*1+1)+2 = 994. Equal instances hold equal values, so they get
    // equal hashes.
    int result = 1;
    result = 31 * result + (getPathFile() != null ? getPathFile().hashCode() : 0);
    result = 31 * result + (getTextDescription() != null ? getTextDescription().hashCode() : 0);
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    // Renders, for example, ExportDoneFragmentArgs{pathFile=a.pdf, textDescription=done}.
    return "ExportDoneFragmentArgs{"
        + "pathFile=" + getPathFile()
        + ", textDescription=" + getTextDescription()
        + "}";
  }

  @SuppressWarnings("unchecked")
  public static final class Builder {
    @SuppressWarnings("unchecked")
    private final HashMap arguments;

    @SuppressWarnings("unchecked")
    public Builder(ExportDoneFragmentArgs original) {
      // Copies the source map so edits on the builder leave the original instance unchanged.
      this.arguments = new HashMap(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(String pathFile, String textDescription) {
      this.arguments = new HashMap();
      // pathFile is stored before textDescription is checked, but a null textDescription still
      // throws, so no builder is returned.
      if (pathFile == null) {
        throw new IllegalArgumentException("Argument \"pathFile\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("pathFile", pathFile);
      if (textDescription == null) {
        throw new IllegalArgumentException("Argument \"textDescription\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("textDescription", textDescription);
    }

    public ExportDoneFragmentArgs build() {
      // Can be called repeatedly; each call yields an independent instance from the current
      // values.
      ExportDoneFragmentArgs result = new ExportDoneFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public Builder setPathFile(String pathFile) {
      // Replaces the value and returns this builder for chaining; a null throws and leaves the
      // previous value in place.
      if (pathFile == null) {
        throw new IllegalArgumentException("Argument \"pathFile\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("pathFile", pathFile);
      return this;
    }

    @SuppressWarnings("unchecked")
    public Builder setTextDescription(String textDescription) {
      if (textDescription == null) {
        throw new IllegalArgumentException("Argument \"textDescription\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("textDescription", textDescription);
      return this;
    }

    @SuppressWarnings("unchecked")
    public String getPathFile() {
      return (String) arguments.get("pathFile");
    }

    @SuppressWarnings("unchecked")
    public String getTextDescription() {
      return (String) arguments.get("textDescription");
    }
  }
}
