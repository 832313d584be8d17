/*
 * Makes DeviceSelectViewModel objects for Dagger: the constructor or create() stores a
 * HomeBaseRepository provider, and get() asks it for a repository and builds the view model
 * through the static newInstance.
 */
package com.belravex.module.home.viewmodel;

import com.belravex.module.home.repository.HomeBaseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceSelectViewModel_Factory implements Factory<DeviceSelectViewModel> {
  private final Provider<HomeBaseRepository> mBaseRepositoryProvider;

  public DeviceSelectViewModel_Factory(Provider<HomeBaseRepository> mBaseRepositoryProvider) {
    this.mBaseRepositoryProvider = mBaseRepositoryProvider;
  }

  @Override
  public DeviceSelectViewModel get() {
    return newInstance(mBaseRepositoryProvider.get());
  }

  public static DeviceSelectViewModel_Factory create(
      Provider<HomeBaseRepository> mBaseRepositoryProvider) {
    return new DeviceSelectViewModel_Factory(mBaseRepositoryProvider);
  }

  /**
   * newInstance ignores the stored provider, so it can build a view model from any repository
   * without a factory object.
   */
  public static DeviceSelectViewModel newInstance(HomeBaseRepository mBaseRepository) {
    return new DeviceSelectViewModel(mBaseRepository);
  }
}
