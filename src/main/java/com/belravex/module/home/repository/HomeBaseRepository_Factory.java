/*
 * Dagger factory for HomeBaseRepository. Each get() call builds a new repository with the
 * no-argument constructor. It then asks the provider for a HomeApiService and writes it into mApi
 * through HomeBaseRepository_MembersInjector. newInstance returns a bare repository that has not
 * been injected.
 */
package com.belravex.module.home.repository;

import com.belravex.module.home.net.HomeApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeBaseRepository_Factory implements Factory<HomeBaseRepository> {
  private final Provider<HomeApiService> mApiProvider;

  public HomeBaseRepository_Factory(Provider<HomeApiService> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  @Override
  public HomeBaseRepository get() {
    HomeBaseRepository instance = newInstance();
    HomeBaseRepository_MembersInjector.injectMApi(instance, mApiProvider.get());
    return instance;
  }

  public static HomeBaseRepository_Factory create(Provider<HomeApiService> mApiProvider) {
    return new HomeBaseRepository_Factory(mApiProvider);
  }

  public static HomeBaseRepository newInstance() {
    return new HomeBaseRepository();
  }
}
