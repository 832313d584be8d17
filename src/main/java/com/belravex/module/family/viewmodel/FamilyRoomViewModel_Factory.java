/*
 * Supplies FamilyRoomViewModel instances to Dagger. get asks the stored provider for a
 * FamilyBaseRepository on every call and hands it to newInstance, so each call builds a new view
 * model.
 */
package com.belravex.module.family.viewmodel;

import com.belravex.module.family.repository.FamilyBaseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FamilyRoomViewModel_Factory implements Factory<FamilyRoomViewModel> {
  private final Provider<FamilyBaseRepository> mRepositoryProvider;

  public FamilyRoomViewModel_Factory(Provider<FamilyBaseRepository> mRepositoryProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
  }

  @Override
  public FamilyRoomViewModel get() {
    // The repository is fetched on each call rather than cached here, so whether calls share one
    // repository depends on the provider passed in.
    return newInstance(mRepositoryProvider.get());
  }

  public static FamilyRoomViewModel_Factory create(
      Provider<FamilyBaseRepository> mRepositoryProvider) {
    return new FamilyRoomViewModel_Factory(mRepositoryProvider);
  }

  /**
   * Static path that bypasses the provider, for callers that already hold a repository.
   */
  public static FamilyRoomViewModel newInstance(FamilyBaseRepository mRepository) {
    return new FamilyRoomViewModel(mRepository);
  }
}
