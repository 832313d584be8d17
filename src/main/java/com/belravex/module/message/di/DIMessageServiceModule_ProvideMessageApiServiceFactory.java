/*
 * Supplies MessageApiService to Dagger by delegating to
 * DIMessageServiceModule.provideMessageApiService, using a Retrofit taken from the injected
 * provider. get() fetches Retrofit on each call and passes it through the static helper, which
 * rejects a null result.
 */
package com.belravex.module.message.di;

import com.belravex.module.message.net.MessageApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DIMessageServiceModule_ProvideMessageApiServiceFactory implements Factory<MessageApiService> {
  private final DIMessageServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public DIMessageServiceModule_ProvideMessageApiServiceFactory(DIMessageServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MessageApiService get() {
    // Retrofit is requested from its provider on every call; whether the same instance comes back
    // depends on that provider's binding.
    return provideMessageApiService(module, retrofitProvider.get());
  }

  public static DIMessageServiceModule_ProvideMessageApiServiceFactory create(
      DIMessageServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new DIMessageServiceModule_ProvideMessageApiServiceFactory(module, retrofitProvider);
  }

  public static MessageApiService provideMessageApiService(DIMessageServiceModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideMessageApiService(retrofit));
  }
}
