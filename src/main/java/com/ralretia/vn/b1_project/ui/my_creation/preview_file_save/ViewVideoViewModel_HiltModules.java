/*
 * Registers ViewVideoViewModel with Hilt. BindsModule binds it as a ViewModel entry in a map keyed
 * by its class name string, and KeyModule contributes that same string to a set of keys.
 */
package com.ralretia.vn.b1_project.ui.my_creation.preview_file_save;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Hilt modules that register the view model under its class name.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ViewVideoViewModel_HiltModules {
  private ViewVideoViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Keep this key identical to the string KeyModule returns, so the set entry and the map entry
     * name the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.ralretia.vn.b1_project.ui.my_creation.preview_file_save.ViewVideoViewModel")
    public abstract ViewModel binds(ViewVideoViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.ralretia.vn.b1_project.ui.my_creation.preview_file_save.ViewVideoViewModel";
    }
  }
}
