/*
 * Constructs MeMessageSettingViewModel for Dagger, with the MeBaseRepository it needs taken from
 * mBaseRepositoryProvider on each get() call.
 */
package com.belravex.module.me.viewmodel;

import com.belravex.module.me.repository.MeBaseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MeMessageSettingViewModel_Factory implements Factory<MeMessageSettingViewModel> {
  /**
   * Queried per get(); the factory caches neither the repository nor the view model it builds.
   */
  private final Provider<MeBaseRepository> mBaseRepositoryProvider;

  public MeMessageSettingViewModel_Factory(Provider<MeBaseRepository> mBaseRepositoryProvider) {
    this.mBaseRepositoryProvider = mBaseRepositoryProvider;
  }

  @Override
  public MeMessageSettingViewModel get() {
    return newInstance(mBaseRepositoryProvider.get());
  }

  public static MeMessageSettingViewModel_Factory create(
      Provider<MeBaseRepository> mBaseRepositoryProvider) {
    return new MeMessageSettingViewModel_Factory(mBaseRepositoryProvider);
  }

  /**
   * Usable without Dagger, given any MeBaseRepository.
   */
  public static MeMessageSettingViewModel newInstance(MeBaseRepository mBaseRepository) {
    return new MeMessageSettingViewModel(mBaseRepository);
  }
}
