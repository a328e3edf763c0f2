/*
 * Dagger factory that builds an AddMusicTemplateViewModel from a TemplateRepository and an
 * Application, each taken from its own Provider.
 */
package com.ralretia.vn.b1_project.ui.music.template;

import android.app.Application;

import com.ralretia.vn.data.repositories.TemplateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddMusicTemplateViewModel_Factory implements Factory<AddMusicTemplateViewModel> {
  private final Provider<TemplateRepository> templateRepositoryProvider;

  private final Provider<Application> applicationProvider;

  public AddMusicTemplateViewModel_Factory(
      Provider<TemplateRepository> templateRepositoryProvider,
      Provider<Application> applicationProvider) {
    this.templateRepositoryProvider = templateRepositoryProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AddMusicTemplateViewModel get() {
    // Both providers are queried on every get, repository first and then application, so each call
    // yields a new view model. Whether the repository is shared across calls depends on how its
    // provider is scoped.
    return newInstance(templateRepositoryProvider.get(), applicationProvider.get());
  }

  public static AddMusicTemplateViewModel_Factory create(
      Provider<TemplateRepository> templateRepositoryProvider,
      Provider<Application> applicationProvider) {
    return new AddMusicTemplateViewModel_Factory(templateRepositoryProvider, applicationProvider);
  }

  // Takes the repository first and the application second, matching the view model constructor's
  // argument order.
  public static AddMusicTemplateViewModel newInstance(TemplateRepository templateRepository,
      Application application) {
    return new AddMusicTemplateViewModel(templateRepository, application);
  }
}
