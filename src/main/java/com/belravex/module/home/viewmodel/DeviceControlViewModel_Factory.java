/*
 * Supplies DeviceControlViewModel instances to Dagger: get resolves a HomeBaseRepository through
 * the stored provider on each call and passes it to newInstance, producing a new view model every
 * time.
 */
package com.belravex.module.home.viewmodel;

import com.belravex.module.home.repository.HomeBaseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceControlViewModel_Factory implements Factory<DeviceControlViewModel> {
  /**
   * Held as a provider; the repository is looked up only when get runs.
   */
  private final Provider<HomeBaseRepository> mBaseRepositoryProvider;

  public DeviceControlViewModel_Factory(Provider<HomeBaseRepository> mBaseRepositoryProvider) {
    this.mBaseRepositoryProvider = mBaseRepositoryProvider;
  }

  @Override
  public DeviceControlViewModel get() {
    return newInstance(mBaseRepositoryProvider.get());
  }

  public static DeviceControlViewModel_Factory create(
      Provider<HomeBaseRepository> mBaseRepositoryProvider) {
    return new DeviceControlViewModel_Factory(mBaseRepositoryProvider);
  }

  /**
   * Constructs the view model from a repository the caller already holds, skipping the provider.
   */
  public static DeviceControlViewModel newInstance(HomeBaseRepository mBaseRepository) {
    return new DeviceControlViewModel(mBaseRepository);
  }
}
