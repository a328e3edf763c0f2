/*
 * Builds ChooseCategoryViewModel instances for Dagger from a TemplateRepository. The factory keeps
 * a Provider, and get() asks it for a repository on each call before handing that repository to
 * newInstance(). create() wraps the given Provider in a new factory.
 */
package com.ralretia.vn.b1_project.ui.choose_category;

import com.ralretia.vn.data.repositories.TemplateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChooseCategoryViewModel_Factory implements Factory<ChooseCategoryViewModel> {
  private final Provider<TemplateRepository> templateRepositoryProvider;

  public ChooseCategoryViewModel_Factory(
      Provider<TemplateRepository> templateRepositoryProvider) {
    this.templateRepositoryProvider = templateRepositoryProvider;
  }

  @Override
  public ChooseCategoryViewModel get() {
    // Whether view models share one repository depends on the scope of the supplied Provider.
    return newInstance(templateRepositoryProvider.get());
  }

  public static ChooseCategoryViewModel_Factory create(
      Provider<TemplateRepository> templateRepositoryProvider) {
    return new ChooseCategoryViewModel_Factory(templateRepositoryProvider);
  }

  public static ChooseCategoryViewModel newInstance(TemplateRepository templateRepository) {
    return new ChooseCategoryViewModel(templateRepository);
  }
}
