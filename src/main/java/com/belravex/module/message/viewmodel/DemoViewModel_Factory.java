/*
 * Builds DemoViewModel objects for Dagger: get takes a MessageBaseRepository from the provider it
 * holds and passes it to newInstance, which calls the constructor directly.
 */
package com.belravex.module.message.viewmodel;

import com.belravex.module.message.repository.MessageBaseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DemoViewModel_Factory implements Factory<DemoViewModel> {
  private final Provider<MessageBaseRepository> mRepositoryProvider;

  public DemoViewModel_Factory(Provider<MessageBaseRepository> mRepositoryProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
  }

  @Override
  public DemoViewModel get() {
    // The provider is asked for a repository on each call, so whether two view models share one
    // repository depends on how that provider is scoped.
    return newInstance(mRepositoryProvider.get());
  }

  public static DemoViewModel_Factory create(Provider<MessageBaseRepository> mRepositoryProvider) {
    return new DemoViewModel_Factory(mRepositoryProvider);
  }

  public static DemoViewModel newInstance(MessageBaseRepository mRepository) {
    return new DemoViewModel(mRepository);
  }
}
