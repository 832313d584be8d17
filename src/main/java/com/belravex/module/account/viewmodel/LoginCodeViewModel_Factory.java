/*
 * Builds LoginCodeViewModel instances for Dagger by passing the repository as a constructor
 * argument. get asks mRepositoryProvider for an AccountBaseRepository on each call and hands it to
 * the static newInstance. create only wraps the provider, so nothing is fetched until get runs.
 */
package com.belravex.module.account.viewmodel;

import com.belravex.module.account.repository.AccountBaseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginCodeViewModel_Factory implements Factory<LoginCodeViewModel> {
  private final Provider<AccountBaseRepository> mRepositoryProvider;

  public LoginCodeViewModel_Factory(Provider<AccountBaseRepository> mRepositoryProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
  }

  @Override
  public LoginCodeViewModel get() {
    return newInstance(mRepositoryProvider.get());
  }

  public static LoginCodeViewModel_Factory create(
      Provider<AccountBaseRepository> mRepositoryProvider) {
    return new LoginCodeViewModel_Factory(mRepositoryProvider);
  }

  public static LoginCodeViewModel newInstance(AccountBaseRepository mRepository) {
    return new LoginCodeViewModel(mRepository);
  }
}
