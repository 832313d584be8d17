/*
 * Builds a MeBaseRepository for Dagger in two steps: newInstance() calls the no-argument
 * constructor, then get() sets the mApi field through MeBaseRepository_MembersInjector with a
 * service drawn from mApiProvider.
 */
package com.belravex.module.me.repository;

import com.belravex.module.me.net.MeApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MeBaseRepository_Factory implements Factory<MeBaseRepository> {
  private final Provider<MeApiService> mApiProvider;

  public MeBaseRepository_Factory(Provider<MeApiService> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  @Override
  public MeBaseRepository get() {
    // The service is assigned only after the constructor has returned.
    MeBaseRepository instance = newInstance();
    MeBaseRepository_MembersInjector.injectMApi(instance, mApiProvider.get());
    return instance;
  }

  public static MeBaseRepository_Factory create(Provider<MeApiService> mApiProvider) {
    return new MeBaseRepository_Factory(mApiProvider);
  }

  public static MeBaseRepository newInstance() {
    return new MeBaseRepository();
  }
}
