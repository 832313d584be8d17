/*
 * Creates FamilyInviteViewModel from a FamilyBaseRepository taken from its provider. get performs
 * one provider lookup per view model. The static newInstance wraps the constructor call so a
 * repository already at hand can be passed directly.
 */
package com.belravex.module.family.viewmodel;

import com.belravex.module.family.repository.FamilyBaseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FamilyInviteViewModel_Factory implements Factory<FamilyInviteViewModel> {
  private final Provider<FamilyBaseRepository> mRepositoryProvider;

  public FamilyInviteViewModel_Factory(Provider<FamilyBaseRepository> mRepositoryProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
  }

  @Override
  public FamilyInviteViewModel get() {
    // Each call builds a new view model; the repository instance it gets follows the provider's
    // scope.
    return newInstance(mRepositoryProvider.get());
  }

  public static FamilyInviteViewModel_Factory create(
      Provider<FamilyBaseRepository> mRepositoryProvider) {
    return new FamilyInviteViewModel_Factory(mRepositoryProvider);
  }

  public static FamilyInviteViewModel newInstance(FamilyBaseRepository mRepository) {
    return new FamilyInviteViewModel(mRepository);
  }
}
