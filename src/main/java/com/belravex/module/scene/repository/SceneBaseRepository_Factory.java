/*
 * Produces SceneBaseRepository instances in two steps. newInstance calls the no-argument
 * constructor, then get() sets the mApi field through SceneBaseRepository_MembersInjector with a
 * service taken from mApiProvider.
 */
package com.belravex.module.scene.repository;

import com.belravex.module.scene.net.SceneApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SceneBaseRepository_Factory implements Factory<SceneBaseRepository> {
  private final Provider<SceneApiService> mApiProvider;

  public SceneBaseRepository_Factory(Provider<SceneApiService> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  @Override
  public SceneBaseRepository get() {
    SceneBaseRepository instance = newInstance();
    // Field injection runs only after construction, so mApi holds no injected value while the
    // constructor runs.
    SceneBaseRepository_MembersInjector.injectMApi(instance, mApiProvider.get());
    return instance;
  }

  public static SceneBaseRepository_Factory create(Provider<SceneApiService> mApiProvider) {
    return new SceneBaseRepository_Factory(mApiProvider);
  }

  public static SceneBaseRepository newInstance() {
    return new SceneBaseRepository();
  }
}
