/*
 * Creates MeSettingViewModel for Dagger by calling its one-argument constructor with a
 * MeBaseRepository obtained from mBaseRepositoryProvider.
 */
package com.belravex.module.me.viewmodel;

import com.belravex.module.me.repository.MeBaseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MeSettingViewModel_Factory implements Factory<MeSettingViewModel> {
  private final Provider<MeBaseRepository> mBaseRepositoryProvider;

  public MeSettingViewModel_Factory(Provider<MeBaseRepository> mBaseRepositoryProvider) {
    this.mBaseRepositoryProvider = mBaseRepositoryProvider;
  }

  @Override
  public MeSettingViewModel get() {
    // A fresh view model per call; the factory keeps no instance between calls.
    return newInstance(mBaseRepositoryProvider.get());
  }

  public static MeSettingViewModel_Factory create(
      Provider<MeBaseRepository> mBaseRepositoryProvider) {
    return new MeSettingViewModel_Factory(mBaseRepositoryProvider);
  }

  /**
   * Static entry that bypasses the provider when a repository is already at hand.
   */
  public static MeSettingViewModel newInstance(MeBaseRepository mBaseRepository) {
    return new MeSettingViewModel(mBaseRepository);
  }
}
