/*
 * Builds MeHomeViewModel for Dagger from a MeBaseRepository; get() reads mBaseRepositoryProvider
 * and passes the result to the static newInstance, which only calls the constructor.
 */
package com.belravex.module.me.viewmodel;

import com.belravex.module.me.repository.MeBaseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MeHomeViewModel_Factory implements Factory<MeHomeViewModel> {
  private final Provider<MeBaseRepository> mBaseRepositoryProvider;

  public MeHomeViewModel_Factory(Provider<MeBaseRepository> mBaseRepositoryProvider) {
    this.mBaseRepositoryProvider = mBaseRepositoryProvider;
  }

  @Override
  public MeHomeViewModel get() {
    return newInstance(mBaseRepositoryProvider.get());
  }

  /**
   * Creates a new factory on each call; it holds no view model, only the provider.
   */
  public static MeHomeViewModel_Factory create(
      Provider<MeBaseRepository> mBaseRepositoryProvider) {
    return new MeHomeViewModel_Factory(mBaseRepositoryProvider);
  }

  public static MeHomeViewModel newInstance(MeBaseRepository mBaseRepository) {
    return new MeHomeViewModel(mBaseRepository);
  }
}
