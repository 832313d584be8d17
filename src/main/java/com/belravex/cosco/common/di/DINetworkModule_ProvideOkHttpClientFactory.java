/*
 * Supplies an OkHttpClient for injection by delegating each get() to the held module's
 * provideOkHttpClient and rejecting a null result through Preconditions; the static
 * provideOkHttpClient does the same for a given module without a factory instance.
 */
package com.belravex.cosco.common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class DINetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final DINetworkModule module;

  public DINetworkModule_ProvideOkHttpClientFactory(DINetworkModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(module);
  }

  public static DINetworkModule_ProvideOkHttpClientFactory create(DINetworkModule module) {
    return new DINetworkModule_ProvideOkHttpClientFactory(module);
  }

  public static OkHttpClient provideOkHttpClient(DINetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient());
  }
}
