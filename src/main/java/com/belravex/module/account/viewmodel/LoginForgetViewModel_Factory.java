/*
 * Builds LoginForgetViewModel instances for Dagger by passing the repository as a constructor
 * argument. get asks mRepositoryProvider for an AccountBaseRepository on each call and hands it to
 * the static newInstance. create only wraps the provider, so no repository is fetched until get
 * runs.
 */
package com.belravex.module.account.viewmodel;

import com.belravex.module.account.repository.AccountBaseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginForgetViewModel_Factory implements Factory<LoginForgetViewModel> {
  private final Provider<AccountBaseRepository> mRepositoryProvider;

  public LoginForgetViewModel_Factory(Provider<AccountBaseRepository> mRepositoryProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
  }

  @Override
  public LoginForgetViewModel get() {
    return newInstance(mRepositoryProvider.get());
  }

  public static LoginForgetViewModel_Factory create(
      Provider<AccountBaseRepository> mRepositoryProvider) {
    return new LoginForgetViewModel_Factory(mRepositoryProvider);
  }

  public static LoginForgetViewModel newInstance(AccountBaseRepository mRepository) {
    return new LoginForgetViewModel(mRepository);
  }
}
