/*
 * Supplies FamilyViewModel instances to Dagger. get takes a FamilyBaseRepository from the stored
 * provider on each call and passes it to newInstance, yielding a new view model every time.
 */
package com.belravex.module.family.viewmodel;

import com.belravex.module.family.repository.FamilyBaseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FamilyViewModel_Factory implements Factory<FamilyViewModel> {
  private final Provider<FamilyBaseRepository> mRepositoryProvider;

  public FamilyViewModel_Factory(Provider<FamilyBaseRepository> mRepositoryProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
  }

  @Override
  public FamilyViewModel get() {
    // No caching happens here, so reuse of the repository across calls depends entirely on the
    // injected provider.
    return newInstance(mRepositoryProvider.get());
  }

  public static FamilyViewModel_Factory create(Provider<FamilyBaseRepository> mRepositoryProvider) {
    return new FamilyViewModel_Factory(mRepositoryProvider);
  }

  /**
   * Static constructor path for callers that already have a repository and need no provider.
   */
  public static FamilyViewModel newInstance(FamilyBaseRepository mRepository) {
    return new FamilyViewModel(mRepository);
  }
}
