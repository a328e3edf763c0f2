/*
 * Builds YourVideoViewModel for Dagger by resolving a ReadFileLocalRepository from the stored
 * provider on each get call. Because the factory holds a provider, create returns a new factory on
 * every call rather than a shared singleton.
 */
package com.ralretia.vn.b1_project.ui.my_creation.your_video;

import com.ralretia.vn.data.repositories.media.ReadFileLocalRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class YourVideoViewModel_Factory implements Factory<YourVideoViewModel> {
  // A provider is kept instead of a repository, so each get resolves the repository anew according
  // to the provider's scope.
  private final Provider<ReadFileLocalRepository> readFileLocalRepositoryProvider;

  public YourVideoViewModel_Factory(
      Provider<ReadFileLocalRepository> readFileLocalRepositoryProvider) {
    this.readFileLocalRepositoryProvider = readFileLocalRepositoryProvider;
  }

  @Override
  public YourVideoViewModel get() {
    // Each call makes a new view model; whether two calls share a repository depends on the
    // provider.
    return newInstance(readFileLocalRepositoryProvider.get());
  }

  public static YourVideoViewModel_Factory create(
      Provider<ReadFileLocalRepository> readFileLocalRepositoryProvider) {
    return new YourVideoViewModel_Factory(readFileLocalRepositoryProvider);
  }

  // Static entry point that lets other graph code build the view model directly from an already
  // resolved repository.
  public static YourVideoViewModel newInstance(ReadFileLocalRepository readFileLocalRepository) {
    return new YourVideoViewModel(readFileLocalRepository);
  }
}
