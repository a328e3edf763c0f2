/*
 * Registers IapViewModel under its fully qualified class name in two places. KeyModule adds the
 * name to a set of strings, and BindsModule maps the same name to the view model, so the two
 * strings must stay identical.
 */
package com.ralretia.vn.b1_project.ui.iap;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class IapViewModel_HiltModules {
  private IapViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.ralretia.vn.b1_project.ui.iap.IapViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ralretia.vn.b1_project.ui.iap.IapViewModel")
    public abstract ViewModel binds(IapViewModel vm);
  }
}
