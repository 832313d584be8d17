/*
 * Builds ChangeVerifyViewModel instances for Dagger by passing the repository as a constructor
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
public final class ChangeVerifyViewModel_Factory implements Factory<ChangeVerifyViewModel> {
  private final Provider<AccountBaseRepository> mRepositoryProvider;

  public ChangeVerifyViewModel_Factory(Provider<AccountBaseRepository> mRepositoryProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
  }

  @Override
  public ChangeVerifyViewModel get() {
    return newInstance(mRepositoryProvider.get());
  }

  public static ChangeVerifyViewModel_Factory create(
      Provider<AccountBaseRepository> mRepositoryProvider) {
    return new ChangeVerifyViewModel_Factory(mRepositoryProvider);
  }

  public static ChangeVerifyViewModel newInstance(AccountBaseRepository mRepository) {
    return new ChangeVerifyViewModel(mRepository);
  }
}
