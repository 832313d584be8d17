/*
 * Wraps FamilyInviteViewModel_HiltModules.KeyModule.provide as a Factory of String and rejects a
 * null key through checkNotNullFromProvides. With no fields to hold, one instance serves all
 * callers of create.
 */
package com.belravex.module.family.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FamilyInviteViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FamilyInviteViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FamilyInviteViewModel_HiltModules.KeyModule.provide());
  }

  // INSTANCE is created lazily when create first touches this holder; JVM class initialization
  // guarantees it is made only once.
  private static final class InstanceHolder {
    private static final FamilyInviteViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FamilyInviteViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
