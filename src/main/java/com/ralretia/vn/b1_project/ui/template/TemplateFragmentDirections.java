package com.ralretia.vn.b1_project.ui.template;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ralretia.vn.b1_project.R;

import java.util.HashMap;

/**
 * Routes out of the template browser: open a template in the draw screen, or the purchase screen.
 */
public class TemplateFragmentDirections {
  /**
   * Only the static factories are used; this class is never instantiated.
   */
  private TemplateFragmentDirections() {
  }

  /**
   * Both arguments are required, and a null id throws IllegalArgumentException.
   */
  @NonNull
  public static ActionTemplateFragmentToDrawFragment actionTemplateFragmentToDrawFragment(
      boolean isUsedTemplate, @NonNull String id) {
    return new ActionTemplateFragmentToDrawFragment(isUsedTemplate, id);
  }

  @NonNull
  public static ActionTemplateFragmentToIapFragment actionTemplateFragmentToIapFragment(
      int navTo) {
    return new ActionTemplateFragmentToIapFragment(navTo);
  }

  /**
   * The setters change this instance in place and return it for chaining.
   */
  public static class ActionTemplateFragmentToDrawFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionTemplateFragmentToDrawFragment(boolean isUsedTemplate, @NonNull String id) {
      this.arguments.put("isUsedTemplate", isUsedTemplate);
      if (id == null) {
        throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("id", id);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionTemplateFragmentToDrawFragment setIsUsedTemplate(boolean isUsedTemplate) {
      this.arguments.put("isUsedTemplate", isUsedTemplate);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionTemplateFragmentToDrawFragment setId(@NonNull String id) {
      if (id == null) {
        throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("id", id);
      return this;
    }

    /**
     * Builds a fresh Bundle on each call, with "isUsedTemplate" as a boolean and "id" as a String,
     * keyed by argument name.
     */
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
      return R.id.action_templateFragment_to_drawFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsUsedTemplate() {
      // This always unboxes successfully because the constructor always stores the key.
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
      ActionTemplateFragmentToDrawFragment that = (ActionTemplateFragmentToDrawFragment) object;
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
      // Equality covers the action id as well as the arguments.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // The boolean counts as 1 or 0. Example: true with id "a" gives ((31 + 1) * 31 + 97) * 31 +
      // actionId = 33759 + actionId.
      result = 31 * result + (getIsUsedTemplate() ? 1 : 0);
      result = 31 * result + (getId() != null ? getId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionTemplateFragmentToDrawFragment(actionId=" + getActionId() + "){"
          + "isUsedTemplate=" + getIsUsedTemplate()
          + ", id=" + getId()
          + "}";
    }
  }

  /**
   * navTo is passed through as an int; this class gives it no meaning.
   */
  public static class ActionTemplateFragmentToIapFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionTemplateFragmentToIapFragment(int navTo) {
      this.arguments.put("navTo", navTo);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionTemplateFragmentToIapFragment setNavTo(int navTo) {
      this.arguments.put("navTo", navTo);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The constructor always stores navTo, so this branch always runs.
      if (arguments.containsKey("navTo")) {
        int navTo = (int) arguments.get("navTo");
        __result.putInt("navTo", navTo);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_templateFragment_to_iapFragment;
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
      ActionTemplateFragmentToIapFragment that = (ActionTemplateFragmentToIapFragment) object;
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
      // Example: navTo 2 gives (31 + 2) * 31 + actionId = 1023 + actionId.
      result = 31 * result + getNavTo();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionTemplateFragmentToIapFragment(actionId=" + getActionId() + "){"
          + "navTo=" + getNavTo()
          + "}";
    }
  }
}
