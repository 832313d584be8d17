/*
 * Creates a MeAccountViewModel for Dagger, passing its single constructor argument, a
 * MeBaseRepository, which get() obtains from mBaseRepositoryProvider at each call.
 */
package com.belravex.module.me.viewmodel;

import com.belravex.module.me.repository.MeBaseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MeAccountViewModel_Factory implements Factory<MeAccountViewModel> {
  private final Provider<MeBaseRepository> mBaseRepositoryProvider;

  public MeAccountViewModel_Factory(Provider<MeBaseRepository> mBaseRepositoryProvider) {
    this.mBaseRepositoryProvider = mBaseRepositoryProvider;
  }

  @Override
  public MeAccountViewModel get() {
    // The provider is asked at every get(), so whether view models share one repository depends on
    // how that provider is scoped.
    return newInstance(mBaseRepositoryProvider.get());
  }

  public static MeAccountViewModel_Factory create(
      Provider<MeBaseRepository> mBaseRepositoryProvider) {
    return new MeAccountViewModel_Factory(mBaseRepositoryProvider);
  }

  public static MeAccountViewModel newInstance(MeBaseRepository mBaseRepository) {
    return new MeAccountViewModel(mBaseRepository);
  }
}
