/*
 * Fills the mApi field of an existing MeBaseRepository: injectMembers() draws a service from
 * mApiProvider and passes it to injectMApi, which MeBaseRepository_Factory also calls.
 */
package com.belravex.module.me.repository;

import com.belravex.module.me.net.MeApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeBaseRepository_MembersInjector implements MembersInjector<MeBaseRepository> {
  private final Provider<MeApiService> mApiProvider;

  public MeBaseRepository_MembersInjector(Provider<MeApiService> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<MeBaseRepository> create(Provider<MeApiService> mApiProvider) {
    return new MeBaseRepository_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(MeBaseRepository instance) {
    injectMApi(instance, mApiProvider.get());
  }

  public static void injectMApi(MeBaseRepository instance, MeApiService mApi) {
    // Direct field write, so mApi must be visible within the package; a second call replaces the
    // first service.
    instance.mApi = mApi;
  }
}
