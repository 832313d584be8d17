/*
 * Supplies MeFamilyMessageSettingViewModel instances to Dagger by constructor injection of a
 * MeBaseRepository drawn from mBaseRepositoryProvider.
 */
package com.belravex.module.me.viewmodel;

import com.belravex.module.me.repository.MeBaseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MeFamilyMessageSettingViewModel_Factory implements Factory<MeFamilyMessageSettingViewModel> {
  private final Provider<MeBaseRepository> mBaseRepositoryProvider;

  public MeFamilyMessageSettingViewModel_Factory(
      Provider<MeBaseRepository> mBaseRepositoryProvider) {
    this.mBaseRepositoryProvider = mBaseRepositoryProvider;
  }

  @Override
  public MeFamilyMessageSettingViewModel get() {
    // Each get() builds a new view model; the repository comes from the provider at that moment,
    // so its sharing follows the provider's scope.
    return newInstance(mBaseRepositoryProvider.get());
  }

  public static MeFamilyMessageSettingViewModel_Factory create(
      Provider<MeBaseRepository> mBaseRepositoryProvider) {
    return new MeFamilyMessageSettingViewModel_Factory(mBaseRepositoryProvider);
  }

  /**
   * Static, so a caller holding a repository can build the view model without a factory instance.
   */
  public static MeFamilyMessageSettingViewModel newInstance(MeBaseRepository mBaseRepository) {
    return new MeFamilyMessageSettingViewModel(mBaseRepository);
  }
}
