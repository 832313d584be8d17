/*
 * Creates AccountBaseRepository instances for Dagger through field injection rather than
 * constructor arguments. get builds the object with the no-argument constructor, then sets its
 * mApi field through the members injector with a service from mApiProvider. The repository is
 * complete only after both steps, and newInstance alone returns it without mApi set.
 */
package com.belravex.module.account.repository;

import com.belravex.module.account.net.AccountApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountBaseRepository_Factory implements Factory<AccountBaseRepository> {
  private final Provider<AccountApiService> mApiProvider;

  public AccountBaseRepository_Factory(Provider<AccountApiService> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  @Override
  public AccountBaseRepository get() {
    AccountBaseRepository instance = newInstance();
    AccountBaseRepository_MembersInjector.injectMApi(instance, mApiProvider.get());
    return instance;
  }

  public static AccountBaseRepository_Factory create(Provider<AccountApiService> mApiProvider) {
    return new AccountBaseRepository_Factory(mApiProvider);
  }

  public static AccountBaseRepository newInstance() {
    return new AccountBaseRepository();
  }
}
