/*
 * Builds ChangeNewPhoneViewModel instances for Dagger by passing the repository as a constructor
 * argument. get asks mRepositoryProvider for an AccountBaseRepository on each call and hands it to
 * the static newInstance, which does the construction. create only wraps the provider, so no
 * repository is fetched until get runs.
 */
package com.belravex.module.account.viewmodel;

import com.belravex.module.account.repository.AccountBaseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChangeNewPhoneViewModel_Factory implements Factory<ChangeNewPhoneViewModel> {
  private final Provider<AccountBaseRepository> mRepositoryProvider;

  public ChangeNewPhoneViewModel_Factory(Provider<AccountBaseRepository> mRepositoryProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
  }

  @Override
  public ChangeNewPhoneViewModel get() {
    return newInstance(mRepositoryProvider.get());
  }

  public static ChangeNewPhoneViewModel_Factory create(
      Provider<AccountBaseRepository> mRepositoryProvider) {
    return new ChangeNewPhoneViewModel_Factory(mRepositoryProvider);
  }

  public static ChangeNewPhoneViewModel newInstance(AccountBaseRepository mRepository) {
    return new ChangeNewPhoneViewModel(mRepository);
  }
}
