/*
 * Builds the NavDirections objects that lead from CreateAnimationFragment to four destinations:
 * speed with an fps, output size with width and height, background with color, path and aspect
 * ratio, and drawing with a template flag and an id. Each static factory calls a private
 * constructor that stores every argument by name in a HashMap, and setters replace entries and
 * return this. getArguments copies the map into a new Bundle under the same names, and getActionId
 * names the navigation action. equals and hashCode compare the stored values and the action id.
 */
package com.ralretia.vn.b1_project.ui.create_animation;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ralretia.vn.b1_project.R;

import java.util.HashMap;

/**
 * Routes out of the new-animation set-up screen; each one carries the values its destination
 * starts from.
 */
public class CreateAnimationFragmentDirections {
  /**
   * Only the static factories are used, so no instance of this holder is ever created.
   */
  private CreateAnimationFragmentDirections() {
  }

  /**
   * Each factory takes every argument its action class stores, so each key is in the map from the
   * start.
   */
  @NonNull
  public static ActionCreateAnimationFragmentToSpeedFragment actionCreateAnimationFragmentToSpeedFragment(
      int fps) {
    return new ActionCreateAnimationFragmentToSpeedFragment(fps);
  }

  @NonNull
  public static ActionCreateAnimationFragmentToSizeOutputFragment actionCreateAnimationFragmentToSizeOutputFragment(
      int width, int height) {
    return new ActionCreateAnimationFragmentToSizeOutputFragment(width, height);
  }

  /**
   * The factory passes color, path and ratio together; the constructor throws if pathBackground is
   * null.
   */
  @NonNull
  public static ActionCreateAnimationFragmentToBackgroundFragment actionCreateAnimationFragmentToBackgroundFragment(
      int color, @NonNull String pathBackground, int ratioWidth, int ratioHeight) {
    return new ActionCreateAnimationFragmentToBackgroundFragment(color, pathBackground, ratioWidth, ratioHeight);
  }

  /**
   * id must not be null, while isUsedTemplate is passed as given.
   */
  @NonNull
  public static ActionCreateAnimationFragmentToDrawFragment actionCreateAnimationFragmentToDrawFragment(
      boolean isUsedTemplate, @NonNull String id) {
    return new ActionCreateAnimationFragmentToDrawFragment(isUsedTemplate, id);
  }

  public static class ActionCreateAnimationFragmentToSpeedFragment implements NavDirections {
    /**
     * Maps argument name to boxed value; because the map is raw, the getters need unchecked casts.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionCreateAnimationFragmentToSpeedFragment(int fps) {
      // The int is boxed to Integer here and unboxed again by getFps.
      this.arguments.put("fps", fps);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionCreateAnimationFragmentToSpeedFragment setFps(int fps) {
      // Replaces the stored fps and returns this, so the same object can be changed after the
      // factory call.
      this.arguments.put("fps", fps);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The constructor puts every key and nothing removes one, so each containsKey check passes.
      // The Bundle key is the argument name, so renaming it changes what the destination receives.
      if (arguments.containsKey("fps")) {
        int fps = (int) arguments.get("fps");
        __result.putInt("fps", fps);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // NavController.navigate uses this id to find the action and getArguments as its Bundle.
      return R.id.action_createAnimationFragment_to_speedFragment;
    }

    @SuppressWarnings("unchecked")
    public int getFps() {
      // The cast unboxes the stored Integer; the constructor guarantees the key is present.
      return (int) arguments.get("fps");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCreateAnimationFragmentToSpeedFragment that = (ActionCreateAnimationFragmentToSpeedFragment) object;
      // Key presence is compared first, then values, then the action id, so two directions with
      // the same fps are equal.
      if (arguments.containsKey("fps") != that.arguments.containsKey("fps")) {
        return false;
      }
      if (getFps() != that.getFps()) {
        return false;
      }
      // getActionId returns one constant for this class, so this check never fails between two
      // instances of it.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Example: fps 24 gives 31 * 1 + 24 = 55, then 31 * 55 plus the action id. int overflow
      // wraps without error.
      result = 31 * result + getFps();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCreateAnimationFragmentToSpeedFragment(actionId=" + getActionId() + "){"
          + "fps=" + getFps()
          + "}";
    }
  }

  public static class ActionCreateAnimationFragmentToSizeOutputFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionCreateAnimationFragmentToSizeOutputFragment(int width, int height) {
      // Width and height are stored as given; nothing here checks their sign or size.
      this.arguments.put("width", width);
      this.arguments.put("height", height);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionCreateAnimationFragmentToSizeOutputFragment setWidth(int width) {
      // Replaces the value in the same map and returns this, so calls can be chained.
      this.arguments.put("width", width);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionCreateAnimationFragmentToSizeOutputFragment setHeight(int height) {
      this.arguments.put("height", height);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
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

    @Override
    public int getActionId() {
      return R.id.action_createAnimationFragment_to_sizeOutputFragment;
    }

    @SuppressWarnings("unchecked")
    public int getWidth() {
      return (int) arguments.get("width");
    }

    @SuppressWarnings("unchecked")
    public int getHeight() {
      return (int) arguments.get("height");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCreateAnimationFragmentToSizeOutputFragment that = (ActionCreateAnimationFragmentToSizeOutputFragment) object;
      // Each key's presence and value are checked in turn, width before height, and then the
      // action id.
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Example: width 1080 and height 1920 give 31 + 1080 = 1111, then 31 * 1111 + 1920 = 36361,
      // then 31 * 36361 plus the action id.
      result = 31 * result + getWidth();
      result = 31 * result + getHeight();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionCreateAnimationFragmentToSizeOutputFragment(actionId=" + getActionId() + "){"
          + "width=" + getWidth()
          + ", height=" + getHeight()
          + "}";
    }
  }

  public static class ActionCreateAnimationFragmentToBackgroundFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionCreateAnimationFragmentToBackgroundFragment(int color, @NonNull String pathBackground, int ratioWidth, int ratioHeight) {
      this.arguments.put("color", color);
      // A Java caller can pass null despite @NonNull. The check then throws
      // IllegalArgumentException, after color is already in the map and before the ratios are
      // stored.
      if (pathBackground == null) {
        throw new IllegalArgumentException("Argument \"pathBackground\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("pathBackground", pathBackground);
      this.arguments.put("ratioWidth", ratioWidth);
      this.arguments.put("ratioHeight", ratioHeight);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionCreateAnimationFragmentToBackgroundFragment setColor(int color) {
      this.arguments.put("color", color);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionCreateAnimationFragmentToBackgroundFragment setPathBackground(@NonNull String pathBackground) {
      // The setter repeats the check and throws before the map changes, so the old path stays.
      if (pathBackground == null) {
        throw new IllegalArgumentException("Argument \"pathBackground\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("pathBackground", pathBackground);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionCreateAnimationFragmentToBackgroundFragment setRatioWidth(int ratioWidth) {
      this.arguments.put("ratioWidth", ratioWidth);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionCreateAnimationFragmentToBackgroundFragment setRatioHeight(int ratioHeight) {
      this.arguments.put("ratioHeight", ratioHeight);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Four keys are written, each with its own Bundle type: color, pathBackground, ratioWidth
      // and ratioHeight.
      if (arguments.containsKey("color")) {
        int color = (int) arguments.get("color");
        __result.putInt("color", color);
      }
      if (arguments.containsKey("pathBackground")) {
        String pathBackground = (String) arguments.get("pathBackground");
        __result.putString("pathBackground", pathBackground);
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

    @Override
    public int getActionId() {
      return R.id.action_createAnimationFragment_to_backgroundFragment;
    }

    @SuppressWarnings("unchecked")
    public int getColor() {
      return (int) arguments.get("color");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getPathBackground() {
      // Not null for any built direction, because the constructor and the setter both refuse null.
      return (String) arguments.get("pathBackground");
    }

    @SuppressWarnings("unchecked")
    public int getRatioWidth() {
      return (int) arguments.get("ratioWidth");
    }

    @SuppressWarnings("unchecked")
    public int getRatioHeight() {
      return (int) arguments.get("ratioHeight");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCreateAnimationFragmentToBackgroundFragment that = (ActionCreateAnimationFragmentToBackgroundFragment) object;
      if (arguments.containsKey("color") != that.arguments.containsKey("color")) {
        return false;
      }
      if (getColor() != that.getColor()) {
        return false;
      }
      if (arguments.containsKey("pathBackground") != that.arguments.containsKey("pathBackground")) {
        return false;
      }
      // Paths are compared by content with equals, not by reference.
      if (getPathBackground() != null ? !getPathBackground().equals(that.getPathBackground()) : that.getPathBackground() != null) {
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + getColor();
      // The path's own hashCode joins the sum, so equal paths give equal hashes, matching equals.
      result = 31 * result + (getPathBackground() != null ? getPathBackground().hashCode() : 0);
      result = 31 * result + getRatioWidth();
      result = 31 * result + getRatioHeight();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Lists all four arguments after the action id; the path is printed as stored.
      return "ActionCreateAnimationFragmentToBackgroundFragment(actionId=" + getActionId() + "){"
          + "color=" + getColor()
          + ", pathBackground=" + getPathBackground()
          + ", ratioWidth=" + getRatioWidth()
          + ", ratioHeight=" + getRatioHeight()
          + "}";
    }
  }

  public static class ActionCreateAnimationFragmentToDrawFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionCreateAnimationFragmentToDrawFragment(boolean isUsedTemplate, @NonNull String id) {
      this.arguments.put("isUsedTemplate", isUsedTemplate);
      // isUsedTemplate is already boxed into the map when a null id throws
      // IllegalArgumentException here.
      if (id == null) {
        throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("id", id);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionCreateAnimationFragmentToDrawFragment setIsUsedTemplate(boolean isUsedTemplate) {
      // Replaces only the flag; the id stays as it was.
      this.arguments.put("isUsedTemplate", isUsedTemplate);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionCreateAnimationFragmentToDrawFragment setId(@NonNull String id) {
      // Null is refused before the map changes, so the previous id stays.
      if (id == null) {
        throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("id", id);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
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
      return R.id.action_createAnimationFragment_to_drawFragment;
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

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionCreateAnimationFragmentToDrawFragment that = (ActionCreateAnimationFragmentToDrawFragment) object;
      if (arguments.containsKey("isUsedTemplate") != that.arguments.containsKey("isUsedTemplate")) {
        return false;
      }
      if (getIsUsedTemplate() != that.getIsUsedTemplate()) {
        return false;
      }
      if (arguments.containsKey("id") != that.arguments.containsKey("id")) {
        return false;
      }
      // Ids are compared by content with equals.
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
      // true counts as 1 and false as 0. Example: true gives 31 + 1 = 32, then 31 * 32 plus the
      // id's hashCode, then that times 31 plus the action id.
      result = 31 * result + (getIsUsedTemplate() ? 1 : 0);
      result = 31 * result + (getId() != null ? getId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the action id, then the flag and the id in the order they were declared.
      return "ActionCreateAnimationFragmentToDrawFragment(actionId=" + getActionId() + "){"
          + "isUsedTemplate=" + getIsUsedTemplate()
          + ", id=" + getId()
          + "}";
    }
  }
}
