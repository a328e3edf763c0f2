/*
 * Builds BackgroundSampleViewModel instances for Dagger from a TemplateRepository. The factory
 * keeps a Provider, and get() asks it for a repository on each call before passing that repository
 * to newInstance(). create() wraps the given Provider in a new factory.
 */
package com.ralretia.vn.b1_project.ui.background.sample;

import com.ralretia.vn.data.repositories.TemplateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BackgroundSampleViewModel_Factory implements Factory<BackgroundSampleViewModel> {
  private final Provider<TemplateRepository> templateRepositoryProvider;

  public BackgroundSampleViewModel_Factory(
      Provider<TemplateRepository> templateRepositoryProvider) {
    this.templateRepositoryProvider = templateRepositoryProvider;
  }

  @Override
  public BackgroundSampleViewModel get() {
    // Whether view models share one repository depends on the scope of the supplied Provider.
    return newInstance(templateRepositoryProvider.get());
  }

  public static BackgroundSampleViewModel_Factory create(
      Provider<TemplateRepository> templateRepositoryProvider) {
    return new BackgroundSampleViewModel_Factory(templateRepositoryProvider);
  }

  public static BackgroundSampleViewModel newInstance(TemplateRepository templateRepository) {
    return new BackgroundSampleViewModel(templateRepository);
  }
}
