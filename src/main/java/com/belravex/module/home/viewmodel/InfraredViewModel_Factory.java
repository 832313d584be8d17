/*
 * Builds InfraredViewModel objects for Dagger: the factory keeps a Provider of HomeBaseRepository,
 * and each get() pulls a repository from it and passes it to newInstance, which calls the
 * constructor directly.
 */
package com.belravex.module.home.viewmodel;

import com.belravex.module.home.repository.HomeBaseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InfraredViewModel_Factory implements Factory<InfraredViewModel> {
  private final Provider<HomeBaseRepository> mBaseRepositoryProvider;

  public InfraredViewModel_Factory(Provider<HomeBaseRepository> mBaseRepositoryProvider) {
    this.mBaseRepositoryProvider = mBaseRepositoryProvider;
  }

  @Override
  public InfraredViewModel get() {
    // A repository is requested again on every call, so whether view models share one depends on
    // how that provider is scoped.
    return newInstance(mBaseRepositoryProvider.get());
  }

  public static InfraredViewModel_Factory create(Provider<HomeBaseRepository> mBaseRepositoryProvider) {
    return new InfraredViewModel_Factory(mBaseRepositoryProvider);
  }

  public static InfraredViewModel newInstance(HomeBaseRepository mBaseRepository) {
    return new InfraredViewModel(mBaseRepository);
  }
}
