/*
 * Creates LauncherHomeViewModel by constructor injection. get() asks the provider for a
 * LauncherBaseRepository and passes it to the constructor, while create and newInstance let
 * callers build the factory or the view model without going through get().
 */
package com.belravex.module.launcher.viewmodel;

import com.belravex.module.launcher.repository.LauncherBaseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LauncherHomeViewModel_Factory implements Factory<LauncherHomeViewModel> {
  private final Provider<LauncherBaseRepository> mRepositoryProvider;

  public LauncherHomeViewModel_Factory(Provider<LauncherBaseRepository> mRepositoryProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
  }

  @Override
  public LauncherHomeViewModel get() {
    // Each call builds a new view model, and the repository's lifetime follows whatever scope its
    // provider has.
    return newInstance(mRepositoryProvider.get());
  }

  public static LauncherHomeViewModel_Factory create(
      Provider<LauncherBaseRepository> mRepositoryProvider) {
    return new LauncherHomeViewModel_Factory(mRepositoryProvider);
  }

  public static LauncherHomeViewModel newInstance(LauncherBaseRepository mRepository) {
    return new LauncherHomeViewModel(mRepository);
  }
}
