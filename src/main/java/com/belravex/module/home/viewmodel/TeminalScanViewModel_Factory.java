/*
 * Produces TeminalScanViewModel objects for Dagger: the factory holds a Provider of
 * HomeBaseRepository, and get() fetches one and forwards it to newInstance, which invokes the
 * constructor.
 */
package com.belravex.module.home.viewmodel;

import com.belravex.module.home.repository.HomeBaseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TeminalScanViewModel_Factory implements Factory<TeminalScanViewModel> {
  private final Provider<HomeBaseRepository> repositoryProvider;

  public TeminalScanViewModel_Factory(Provider<HomeBaseRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TeminalScanViewModel get() {
    // The repository is resolved on each call rather than at factory construction, so the provider
    // decides the repository's lifetime.
    return newInstance(repositoryProvider.get());
  }

  public static TeminalScanViewModel_Factory create(
      Provider<HomeBaseRepository> repositoryProvider) {
    return new TeminalScanViewModel_Factory(repositoryProvider);
  }

  public static TeminalScanViewModel newInstance(HomeBaseRepository repository) {
    return new TeminalScanViewModel(repository);
  }
}
