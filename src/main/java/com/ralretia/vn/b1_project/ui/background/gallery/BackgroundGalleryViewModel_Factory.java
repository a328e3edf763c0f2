/*
 * Builds BackgroundGalleryViewModel instances for Dagger from a ReadFileLocalRepository. The
 * factory stores a Provider rather than a repository, so get() fetches a repository only at call
 * time and hands it to newInstance(). create() wraps the given Provider in a new factory.
 */
package com.ralretia.vn.b1_project.ui.background.gallery;

import com.ralretia.vn.data.repositories.media.ReadFileLocalRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BackgroundGalleryViewModel_Factory implements Factory<BackgroundGalleryViewModel> {
  private final Provider<ReadFileLocalRepository> readFileLocalRepositoryProvider;

  public BackgroundGalleryViewModel_Factory(
      Provider<ReadFileLocalRepository> readFileLocalRepositoryProvider) {
    this.readFileLocalRepositoryProvider = readFileLocalRepositoryProvider;
  }

  @Override
  public BackgroundGalleryViewModel get() {
    // Whether successive view models share one repository depends on the Provider that was passed
    // in, not on this factory.
    return newInstance(readFileLocalRepositoryProvider.get());
  }

  public static BackgroundGalleryViewModel_Factory create(
      Provider<ReadFileLocalRepository> readFileLocalRepositoryProvider) {
    return new BackgroundGalleryViewModel_Factory(readFileLocalRepositoryProvider);
  }

  public static BackgroundGalleryViewModel newInstance(
      ReadFileLocalRepository readFileLocalRepository) {
    return new BackgroundGalleryViewModel(readFileLocalRepository);
  }
}
