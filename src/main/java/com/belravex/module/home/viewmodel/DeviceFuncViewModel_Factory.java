/*
 * Builds DeviceFuncViewModel objects for Dagger: the factory keeps a HomeBaseRepository provider,
 * and each get() pulls a repository from it and hands it to newInstance, which calls the view
 * model constructor.
 */
package com.belravex.module.home.viewmodel;

import com.belravex.module.home.repository.HomeBaseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceFuncViewModel_Factory implements Factory<DeviceFuncViewModel> {
  private final Provider<HomeBaseRepository> mBaseRepositoryProvider;

  public DeviceFuncViewModel_Factory(Provider<HomeBaseRepository> mBaseRepositoryProvider) {
    this.mBaseRepositoryProvider = mBaseRepositoryProvider;
  }

  @Override
  public DeviceFuncViewModel get() {
    // The repository is fetched on every call rather than stored here, so each get() yields a new
    // view model.
    return newInstance(mBaseRepositoryProvider.get());
  }

  public static DeviceFuncViewModel_Factory create(
      Provider<HomeBaseRepository> mBaseRepositoryProvider) {
    return new DeviceFuncViewModel_Factory(mBaseRepositoryProvider);
  }

  public static DeviceFuncViewModel newInstance(HomeBaseRepository mBaseRepository) {
    return new DeviceFuncViewModel(mBaseRepository);
  }
}
