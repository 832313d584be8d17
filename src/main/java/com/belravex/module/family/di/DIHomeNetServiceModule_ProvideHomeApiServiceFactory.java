/*
 * Supplies FamilyApiService to the dependency graph. Each get pulls a Retrofit from its provider
 * and passes it to DIHomeNetServiceModule.provideHomeApiService. The static helper checks the
 * result with checkNotNullFromProvides, so a null from the module method fails at injection time
 * instead of later at a call site.
 */
package com.belravex.module.family.di;

import com.belravex.module.family.net.FamilyApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DIHomeNetServiceModule_ProvideHomeApiServiceFactory implements Factory<FamilyApiService> {
  private final DIHomeNetServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public DIHomeNetServiceModule_ProvideHomeApiServiceFactory(DIHomeNetServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FamilyApiService get() {
    // Asks retrofitProvider on every call; whether the same Retrofit comes back depends on how
    // that provider is scoped.
    return provideHomeApiService(module, retrofitProvider.get());
  }

  public static DIHomeNetServiceModule_ProvideHomeApiServiceFactory create(
      DIHomeNetServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new DIHomeNetServiceModule_ProvideHomeApiServiceFactory(module, retrofitProvider);
  }

  public static FamilyApiService provideHomeApiService(DIHomeNetServiceModule instance,
      Retrofit retrofit) {
    // Throws if the module method returns null, which enforces the non-null contract of the
    // binding.
    return Preconditions.checkNotNullFromProvides(instance.provideHomeApiService(retrofit));
  }
}
