/*
 * Dagger factory that builds an AddMusicViewModel from an Application it takes from a Provider.
 */
package com.ralretia.vn.b1_project.ui.music;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddMusicViewModel_Factory implements Factory<AddMusicViewModel> {
  private final Provider<Application> applicationProvider;

  public AddMusicViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AddMusicViewModel get() {
    // The provider is queried on every call, so each get returns a new view model; newInstance
    // lets a caller pass the Application directly.
    return newInstance(applicationProvider.get());
  }

  public static AddMusicViewModel_Factory create(Provider<Application> applicationProvider) {
    return new AddMusicViewModel_Factory(applicationProvider);
  }

  public static AddMusicViewModel newInstance(Application application) {
    return new AddMusicViewModel(application);
  }
}
