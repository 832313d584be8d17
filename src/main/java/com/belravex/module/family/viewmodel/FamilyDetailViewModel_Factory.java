/*
 * Creates FamilyDetailViewModel by passing a FamilyBaseRepository from its provider into the
 * constructor. get calls the provider each time a view model is made. The static newInstance does
 * the construction when the repository is already in hand.
 */
package com.belravex.module.family.viewmodel;

import com.belravex.module.family.repository.FamilyBaseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FamilyDetailViewModel_Factory implements Factory<FamilyDetailViewModel> {
  private final Provider<FamilyBaseRepository> mRepositoryProvider;

  public FamilyDetailViewModel_Factory(Provider<FamilyBaseRepository> mRepositoryProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
  }

  @Override
  public FamilyDetailViewModel get() {
    // One provider lookup per view model; whether repositories are shared depends on the
    // provider's scope.
    return newInstance(mRepositoryProvider.get());
  }

  public static FamilyDetailViewModel_Factory create(
      Provider<FamilyBaseRepository> mRepositoryProvider) {
    return new FamilyDetailViewModel_Factory(mRepositoryProvider);
  }

  public static FamilyDetailViewModel newInstance(FamilyBaseRepository mRepository) {
    return new FamilyDetailViewModel(mRepository);
  }
}
