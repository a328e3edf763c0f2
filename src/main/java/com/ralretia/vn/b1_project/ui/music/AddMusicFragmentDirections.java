/*
 * Builds the navigation requests that leave the add-music screen: one to the music cut destination
 * with a name, a path and a device flag, and one to the IAP destination with an int navTo. Each
 * request keeps its arguments in a private map, and setters overwrite entries in that map.
 * getArguments copies the entries into a Bundle under the same keys for the navigation library.
 * Equality and hashing combine the stored arguments with the fixed action id.
 */
package com.ralretia.vn.b1_project.ui.music;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.ralretia.vn.b1_project.R;

import java.util.HashMap;

public class AddMusicFragmentDirections {
  private AddMusicFragmentDirections() {
  }

  /**
   * name and path must be non-null, or the constructor throws IllegalArgumentException before any
   * request is returned.
   */
  public static ActionAddMusicFragmentToMusicCutFragment actionAddMusicFragmentToMusicCutFragment(
      String name, String path, boolean isDevice) {
    return new ActionAddMusicFragmentToMusicCutFragment(name, path, isDevice);
  }

  public static ActionAddMusicFragmentToIapFragment actionAddMusicFragmentToIapFragment(
      int navTo) {
    return new ActionAddMusicFragmentToIapFragment(navTo);
  }

  public static class ActionAddMusicFragmentToMusicCutFragment implements NavDirections {
    /**
     * The constructor fills the keys "name", "path" and "isDevice", and the setters only overwrite
     * them, so every instance holds all three; the boolean is stored boxed.
     */
    private final HashMap arguments = new HashMap();

    private ActionAddMusicFragmentToMusicCutFragment(String name, String path,
        boolean isDevice) {
      // Rejecting null here and in the setters means getName and getPath never return null for a
      // request built through this class.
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

    /**
     * Returns this so calls can be chained, for example setName(n).setPath(p), under the same
     * non-null rule as the constructor.
     */
    public ActionAddMusicFragmentToMusicCutFragment setName(String name) {
      if (name == null) {
        throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("name", name);
      return this;
    }

    public ActionAddMusicFragmentToMusicCutFragment setPath(String path) {
      if (path == null) {
        throw new IllegalArgumentException("Argument \"path\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("path", path);
      return this;
    }

    public ActionAddMusicFragmentToMusicCutFragment setIsDevice(boolean isDevice) {
      this.arguments.put("isDevice", isDevice);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // Each call builds a fresh Bundle, so changes made to the returned Bundle do not reach this
      // request's map.
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("name")) {
        String name = (String) arguments.get("name");
        __outArguments.putString("name", name);
      }
      if (arguments.containsKey("path")) {
        String path = (String) arguments.get("path");
        __outArguments.putString("path", path);
      }
      if (arguments.containsKey("isDevice")) {
        // Unboxes the stored Boolean; the key is always present because the constructor puts it.
        boolean isDevice = (boolean) arguments.get("isDevice");
        __outArguments.putBoolean("isDevice", isDevice);
      }
      return __outArguments;
    }

    @SuppressWarnings("unchecked")
    public String getName() {
      return (String) arguments.get("name");
    }

    @SuppressWarnings("unchecked")
    public String getPath() {
      return (String) arguments.get("path");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsDevice() {
      return (boolean) arguments.get("isDevice");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionAddMusicFragmentToMusicCutFragment that = (ActionAddMusicFragmentToMusicCutFragment) object;
      if (arguments.containsKey("name") != that.arguments.containsKey("name")) {
        return false;
      }
      // Compares names in a null-tolerant way, treating two nulls as equal, before the path and
      // flag checks.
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Accumulates with multiplier 31 starting from 1: with name hash a, path hash b and isDevice
      // true, the result is ((31 + a) * 31 + b) * 31 + 1, then times 31 plus the action id, with
      // int overflow wrapping.
      result = 31 * result + (getName() != null ? getName().hashCode() : 0);
      result = 31 * result + (getPath() != null ? getPath().hashCode() : 0);
      result = 31 * result + (getIsDevice() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAddMusicFragmentToMusicCutFragment(actionId=" + getActionId() + "){"
          + "name=" + getName()
          + ", path=" + getPath()
          + ", isDevice=" + getIsDevice()
          + "}";
    }

    @Override
    public int getActionId() {
      // Resource id of the graph action that this request triggers; it is fixed for the class.
      return R.id.action_addMusicFragment_to_musicCutFragment;
    }
  }

  public static class ActionAddMusicFragmentToIapFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionAddMusicFragmentToIapFragment(int navTo) {
      // navTo is stored boxed and has no null check because it is a primitive int.
      this.arguments.put("navTo", navTo);
    }

    public ActionAddMusicFragmentToIapFragment setNavTo(int navTo) {
      this.arguments.put("navTo", navTo);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("navTo")) {
        // The unboxing cast relies on the constructor always putting "navTo".
        int navTo = (int) arguments.get("navTo");
        __outArguments.putInt("navTo", navTo);
      }
      return __outArguments;
    }

    @SuppressWarnings("unchecked")
    public int getNavTo() {
      return (int) arguments.get("navTo");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionAddMusicFragmentToIapFragment that = (ActionAddMusicFragmentToIapFragment) object;
      if (arguments.containsKey("navTo") != that.arguments.containsKey("navTo")) {
        return false;
      }
      if (getNavTo() != that.getNavTo()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // For example, navTo 3 gives 31 * 1 + 3 = 34, and then 34 * 31 + actionId = 1054 + actionId.
      result = 31 * result + getNavTo();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAddMusicFragmentToIapFragment(actionId=" + getActionId() + "){"
          + "navTo=" + getNavTo()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_addMusicFragment_to_iapFragment;
    }
  }
}
