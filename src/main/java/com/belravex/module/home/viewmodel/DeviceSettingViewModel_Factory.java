/*
 * Produces DeviceSettingViewModel objects: the factory holds a HomeBaseRepository provider, and
 * get() fetches a repository and passes it to newInstance, which invokes the view model
 * constructor.
 */
package com.belravex.module.home.viewmodel;

import com.belravex.module.home.repository.HomeBaseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceSettingViewModel_Factory implements Factory<DeviceSettingViewModel> {
  private final Provider<HomeBaseRepository> mBaseRepositoryProvider;

  public DeviceSettingViewModel_Factory(Provider<HomeBaseRepository> mBaseRepositoryProvider) {
    this.mBaseRepositoryProvider = mBaseRepositoryProvider;
  }

  @Override
  public DeviceSettingViewModel get() {
    // Nothing is cached here, so two get() calls return two separate view models.
    return newInstance(mBaseRepositoryProvider.get());
  }

  public static DeviceSettingViewModel_Factory create(
      Provider<HomeBaseRepository> mBaseRepositoryProvider) {
    return new DeviceSettingViewModel_Factory(mBaseRepositoryProvider);
  }

  public static DeviceSettingViewModel newInstance(HomeBaseRepository mBaseRepository) {
    return new DeviceSettingViewModel(mBaseRepository);
  }
}
