/*
 * Supplies DeviceAcViewModel instances to Dagger: each get call pulls a HomeBaseRepository from
 * the stored provider and passes it to newInstance, which constructs a new view model.
 */
package com.belravex.module.home.viewmodel;

import com.belravex.module.home.repository.HomeBaseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceAcViewModel_Factory implements Factory<DeviceAcViewModel> {
  /**
   * Resolved only inside get, not when the factory is built.
   */
  private final Provider<HomeBaseRepository> mBaseRepositoryProvider;

  public DeviceAcViewModel_Factory(Provider<HomeBaseRepository> mBaseRepositoryProvider) {
    this.mBaseRepositoryProvider = mBaseRepositoryProvider;
  }

  @Override
  public DeviceAcViewModel get() {
    return newInstance(mBaseRepositoryProvider.get());
  }

  public static DeviceAcViewModel_Factory create(
      Provider<HomeBaseRepository> mBaseRepositoryProvider) {
    return new DeviceAcViewModel_Factory(mBaseRepositoryProvider);
  }

  /**
   * Constructs the view model directly from a given repository.
   */
  public static DeviceAcViewModel newInstance(HomeBaseRepository mBaseRepository) {
    return new DeviceAcViewModel(mBaseRepository);
  }
}
