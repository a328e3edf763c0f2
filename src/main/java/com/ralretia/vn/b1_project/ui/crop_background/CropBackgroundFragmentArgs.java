/*
 * Holds the crop-background screen's three navigation arguments, an image path and a width and
 * height ratio pair, in one map keyed by argument name. It moves them between that map and a
 * Bundle or SavedStateHandle. The static readers check that every key is present and that the path
 * is non-null, and throw IllegalArgumentException otherwise. The writers copy back whichever keys
 * the map holds. The nested Builder keeps its own map, and each build() copies those entries into
 * a fresh instance. Equality and hashing compare the three argument values.
 */
package com.ralretia.vn.b1_project.ui.crop_background;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CropBackgroundFragmentArgs implements NavArgs {
  /**
   * Maps each argument name to its boxed value. The String keys must match the literals used by
   * every reader, writer and getter below, because each of them looks values up by those same
   * names.
   */
  private final HashMap arguments = new HashMap();

  private CropBackgroundFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private CropBackgroundFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CropBackgroundFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CropBackgroundFragmentArgs __result = new CropBackgroundFragmentArgs();
    // Gives the bundle this class's loader before any read; Bundle uses it when it unparcels its
    // stored values.
    bundle.setClassLoader(CropBackgroundFragmentArgs.class.getClassLoader());
    // Every argument is required, and a missing key throws instead of falling back to a default.
    // The checks run in the order path, width, height, so the exception names the first missing
    // one.
    if (bundle.containsKey("pathImage")) {
      String pathImage;
      pathImage = bundle.getString("pathImage");
      // containsKey can be true while the stored value is null, for example after
      // putString("pathImage", null), so presence and non-null are checked separately.
      if (pathImage == null) {
        throw new IllegalArgumentException("Argument \"pathImage\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("pathImage", pathImage);
    } else {
      throw new IllegalArgumentException("Required argument \"pathImage\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("ratioWidth")) {
      int ratioWidth;
      // getInt is reached only after containsKey succeeds, so its default of 0 never stands in for
      // a missing width.
      ratioWidth = bundle.getInt("ratioWidth");
      __result.arguments.put("ratioWidth", ratioWidth);
    } else {
      throw new IllegalArgumentException("Required argument \"ratioWidth\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("ratioHeight")) {
      int ratioHeight;
      ratioHeight = bundle.getInt("ratioHeight");
      __result.arguments.put("ratioHeight", ratioHeight);
    } else {
      throw new IllegalArgumentException("Required argument \"ratioHeight\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CropBackgroundFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    // Uses the same checks and order as fromBundle but reads from a SavedStateHandle, so no class
    // loader step is needed.
    CropBackgroundFragmentArgs __result = new CropBackgroundFragmentArgs();
    if (savedStateHandle.contains("pathImage")) {
      String pathImage;
      pathImage = savedStateHandle.get("pathImage");
      if (pathImage == null) {
        throw new IllegalArgumentException("Argument \"pathImage\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("pathImage", pathImage);
    } else {
      throw new IllegalArgumentException("Required argument \"pathImage\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("ratioWidth")) {
      int ratioWidth;
      // The assignment unboxes the stored Integer, so the handle must hold a non-null int under
      // this key.
      ratioWidth = savedStateHandle.get("ratioWidth");
      __result.arguments.put("ratioWidth", ratioWidth);
    } else {
      throw new IllegalArgumentException("Required argument \"ratioWidth\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("ratioHeight")) {
      int ratioHeight;
      ratioHeight = savedStateHandle.get("ratioHeight");
      __result.arguments.put("ratioHeight", ratioHeight);
    } else {
      throw new IllegalArgumentException("Required argument \"ratioHeight\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getPathImage() {
    // Every factory and Builder path in this class puts all three keys, so the lookup finds a
    // value on instances made through them.
    return (String) arguments.get("pathImage");
  }

  @SuppressWarnings("unchecked")
  public int getRatioWidth() {
    // The cast unboxes the stored Integer into the plain int the caller receives.
    return (int) arguments.get("ratioWidth");
  }

  @SuppressWarnings("unchecked")
  public int getRatioHeight() {
    return (int) arguments.get("ratioHeight");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Writes back only the keys present in the map, under the same names fromBundle reads. As a
    // result, fromBundle(args.toBundle()) yields an instance equal to args.
    Bundle __result = new Bundle();
    if (arguments.containsKey("pathImage")) {
      String pathImage = (String) arguments.get("pathImage");
      __result.putString("pathImage", pathImage);
    }
    if (arguments.containsKey("ratioWidth")) {
      int ratioWidth = (int) arguments.get("ratioWidth");
      __result.putInt("ratioWidth", ratioWidth);
    }
    if (arguments.containsKey("ratioHeight")) {
      int ratioHeight = (int) arguments.get("ratioHeight");
      __result.putInt("ratioHeight", ratioHeight);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle for a SavedStateHandle. With all three keys set, the returned handle passes
    // the checks in fromSavedStateHandle.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("pathImage")) {
      String pathImage = (String) arguments.get("pathImage");
      __result.set("pathImage", pathImage);
    }
    if (arguments.containsKey("ratioWidth")) {
      int ratioWidth = (int) arguments.get("ratioWidth");
      __result.set("ratioWidth", ratioWidth);
    }
    if (arguments.containsKey("ratioHeight")) {
      int ratioHeight = (int) arguments.get("ratioHeight");
      __result.set("ratioHeight", ratioHeight);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    // Compares key presence before value for each argument, in the order path, width, height. The
    // getClass check means an instance of a subclass is never equal to an instance of this class.
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    CropBackgroundFragmentArgs that = (CropBackgroundFragmentArgs) object;
    if (arguments.containsKey("pathImage") != that.arguments.containsKey("pathImage")) {
      return false;
    }
    if (getPathImage() != null ? !getPathImage().equals(that.getPathImage()) : that.getPathImage() != null) {
      return false;
    }
    if (arguments.containsKey("ratioWidth") != that.arguments.containsKey("ratioWidth")) {
      return false;
    }
    if (getRatioWidth() != that.getRatioWidth()) {
      return false;
    }
    if (arguments.containsKey("ratioHeight") != that.arguments.containsKey("ratioHeight")) {
      return false;
    }
    if (getRatioHeight() != that.getRatioHeight()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds path, width and height with the multiplier 31. For example, a path hash h, width 16
    // and height 9 give ((31 + h) * 31 + 16) * 31 + 9, with int overflow wrapping. Equal arguments
    // therefore hash alike, as equals requires.
    int result = 1;
    result = 31 * result + (getPathImage() != null ? getPathImage().hashCode() : 0);
    result = 31 * result + getRatioWidth();
    result = 31 * result + getRatioHeight();
    return result;
  }

  @Override
  public String toString() {
    return "CropBackgroundFragmentArgs{"
        + "pathImage=" + getPathImage()
        + ", ratioWidth=" + getRatioWidth()
        + ", ratioHeight=" + getRatioHeight()
        + "}";
  }

  /**
   * Mutable counterpart for creating or adjusting arguments before navigation. Its map is separate
   * from that of any instance it builds.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull CropBackgroundFragmentArgs original) {
      // Starts from a copy of an existing instance's entries, so the setters here leave that
      // instance unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String pathImage, int ratioWidth, int ratioHeight) {
      // Rejects null at runtime, because the @NonNull annotation alone does not stop Java callers
      // from passing null.
      if (pathImage == null) {
        throw new IllegalArgumentException("Argument \"pathImage\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("pathImage", pathImage);
      this.arguments.put("ratioWidth", ratioWidth);
      this.arguments.put("ratioHeight", ratioHeight);
    }

    @NonNull
    public CropBackgroundFragmentArgs build() {
      // Each call snapshots the current entries into a new instance, so one builder can produce
      // several differing results.
      CropBackgroundFragmentArgs result = new CropBackgroundFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setPathImage(@NonNull String pathImage) {
      if (pathImage == null) {
        throw new IllegalArgumentException("Argument \"pathImage\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("pathImage", pathImage);
      // Returns the same builder so that setter calls can be chained.
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setRatioWidth(int ratioWidth) {
      this.arguments.put("ratioWidth", ratioWidth);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setRatioHeight(int ratioHeight) {
      this.arguments.put("ratioHeight", ratioHeight);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getPathImage() {
      // Reads the builder's own map, so the value reflects any setter calls made since
      // construction.
      return (String) arguments.get("pathImage");
    }

    @SuppressWarnings("unchecked")
    public int getRatioWidth() {
      return (int) arguments.get("ratioWidth");
    }

    @SuppressWarnings("unchecked")
    public int getRatioHeight() {
      return (int) arguments.get("ratioHeight");
    }
  }
}
