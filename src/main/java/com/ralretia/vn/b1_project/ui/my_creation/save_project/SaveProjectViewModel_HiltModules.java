/*
 * Registers SaveProjectViewModel with Hilt's view model lookup. BindsModule puts the instance into
 * a map of ViewModel values keyed by the class name, and KeyModule adds that same name to a set of
 * keys, so the key set and the map entry line up.
 */
package com.ralretia.vn.b1_project.ui.my_creation.save_project;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({
    "nullness:initialization.fields.uninitialized",
    "nullness:argument"
})
public final class SaveProjectViewModel_HiltModules {
  private SaveProjectViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds builds no object itself; it exposes whatever binding supplies SaveProjectViewModel as
     * a ViewModel under the string key below.
     */
    @Binds
    @IntoMap
    @StringKey("com.ralretia.vn.b1_project.ui.my_creation.save_project.SaveProjectViewModel")
    public abstract ViewModel binds(SaveProjectViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This text is identical to the StringKey above, so the set entry and the map entry name the
      // same view model.
      return "com.ralretia.vn.b1_project.ui.my_creation.save_project.SaveProjectViewModel";
    }
  }
}
