/*
 * Creates NavHomeViewModel objects for Dagger: get() asks the stored Provider for a
 * HomeBaseRepository and hands it to newInstance, which constructs a new view model.
 */
package com.belravex.module.home.viewmodel;

import com.belravex.module.home.repository.HomeBaseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NavHomeViewModel_Factory implements Factory<NavHomeViewModel> {
  private final Provider<HomeBaseRepository> mBaseRepositoryProvider;

  public NavHomeViewModel_Factory(Provider<HomeBaseRepository> mBaseRepositoryProvider) {
    this.mBaseRepositoryProvider = mBaseRepositoryProvider;
  }

  @Override
  public NavHomeViewModel get() {
    // No caching here: two get() calls yield two distinct view models, and any shared repository
    // comes from the provider's own scoping.
    return newInstance(mBaseRepositoryProvider.get());
  }

  public static NavHomeViewModel_Factory create(
      Provider<HomeBaseRepository> mBaseRepositoryProvider) {
    return new NavHomeViewModel_Factory(mBaseRepositoryProvider);
  }

  public static NavHomeViewModel newInstance(HomeBaseRepository mBaseRepository) {
    return new NavHomeViewModel(mBaseRepository);
  }
}
