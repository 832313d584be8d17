/*
 * Sets the mApi field of an existing AccountBaseRepository to an AccountApiService taken from the
 * provider. injectMembers fetches the service and delegates to the static injectMApi, which the
 * factory also calls directly after construction. The assignment writes the field itself, so mApi
 * must stay accessible from this package.
 */
package com.belravex.module.account.repository;

import com.belravex.module.account.net.AccountApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountBaseRepository_MembersInjector implements MembersInjector<AccountBaseRepository> {
  private final Provider<AccountApiService> mApiProvider;

  public AccountBaseRepository_MembersInjector(Provider<AccountApiService> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<AccountBaseRepository> create(
      Provider<AccountApiService> mApiProvider) {
    return new AccountBaseRepository_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(AccountBaseRepository instance) {
    injectMApi(instance, mApiProvider.get());
  }

  public static void injectMApi(AccountBaseRepository instance, AccountApiService mApi) {
    instance.mApi = mApi;
  }
}
