/*
 * Builds FamilyBaseRepository in two steps: it calls the no-argument constructor, then writes mApi
 * through FamilyBaseRepository_MembersInjector.
 */
package com.belravex.module.family.repository;

import com.belravex.module.family.net.FamilyApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FamilyBaseRepository_Factory implements Factory<FamilyBaseRepository> {
  private final Provider<FamilyApiService> mApiProvider;

  public FamilyBaseRepository_Factory(Provider<FamilyApiService> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  @Override
  public FamilyBaseRepository get() {
    // Injection follows construction, so this factory has not yet assigned mApi while the
    // constructor runs.
    FamilyBaseRepository instance = newInstance();
    // A fresh FamilyApiService is asked of the provider for each repository built.
    FamilyBaseRepository_MembersInjector.injectMApi(instance, mApiProvider.get());
    return instance;
  }

  public static FamilyBaseRepository_Factory create(Provider<FamilyApiService> mApiProvider) {
    return new FamilyBaseRepository_Factory(mApiProvider);
  }

  public static FamilyBaseRepository newInstance() {
    return new FamilyBaseRepository();
  }
}
