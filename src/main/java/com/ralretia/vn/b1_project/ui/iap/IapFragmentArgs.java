/*
 * Holds the one int argument navTo for the IAP screen and converts it between a Bundle, a
 * SavedStateHandle and this typed object. Both static readers throw IllegalArgumentException when
 * navTo is missing, since it has no default, while toBundle and toSavedStateHandle write it back
 * under the same key. The Builder keeps navTo in its own map, and build copies that map into a new
 * instance, so later Builder changes leave built arguments as they are.
 */
package com.ralretia.vn.b1_project.ui.iap;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class IapFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private IapFragmentArgs() {
  }

  /**
   * putAll copies the given map into this object's own map, so the caller's map stays separate
   * from it.
   */
  private IapFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static IapFragmentArgs fromBundle(@NonNull Bundle bundle) {
    IapFragmentArgs __result = new IapFragmentArgs();
    // The class loader is set before any key is read, so the Bundle unparcels with this app's
    // classes.
    bundle.setClassLoader(IapFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("navTo")) {
      int navTo;
      navTo = bundle.getInt("navTo");
      __result.arguments.put("navTo", navTo);
    } else {
      throw new IllegalArgumentException("Required argument \"navTo\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static IapFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    IapFragmentArgs __result = new IapFragmentArgs();
    if (savedStateHandle.contains("navTo")) {
      int navTo;
      // The stored value is cast to Integer and then unboxed, so it must be a non-null Integer.
      navTo = (Integer) savedStateHandle.get("navTo");
      __result.arguments.put("navTo", navTo);
    } else {
      throw new IllegalArgumentException("Required argument \"navTo\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getNavTo() {
    // Unboxes the stored value; both readers and the Builder always store it first.
    return (int) arguments.get("navTo");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("navTo")) {
      int navTo = (int) arguments.get("navTo");
      __result.putInt("navTo", navTo);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("navTo")) {
      int navTo = (int) arguments.get("navTo");
      __result.set("navTo", navTo);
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
    IapFragmentArgs that = (IapFragmentArgs) object;
    if (arguments.containsKey("navTo") != that.arguments.containsKey("navTo")) {
      return false;
    }
    if (getNavTo() != that.getNavTo()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For navTo 3, this gives 31 × 1 + 3 = 34.
    result = 31 * result + getNavTo();
    return result;
  }

  @Override
  public String toString() {
    return "IapFragmentArgs{"
        + "navTo=" + getNavTo()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(int navTo) {
      this.arguments.put("navTo", navTo);
    }

    /**
     * Starts from a copy of the original's map, so setters on this Builder leave the original
     * unchanged.
     */
    public Builder(@NonNull IapFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public IapFragmentArgs build() {
      IapFragmentArgs result = new IapFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setNavTo(int navTo) {
      this.arguments.put("navTo", navTo);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getNavTo() {
      return (int) arguments.get("navTo");
    }
  }
}
