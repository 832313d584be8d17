/*
 * Creates AddressViewModel by passing a FamilyBaseRepository from its provider to the constructor.
 * get asks the provider once per view model. newInstance is the static path when a repository is
 * already available.
 */
package com.belravex.module.family.viewmodel;

import com.belravex.module.family.repository.FamilyBaseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddressViewModel_Factory implements Factory<AddressViewModel> {
  private final Provider<FamilyBaseRepository> mRepositoryProvider;

  public AddressViewModel_Factory(Provider<FamilyBaseRepository> mRepositoryProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
  }

  @Override
  public AddressViewModel get() {
    // The repository is fetched at creation time; its sharing between view models follows the
    // provider's scope.
    return newInstance(mRepositoryProvider.get());
  }

  public static AddressViewModel_Factory create(
      Provider<FamilyBaseRepository> mRepositoryProvider) {
    return new AddressViewModel_Factory(mRepositoryProvider);
  }

  public static AddressViewModel newInstance(FamilyBaseRepository mRepository) {
    return new AddressViewModel(mRepository);
  }
}
