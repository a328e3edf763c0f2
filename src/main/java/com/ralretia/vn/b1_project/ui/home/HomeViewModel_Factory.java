/*
 * Supplies HomeViewModel objects to the dependency graph. On each get, it takes a
 * TemplateRepository from the stored provider and passes it to the HomeViewModel constructor, so
 * each call returns a new view model.
 */
package com.ralretia.vn.b1_project.ui.home;

import com.ralretia.vn.data.repositories.TemplateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<TemplateRepository> templateRepositoryProvider;

  public HomeViewModel_Factory(Provider<TemplateRepository> templateRepositoryProvider) {
    this.templateRepositoryProvider = templateRepositoryProvider;
  }

  @Override
  public HomeViewModel get() {
    return newInstance(templateRepositoryProvider.get());
  }

  public static HomeViewModel_Factory create(
      Provider<TemplateRepository> templateRepositoryProvider) {
    return new HomeViewModel_Factory(templateRepositoryProvider);
  }

  // Builds from a repository already in hand, with no provider involved.
  public static HomeViewModel newInstance(TemplateRepository templateRepository) {
    return new HomeViewModel(templateRepository);
  }
}
