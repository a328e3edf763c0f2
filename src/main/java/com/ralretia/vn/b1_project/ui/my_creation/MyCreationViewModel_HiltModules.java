/*
 * Registers MyCreationViewModel with Hilt through two modules: BindsModule puts it into a map of
 * ViewModel bindings, and KeyModule adds its key to a set of strings.
 */
package com.ralretia.vn.b1_project.ui.my_creation;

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
public final class MyCreationViewModel_HiltModules {
  private MyCreationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must equal the string KeyModule provides; if one changes, change the other with
     * it.
     */
    @Binds
    @IntoMap
    @StringKey("com.ralretia.vn.b1_project.ui.my_creation.MyCreationViewModel")
    public abstract ViewModel binds(MyCreationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.ralretia.vn.b1_project.ui.my_creation.MyCreationViewModel";
    }
  }
}
