/*
 * Builds LoginPasswordViewModel instances for Dagger. get() pulls an AccountBaseRepository from
 * the stored provider and passes it to newInstance, which calls the view model constructor
 * directly.
 */
package com.belravex.module.account.viewmodel;

import com.belravex.module.account.repository.AccountBaseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPasswordViewModel_Factory implements Factory<LoginPasswordViewModel> {
  private final Provider<AccountBaseRepository> mRepositoryProvider;

  public LoginPasswordViewModel_Factory(Provider<AccountBaseRepository> mRepositoryProvider) {
    this.mRepositoryProvider = mRepositoryProvider;
  }

  @Override
  public LoginPasswordViewModel get() {
    // The provider is queried at call time, not at construction, so each get() builds a new view
    // model.
    return newInstance(mRepositoryProvider.get());
  }

  public static LoginPasswordViewModel_Factory create(
      Provider<AccountBaseRepository> mRepositoryProvider) {
    return new LoginPasswordViewModel_Factory(mRepositoryProvider);
  }

  public static LoginPasswordViewModel newInstance(AccountBaseRepository mRepository) {
    return new LoginPasswordViewModel(mRepository);
  }
}
