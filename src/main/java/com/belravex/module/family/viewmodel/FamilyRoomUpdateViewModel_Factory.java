/*
 * Creates FamilyRoomUpdateViewModel by passing a FamilyBaseRepository from its provider to the
 * constructor. get pulls a repository and builds a new view model each time. The static
 * newInstance holds the constructor call for callers that already hold a repository.
 */
package com.belravex.module.family.viewmodel;

import com.belravex.module.family.repository.FamilyBaseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FamilyRoomUpdateViewModel_Factory implements Factory<FamilyRoomUpdateViewModel> {
  private final Provider<FamilyBaseRepository> mRepositoryProvider;

  public FamilyRoomUpdateViewModel_Factory(Provider<FamilyBaseRepository> mRepositoryProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
  }

  @Override
  public FamilyRoomUpdateViewModel get() {
    // One provider call per view model; reuse of the repository across view models depends on the
    // provider's scope.
    return newInstance(mRepositoryProvider.get());
  }

  public static FamilyRoomUpdateViewModel_Factory create(
      Provider<FamilyBaseRepository> mRepositoryProvider) {
    return new FamilyRoomUpdateViewModel_Factory(mRepositoryProvider);
  }

  public static FamilyRoomUpdateViewModel newInstance(FamilyBaseRepository mRepository) {
    return new FamilyRoomUpdateViewModel(mRepository);
  }
}
