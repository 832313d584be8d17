/*
 * Fills the mApi field of an already built FamilyBaseRepository with a FamilyApiService.
 * injectMembers fetches the service from its provider. The static injectMApi takes the value as
 * given, which lets FamilyBaseRepository_Factory reuse it after constructing.
 */
package com.belravex.module.family.repository;

import com.belravex.module.family.net.FamilyApiService;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FamilyBaseRepository_MembersInjector implements MembersInjector<FamilyBaseRepository> {
  private final Provider<FamilyApiService> mApiProvider;

  public FamilyBaseRepository_MembersInjector(Provider<FamilyApiService> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static MembersInjector<FamilyBaseRepository> create(
      Provider<FamilyApiService> mApiProvider) {
    return new FamilyBaseRepository_MembersInjector(mApiProvider);
  }

  @Override
  public void injectMembers(FamilyBaseRepository instance) {
    injectMApi(instance, mApiProvider.get());
  }

  // Assigns mApi directly, so the field must be visible from this package; no null check is made
  // here.
  public static void injectMApi(FamilyBaseRepository instance, FamilyApiService mApi) {
    instance.mApi = mApi;
  }
}
