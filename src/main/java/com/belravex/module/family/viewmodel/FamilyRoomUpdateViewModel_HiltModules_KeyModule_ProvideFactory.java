/*
 * Exposes FamilyRoomUpdateViewModel's key string as a Factory of String. It delegates to
 * FamilyRoomUpdateViewModel_HiltModules.KeyModule.provide and fails if that returns null. Because
 * the factory keeps no state, create always returns the single instance held in InstanceHolder.
 */
package com.belravex.module.family.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FamilyRoomUpdateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FamilyRoomUpdateViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FamilyRoomUpdateViewModel_HiltModules.KeyModule.provide());
  }

  // The nested holder defers creating INSTANCE until first use, and class initialization ensures
  // only one instance is ever made.
  private static final class InstanceHolder {
    private static final FamilyRoomUpdateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FamilyRoomUpdateViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
