/*
 * Creates FamilyRoomAddViewModel by handing a FamilyBaseRepository from its provider to the
 * constructor. get fetches a repository for each new view model. newInstance is the shared
 * construction step, also usable when a repository is already available.
 */
package com.belravex.module.family.viewmodel;

import com.belravex.module.family.repository.FamilyBaseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FamilyRoomAddViewModel_Factory implements Factory<FamilyRoomAddViewModel> {
  private final Provider<FamilyBaseRepository> mRepositoryProvider;

  public FamilyRoomAddViewModel_Factory(Provider<FamilyBaseRepository> mRepositoryProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
  }

  @Override
  public FamilyRoomAddViewModel get() {
    // Each call builds a new FamilyRoomAddViewModel; whether its repository is shared is decided
    // by the provider's scope.
    return newInstance(mRepositoryProvider.get());
  }

  public static FamilyRoomAddViewModel_Factory create(
      Provider<FamilyBaseRepository> mRepositoryProvider) {
    return new FamilyRoomAddViewModel_Factory(mRepositoryProvider);
  }

  public static FamilyRoomAddViewModel newInstance(FamilyBaseRepository mRepository) {
    return new FamilyRoomAddViewModel(mRepository);
  }
}
