/*
 * Exposes FamilyDetailViewModel's key string as a Factory of String. It delegates to
 * FamilyDetailViewModel_HiltModules.KeyModule.provide and throws if that returns null. The factory
 * has no state, so create hands out one shared instance.
 */
package com.belravex.module.family.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FamilyDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FamilyDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FamilyDetailViewModel_HiltModules.KeyModule.provide());
  }

  // The nested class delays building INSTANCE until create first reads it, and class
  // initialization runs only once even with concurrent callers.
  private static final class InstanceHolder {
    private static final FamilyDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FamilyDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
