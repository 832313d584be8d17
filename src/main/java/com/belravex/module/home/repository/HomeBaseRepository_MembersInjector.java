/*
 * Dagger members injector that fills the mApi field of an existing HomeBaseRepository.
 * injectMembers takes a value from the provider on each call and passes it to the static
 * injectMApi, which the factory also uses after it constructs a repository.
 */
package com.belravex.module.home.repository;

import com.belravex.module.home.net.HomeApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeBaseRepository_MembersInjector implements MembersInjector<HomeBaseRepository> {
  private final Provider<HomeApiService> mApiProvider;

  public HomeBaseRepository_MembersInjector(Provider<HomeApiService> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<HomeBaseRepository> create(Provider<HomeApiService> mApiProvider) {
    return new HomeBaseRepository_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(HomeBaseRepository instance) {
    injectMApi(instance, mApiProvider.get());
  }

  public static void injectMApi(HomeBaseRepository instance, HomeApiService mApi) {
    // This is a direct field assignment, so mApi must be visible from this package.
    instance.mApi = mApi;
  }
}
