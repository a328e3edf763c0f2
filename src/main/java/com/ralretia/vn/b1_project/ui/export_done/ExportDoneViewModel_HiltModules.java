/*
 * Registers ExportDoneViewModel with Hilt: BindsModule puts it into a ViewModel map keyed by its
 * fully qualified class name, and KeyModule adds the same name to a set of strings.
 */
package com.ralretia.vn.b1_project.ui.export_done;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ExportDoneViewModel_HiltModules {
  private ExportDoneViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ralretia.vn.b1_project.ui.export_done.ExportDoneViewModel")
    public abstract ViewModel binds(ExportDoneViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the StringKey on binds so that the set entry and the map key match.
      return "com.ralretia.vn.b1_project.ui.export_done.ExportDoneViewModel";
    }
  }
}
