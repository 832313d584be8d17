/*
 * Supplies AddDevZgbTipFragmentViewModel instances to Dagger: get asks the stored provider for a
 * HomeBaseRepository on every call and passes it to newInstance, so each call builds a new view
 * model.
 */
package com.belravex.module.home.viewmodel;

import com.belravex.module.home.repository.HomeBaseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddDevZgbTipFragmentViewModel_Factory implements Factory<AddDevZgbTipFragmentViewModel> {
  /**
   * Kept unresolved here; the repository is fetched only inside get, never at construction.
   */
  private final Provider<HomeBaseRepository> mBaseRepositoryProvider;

  public AddDevZgbTipFragmentViewModel_Factory(
      Provider<HomeBaseRepository> mBaseRepositoryProvider) {
    this.mBaseRepositoryProvider = mBaseRepositoryProvider;
  }

  @Override
  public AddDevZgbTipFragmentViewModel get() {
    return newInstance(mBaseRepositoryProvider.get());
  }

  public static AddDevZgbTipFragmentViewModel_Factory create(
      Provider<HomeBaseRepository> mBaseRepositoryProvider) {
    return new AddDevZgbTipFragmentViewModel_Factory(mBaseRepositoryProvider);
  }

  /**
   * Builds the view model from a repository already in hand, bypassing the provider entirely.
   */
  public static AddDevZgbTipFragmentViewModel newInstance(HomeBaseRepository mBaseRepository) {
    return new AddDevZgbTipFragmentViewModel(mBaseRepository);
  }
}
