/*
 * Builds a SceneApiService for Dagger by passing a Retrofit from the stored provider to the
 * module's provideHomeApiService method. Both get() and the static provideHomeApiService run this
 * path, and both reject a null result from the module.
 */
package com.belravex.module.scene.di;

import com.belravex.module.scene.net.SceneApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DISceneNetServiceModule_ProvideHomeApiServiceFactory implements Factory<SceneApiService> {
  private final DISceneNetServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public DISceneNetServiceModule_ProvideHomeApiServiceFactory(DISceneNetServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SceneApiService get() {
    // Each call asks the provider for a Retrofit again, so any reuse of instances depends on that
    // provider and on the module, not on this class.
    return provideHomeApiService(module, retrofitProvider.get());
  }

  public static DISceneNetServiceModule_ProvideHomeApiServiceFactory create(
      DISceneNetServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new DISceneNetServiceModule_ProvideHomeApiServiceFactory(module, retrofitProvider);
  }

  public static SceneApiService provideHomeApiService(DISceneNetServiceModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module method returns null, so the failure surfaces
    // here instead of later at a use site.
    return Preconditions.checkNotNullFromProvides(instance.provideHomeApiService(retrofit));
  }
}
