/*
 * Constructs WifiAddViewModel objects for Dagger: get() draws a HomeBaseRepository from the stored
 * Provider and passes it to newInstance, which builds a fresh view model.
 */
package com.belravex.module.home.viewmodel;

import com.belravex.module.home.repository.HomeBaseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WifiAddViewModel_Factory implements Factory<WifiAddViewModel> {
  private final Provider<HomeBaseRepository> repositoryProvider;

  public WifiAddViewModel_Factory(Provider<HomeBaseRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public WifiAddViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static WifiAddViewModel_Factory create(Provider<HomeBaseRepository> repositoryProvider) {
    return new WifiAddViewModel_Factory(repositoryProvider);
  }

  /**
   * Callers that already hold a repository can use this directly, bypassing the provider.
   */
  public static WifiAddViewModel newInstance(HomeBaseRepository repository) {
    return new WifiAddViewModel(repository);
  }
}
