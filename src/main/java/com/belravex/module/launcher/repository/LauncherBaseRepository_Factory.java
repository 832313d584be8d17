/*
 * Builds LauncherBaseRepository in two steps. It first calls the no-argument constructor, then
 * assigns mApi through the members injector, so the service field is only set once get() returns.
 */
package com.belravex.module.launcher.repository;

import com.belravex.module.launcher.net.HomeApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LauncherBaseRepository_Factory implements Factory<LauncherBaseRepository> {
  private final Provider<HomeApiService> mApiProvider;

  public LauncherBaseRepository_Factory(Provider<HomeApiService> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  @Override
  public LauncherBaseRepository get() {
    LauncherBaseRepository instance = newInstance();
    // Field injection runs after construction, so the repository's constructor and initializers
    // cannot use mApi yet.
    LauncherBaseRepository_MembersInjector.injectMApi(instance, mApiProvider.get());
    return instance;
  }

  public static LauncherBaseRepository_Factory create(Provider<HomeApiService> mApiProvider) {
    return new LauncherBaseRepository_Factory(mApiProvider);
  }

  public static LauncherBaseRepository newInstance() {
    return new LauncherBaseRepository();
  }
}
