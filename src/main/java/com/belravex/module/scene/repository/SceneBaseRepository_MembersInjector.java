/*
 * Assigns a SceneApiService to a SceneBaseRepository's mApi field in one of two ways.
 * injectMembers works on an existing object and pulls the service from the stored provider. The
 * static injectMApi takes the service directly, and SceneBaseRepository_Factory also calls it.
 */
package com.belravex.module.scene.repository;

import com.belravex.module.scene.net.SceneApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SceneBaseRepository_MembersInjector implements MembersInjector<SceneBaseRepository> {
  private final Provider<SceneApiService> mApiProvider;

  public SceneBaseRepository_MembersInjector(Provider<SceneApiService> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<SceneBaseRepository> create(
      Provider<SceneApiService> mApiProvider) {
    return new SceneBaseRepository_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(SceneBaseRepository instance) {
    injectMApi(instance, mApiProvider.get());
  }

  public static void injectMApi(SceneBaseRepository instance, SceneApiService mApi) {
    // Writes the field directly, which works only while mApi stays visible from this package.
    instance.mApi = mApi;
  }
}
