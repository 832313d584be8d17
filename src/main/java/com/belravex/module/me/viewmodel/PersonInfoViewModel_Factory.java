/*
 * Supplies PersonInfoViewModel to Dagger, constructing it with a MeBaseRepository that get()
 * requests from mBaseRepositoryProvider each time.
 */
package com.belravex.module.me.viewmodel;

import com.belravex.module.me.repository.MeBaseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonInfoViewModel_Factory implements Factory<PersonInfoViewModel> {
  private final Provider<MeBaseRepository> mBaseRepositoryProvider;

  public PersonInfoViewModel_Factory(Provider<MeBaseRepository> mBaseRepositoryProvider) {
    this.mBaseRepositoryProvider = mBaseRepositoryProvider;
  }

  @Override
  public PersonInfoViewModel get() {
    // No caching here: two get() calls give two view models, sharing a repository only if its
    // provider is scoped.
    return newInstance(mBaseRepositoryProvider.get());
  }

  public static PersonInfoViewModel_Factory create(
      Provider<MeBaseRepository> mBaseRepositoryProvider) {
    return new PersonInfoViewModel_Factory(mBaseRepositoryProvider);
  }

  /**
   * Plain constructor call, callable directly with any repository.
   */
  public static PersonInfoViewModel newInstance(MeBaseRepository mBaseRepository) {
    return new PersonInfoViewModel(mBaseRepository);
  }
}
