/*
 * Builds the navigation requests that leave the home screen, one static method per action. Actions
 * without arguments return an ActionOnlyNavDirections that holds only the action id. The template,
 * draw and IAP actions return nested classes that keep their arguments in a private map. Each
 * nested class's getArguments copies that map into a new Bundle under the same key names, for the
 * receiving screen to read. Their equals and hashCode use the argument values plus the action id,
 * so two requests with equal values count as equal.
 */
package com.ralretia.vn.b1_project.ui.home;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ralretia.vn.b1_project.R;

import java.util.HashMap;

public class HomeFragmentDirections {
  /**
   * The private constructor blocks instances; callers use only the static methods.
   */
  private HomeFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionHomeFragmentToPolicyFragment() {
    // This request carries just the action id and no arguments.
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_policyFragment);
  }

  @NonNull
  public static NavDirections actionHomeFragmentToSettingFragment() {
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_settingFragment);
  }

  /**
   * A null categoryid makes the nested constructor throw IllegalArgumentException, so no request
   * ever holds a null category.
   */
  @NonNull
  public static ActionHomeFragmentToTemplateFragment actionHomeFragmentToTemplateFragment(
      @NonNull String categoryid) {
    return new ActionHomeFragmentToTemplateFragment(categoryid);
  }

  /**
   * Both draw arguments are required: isUsedTemplate may be either value, but a null id is
   * rejected with IllegalArgumentException.
   */
  @NonNull
  public static ActionHomeFragmentToDrawFragment actionHomeFragmentToDrawFragment(
      boolean isUsedTemplate, @NonNull String id) {
    return new ActionHomeFragmentToDrawFragment(isUsedTemplate, id);
  }

  @NonNull
  public static NavDirections actionHomeFragmentToCreateAnimationFragment() {
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_createAnimationFragment);
  }

  @NonNull
  public static NavDirections actionHomeFragmentToMyCreationFragment() {
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_myCreationFragment);
  }

  /**
   * Any int is accepted; it is stored boxed under the key navTo.
   */
  @NonNull
  public static ActionHomeFragmentToIapFragment actionHomeFragmentToIapFragment(int navTo) {
    return new ActionHomeFragmentToIapFragment(navTo);
  }

  @NonNull
  public static NavDirections actionHomeFragmentToExitFragment() {
    return new ActionOnlyNavDirections(R.id.action_homeFragment_to_exitFragment);
  }

  public static class ActionHomeFragmentToTemplateFragment implements NavDirections {
    /**
     * Raw map from argument name to boxed value; the constructor always fills the key, and no code
     * removes it, so getters and getArguments always find it.
     */
    private final HashMap arguments = new HashMap();

    private ActionHomeFragmentToTemplateFragment(@NonNull String categoryid) {
      // @NonNull is only an annotation, so null is checked here at run time.
      if (categoryid == null) {
        throw new IllegalArgumentException("Argument \"categoryid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("categoryid", categoryid);
    }

    @NonNull
    public ActionHomeFragmentToTemplateFragment setCategoryid(@NonNull String categoryid) {
      if (categoryid == null) {
        throw new IllegalArgumentException("Argument \"categoryid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("categoryid", categoryid);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Only keys present in the map reach the Bundle, which is built anew on each call, so
      // changing it does not change this object.
      if (arguments.containsKey("categoryid")) {
        String categoryid = (String) arguments.get("categoryid");
        __result.putString("categoryid", categoryid);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCategoryid() {
      return (String) arguments.get("categoryid");
    }

    @Override
    @SuppressWarnings("unchecked")
    public int getActionId() {
      return R.id.action_homeFragment_to_templateFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionHomeFragmentToTemplateFragment that = (ActionHomeFragmentToTemplateFragment) object;
      // Key presence is compared first, then the values with a null-safe equals.
      if (arguments.containsKey("categoryid") != that.arguments.containsKey("categoryid")) {
        return false;
      }
      if (getCategoryid() != null ? !getCategoryid().equals(that.getCategoryid()) : that.getCategoryid() != null) {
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
      // With a category hash of h, result becomes 31 + h, and the next step gives 31 × (31 + h) +
      // actionId.
      result = 31 * result + (getCategoryid() != null ? getCategoryid().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionHomeFragmentToTemplateFragment(actionId=" + getActionId() + "){"
          + "categoryid=" + getCategoryid()
          + "}";
    }
  }

  public static class ActionHomeFragmentToDrawFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * isUsedTemplate is stored before the id check, but a null id still throws, so no object is
     * returned.
     */
    private ActionHomeFragmentToDrawFragment(boolean isUsedTemplate, @NonNull String id) {
      this.arguments.put("isUsedTemplate", isUsedTemplate);
      if (id == null) {
        throw new IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("id", id);
    }

    @NonNull
    public ActionHomeFragmentToDrawFragment setIsUsedTemplate(boolean isUsedTemplate) {
      // Returns this so it can be chained with setId.
      this.arguments.put("isUsedTemplate", isUsedTemplate);
      return this;
    }

    @NonNull
    public ActionHomeFragmentToDrawFragment setId(@NonNull String id) {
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
        // The boolean was boxed into the map by the constructor, and this cast unboxes it.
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
    public boolean getIsUsedTemplate() {
      // Unboxes the stored Boolean; this works because the constructor always stores the key.
      return (boolean) arguments.get("isUsedTemplate");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getId() {
      return (String) arguments.get("id");
    }

    @Override
    @SuppressWarnings("unchecked")
    public int getActionId() {
      return R.id.action_homeFragment_to_drawFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionHomeFragmentToDrawFragment that = (ActionHomeFragmentToDrawFragment) object;
      // For each argument, key presence is compared before the value, in the same order as
      // hashCode.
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
      // For isUsedTemplate true, the result is 31 × 1 + 1 = 32; the id step then gives 992 plus
      // the id's hash, and actionId is added after one more multiply by 31.
      result = 31 * result + (getIsUsedTemplate() ? 1 : 0);
      result = 31 * result + (getId() != null ? getId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionHomeFragmentToDrawFragment(actionId=" + getActionId() + "){"
          + "isUsedTemplate=" + getIsUsedTemplate()
          + ", id=" + getId()
          + "}";
    }
  }

  public static class ActionHomeFragmentToIapFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionHomeFragmentToIapFragment(int navTo) {
      this.arguments.put("navTo", navTo);
    }

    @NonNull
    public ActionHomeFragmentToIapFragment setNavTo(int navTo) {
      this.arguments.put("navTo", navTo);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("navTo")) {
        // The Bundle key navTo is the same key IapFragmentArgs.fromBundle requires.
        int navTo = (int) arguments.get("navTo");
        __result.putInt("navTo", navTo);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public int getNavTo() {
      // Unboxes the Integer that the constructor or setNavTo stored.
      return (int) arguments.get("navTo");
    }

    @Override
    @SuppressWarnings("unchecked")
    public int getActionId() {
      return R.id.action_homeFragment_to_iapFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionHomeFragmentToIapFragment that = (ActionHomeFragmentToIapFragment) object;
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
      // For navTo 2, the result is 31 + 2 = 33, then 33 × 31 + actionId = 1023 + actionId.
      result = 31 * result + getNavTo();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionHomeFragmentToIapFragment(actionId=" + getActionId() + "){"
          + "navTo=" + getNavTo()
          + "}";
    }
  }
}
