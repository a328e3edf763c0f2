/*
 * Registers YourVideoViewModel with Hilt's view model lookup. BindsModule maps the instance as a
 * ViewModel under its class name, and KeyModule contributes the same name to a key set, so the two
 * refer to one entry.
 */
package com.ralretia.vn.b1_project.ui.my_creation.your_video;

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
public final class YourVideoViewModel_HiltModules {
  private YourVideoViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * No construction happens here; the binding that supplies YourVideoViewModel, which needs a
     * ReadFileLocalRepository, is reused under the ViewModel type.
     */
    @Binds
    @IntoMap
    @StringKey("com.ralretia.vn.b1_project.ui.my_creation.your_video.YourVideoViewModel")
    public abstract ViewModel binds(YourVideoViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This text matches the StringKey above exactly, which keeps the set entry and the map key
      // aligned.
      return "com.ralretia.vn.b1_project.ui.my_creation.your_video.YourVideoViewModel";
    }
  }
}
