/*
 * Builds DeviceSlotViewModel objects: a HomeBaseRepository provider is stored when the factory is
 * made, and each get() takes a repository from it and hands it to the static newInstance.
 */
package com.belravex.module.home.viewmodel;

import com.belravex.module.home.repository.HomeBaseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceSlotViewModel_Factory implements Factory<DeviceSlotViewModel> {
  private final Provider<HomeBaseRepository> mBaseRepositoryProvider;

  public DeviceSlotViewModel_Factory(Provider<HomeBaseRepository> mBaseRepositoryProvider) {
    this.mBaseRepositoryProvider = mBaseRepositoryProvider;
  }

  @Override
  public DeviceSlotViewModel get() {
    return newInstance(mBaseRepositoryProvider.get());
  }

  public static DeviceSlotViewModel_Factory create(
      Provider<HomeBaseRepository> mBaseRepositoryProvider) {
    return new DeviceSlotViewModel_Factory(mBaseRepositoryProvider);
  }

  /**
   * newInstance is the single place that calls the constructor, so get() and direct callers build
   * the view model in the same way.
   */
  public static DeviceSlotViewModel newInstance(HomeBaseRepository mBaseRepository) {
    return new DeviceSlotViewModel(mBaseRepository);
  }
}
