/*
 * Builds the navigation requests that leave the my-creation screen: one to the video viewer
 * carrying a video path, and one to the draw screen carrying a template flag and an id. Each
 * request keeps its arguments in a private map, which its constructor and setters fill.
 * getArguments turns that map into a Bundle only when it is called, and getActionId names the
 * navigation action to follow. Every constructor is private, so the static factory methods are the
 * only way to create a request.
 */
package com.ralretia.vn.b1_project.ui.my_creation;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.ralretia.vn.b1_project.R;

import java.util.HashMap;

public class MyCreationFragmentDirections {
  private MyCreationFragmentDirections() {
  }

  /**
   * Throws IllegalArgumentException at once when pathVideo is null, because the constructor
   * rejects it.
   */
  public static ActionMyCreationFragmentToViewVideoFragment actionMyCreationFragmentToViewVideoFragment(
      String pathVideo) {
    return new ActionMyCreationFragmentToViewVideoFragment(pathVideo);
  }

  /**
   * The flag is a primitive and is always stored, while a null id throws IllegalArgumentException
   * before any request exists.
   */
  public static ActionMyCreationFragmentToDrawFragment actionMyCreationFragmentToDrawFragment(
      boolean isUsedTemplate, String id) {
    return new ActionMyCreationFragmentToDrawFragment(isUsedTemplate, id);
  }

  public static class ActionMyCreationFragmentToViewVideoFragment implements NavDirections {
    /**
     * Arguments keyed by their Bundle key; getArguments copies only the keys present in this map.
     */
    private final HashMap arguments = new HashMap();

    private ActionMyCreationFragmentToViewVideoFragment(String pathVideo) {
      if (pathVideo == null) {
        throw new IllegalArgumentException("Argument \"pathVideo\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("pathVideo", pathVideo);
    }

    /**
     * Replaces the path on this same instance and returns it for chaining, so every holder of this
     * request sees the new path.
     */
    public ActionMyCreationFragmentToViewVideoFragment setPathVideo(String pathVideo) {
      if (pathVideo == null) {
        throw new IllegalArgumentException("Argument \"pathVideo\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("pathVideo", pathVideo);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // Each call makes a fresh Bundle, so a caller that changes it does not touch this request's
      // map.
      Bundle __result = new Bundle();
      if (arguments.containsKey("pathVideo")) {
        String pathVideo = (String) arguments.get("pathVideo");
        __result.putString("pathVideo", pathVideo);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_myCreationFragment_to_viewVideoFragment;
    }

    @SuppressWarnings("unchecked")
    public String getPathVideo() {
      return (String) arguments.get("pathVideo");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionMyCreationFragmentToViewVideoFragment that = (ActionMyCreationFragmentToViewVideoFragment) object;
      if (arguments.containsKey("pathVideo") != that.arguments.containsKey("pathVideo")) {
        return false;
      }
      if (getPathVideo() != null ? !getPathVideo().equals(that.getPathVideo()) : that.getPathVideo() != null) {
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
      result = 31 * result + (getPathVideo() != null ? getPathVideo().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMyCreationFragmentToViewVideoFragment(actionId=" + getActionId() + "){"
          + "pathVideo=" + getPathVideo()
          + "}";
    }
  }

  public static class ActionMyCreationFragmentToDrawFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * The flag is stored before id is checked, but a null id still throws, so no half-built
     * request is returned.
     */
    private ActionMyCreationFragmentToDrawFragment(boolean isUsedTemplate, String id) {
        this.arguments.put("isUsedTemplate", isUsedTemplate);
      if (id == null) {
        throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("id", id);
    }

    public ActionMyCreationFragmentToDrawFragment setIsUsedTemplate(boolean isUsedTemplate) {
        this.arguments.put("isUsedTemplate", isUsedTemplate);
      return this;
    }

    public ActionMyCreationFragmentToDrawFragment setId(String id) {
      if (id == null) {
        throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("id", id);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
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

    @Override
    public int getActionId() {
      return R.id.action_myCreationFragment_to_drawFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsUsedTemplate() {
      return (boolean) arguments.get("isUsedTemplate");
    }

    @SuppressWarnings("unchecked")
    public String getId() {
      return (String) arguments.get("id");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionMyCreationFragmentToDrawFragment that = (ActionMyCreationFragmentToDrawFragment) object;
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getIsUsedTemplate() ? 1 : 0);
      result = 31 * result + (getId() != null ? getId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMyCreationFragmentToDrawFragment(actionId=" + getActionId() + "){"
          + "isUsedTemplate=" + getIsUsedTemplate()
          + ", id=" + getId()
          + "}";
    }
  }
}
