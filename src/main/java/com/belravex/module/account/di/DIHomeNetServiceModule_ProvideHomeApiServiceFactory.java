/*
 * Supplies AccountApiService to Dagger by passing a Retrofit instance from retrofitProvider to the
 * module's provideHomeApiService. get fetches Retrofit from the provider on each call and
 * delegates to the static provideHomeApiService. That static method is also callable directly with
 * an explicit module and Retrofit.
 */
package com.belravex.module.account.di;

import com.belravex.module.account.net.AccountApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DIHomeNetServiceModule_ProvideHomeApiServiceFactory implements Factory<AccountApiService> {
  private final DIHomeNetServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public DIHomeNetServiceModule_ProvideHomeApiServiceFactory(DIHomeNetServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AccountApiService get() {
    return provideHomeApiService(module, retrofitProvider.get());
  }

  public static DIHomeNetServiceModule_ProvideHomeApiServiceFactory create(
      DIHomeNetServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new DIHomeNetServiceModule_ProvideHomeApiServiceFactory(module, retrofitProvider);
  }

  public static AccountApiService provideHomeApiService(DIHomeNetServiceModule module,
      Retrofit retrofit) {
    // A null return from the module method becomes a NullPointerException here instead of reaching
    // the consumer.
    return Preconditions.checkNotNullFromProvides(module.provideHomeApiService(retrofit));
  }
}
