/*
 * Supplies DeviceAddScanningViewModel instances to Dagger: get obtains a HomeBaseRepository from
 * the stored provider on every call and passes it to newInstance, so each call returns a newly
 * built view model.
 */
package com.belravex.module.home.viewmodel;

import com.belravex.module.home.repository.HomeBaseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceAddScanningViewModel_Factory implements Factory<DeviceAddScanningViewModel> {
  /**
   * Not resolved at construction; consulted once per get call.
   */
  private final Provider<HomeBaseRepository> mBaseRepositoryProvider;

  public DeviceAddScanningViewModel_Factory(Provider<HomeBaseRepository> mBaseRepositoryProvider) {
    this.mBaseRepositoryProvider = mBaseRepositoryProvider;
  }

  @Override
  public DeviceAddScanningViewModel get() {
    return newInstance(mBaseRepositoryProvider.get());
  }

  public static DeviceAddScanningViewModel_Factory create(
      Provider<HomeBaseRepository> mBaseRepositoryProvider) {
    return new DeviceAddScanningViewModel_Factory(mBaseRepositoryProvider);
  }

  /**
   * Builds the view model straight from a repository already in hand, bypassing the provider.
   */
  public static DeviceAddScanningViewModel newInstance(HomeBaseRepository mBaseRepository) {
    return new DeviceAddScanningViewModel(mBaseRepository);
  }
}
