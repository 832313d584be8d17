/*
 * Supplies CompSwitchModeChangeViewModel instances to Dagger: get resolves a HomeBaseRepository
 * from the stored provider each time it runs and hands it to newInstance, so every call yields a
 * fresh view model.
 */
package com.belravex.module.home.viewmodel;

import com.belravex.module.home.repository.HomeBaseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompSwitchModeChangeViewModel_Factory implements Factory<CompSwitchModeChangeViewModel> {
  /**
   * Stored as a provider so the repository is looked up lazily, once per get call.
   */
  private final Provider<HomeBaseRepository> mBaseRepositoryProvider;

  public CompSwitchModeChangeViewModel_Factory(
      Provider<HomeBaseRepository> mBaseRepositoryProvider) {
    this.mBaseRepositoryProvider = mBaseRepositoryProvider;
  }

  @Override
  public CompSwitchModeChangeViewModel get() {
    return newInstance(mBaseRepositoryProvider.get());
  }

  public static CompSwitchModeChangeViewModel_Factory create(
      Provider<HomeBaseRepository> mBaseRepositoryProvider) {
    return new CompSwitchModeChangeViewModel_Factory(mBaseRepositoryProvider);
  }

  /**
   * Direct construction path for callers that already hold a repository, skipping the provider.
   */
  public static CompSwitchModeChangeViewModel newInstance(HomeBaseRepository mBaseRepository) {
    return new CompSwitchModeChangeViewModel(mBaseRepository);
  }
}
