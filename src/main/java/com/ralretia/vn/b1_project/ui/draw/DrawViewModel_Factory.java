/*
 * Builds DrawViewModel instances for the Dagger graph, each from a TemplateRepository fetched from
 * the held provider at get() time. The repository's scope therefore decides whether view models
 * share one repository. create() returns a new factory on each call, and newInstance() takes a
 * repository directly.
 */
package com.ralretia.vn.b1_project.ui.draw;

import com.ralretia.vn.data.repositories.TemplateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DrawViewModel_Factory implements Factory<DrawViewModel> {
  private final Provider<TemplateRepository> templateRepositoryProvider;

  public DrawViewModel_Factory(Provider<TemplateRepository> templateRepositoryProvider) {
    this.templateRepositoryProvider = templateRepositoryProvider;
  }

  @Override
  public DrawViewModel get() {
    return newInstance(templateRepositoryProvider.get());
  }

  public static DrawViewModel_Factory create(Provider<TemplateRepository> templateRepositoryProvider) {
    return new DrawViewModel_Factory(templateRepositoryProvider);
  }

  public static DrawViewModel newInstance(TemplateRepository templateRepository) {
    return new DrawViewModel(templateRepository);
  }
}
