/*
 * Supplies MeApiService to Dagger: get() pulls a Retrofit from retrofitProvider on every call and
 * hands it, with the module, to the static provideMeApiService.
 */
package com.belravex.module.me.di;

import com.belravex.module.me.net.MeApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DIMeNetServiceModule_ProvideMeApiServiceFactory implements Factory<MeApiService> {
  /**
   * Module whose provideMeApiService builds the service; it is held here and not called until
   * get().
   */
  private final DIMeNetServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public DIMeNetServiceModule_ProvideMeApiServiceFactory(DIMeNetServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MeApiService get() {
    return provideMeApiService(module, retrofitProvider.get());
  }

  public static DIMeNetServiceModule_ProvideMeApiServiceFactory create(DIMeNetServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new DIMeNetServiceModule_ProvideMeApiServiceFactory(module, retrofitProvider);
  }

  public static MeApiService provideMeApiService(DIMeNetServiceModule instance, Retrofit retrofit) {
    // A null from the module method throws here, so the failure shows at injection rather than at
    // first use.
    return Preconditions.checkNotNullFromProvides(instance.provideMeApiService(retrofit));
  }
}
