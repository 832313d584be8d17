/*
 * Fills the mApi field of an existing LauncherBaseRepository. injectMembers takes a value from the
 * provider on each call, while the static injectMApi lets a caller such as the repository factory
 * assign a service it already holds.
 */
package com.belravex.module.launcher.repository;

import com.belravex.module.launcher.net.HomeApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LauncherBaseRepository_MembersInjector implements MembersInjector<LauncherBaseRepository> {
  private final Provider<HomeApiService> mApiProvider;

  public LauncherBaseRepository_MembersInjector(Provider<HomeApiService> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<LauncherBaseRepository> create(
      Provider<HomeApiService> mApiProvider) {
    return new LauncherBaseRepository_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(LauncherBaseRepository instance) {
    injectMApi(instance, mApiProvider.get());
  }

  public static void injectMApi(LauncherBaseRepository instance, HomeApiService mApi) {
    // Writes the field directly, and calling it again replaces the earlier service.
    instance.mApi = mApi;
  }
}
