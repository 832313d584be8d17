/*
 * Exposes the FamilyRoomViewModel key string to Dagger as a Factory<String>. Both get and provide
 * delegate to KeyModule.provide, and Preconditions rejects a null result.
 */
package com.belravex.module.family.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FamilyRoomViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Returns one shared stateless factory rather than allocating a new one per request.
   */
  public static FamilyRoomViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FamilyRoomViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: INSTANCE is built lazily on the first create call, with thread safety from JVM
   * class initialization.
   */
  private static final class InstanceHolder {
    private static final FamilyRoomViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FamilyRoomViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
