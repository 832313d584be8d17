/*
 * Supplies the MeHomeViewModel key string to Dagger through one shared stateless instance, lazily
 * built in InstanceHolder when create() is first called.
 */
package com.belravex.module.me.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MeHomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MeHomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide() returns null instead of passing null on.
    return Preconditions.checkNotNullFromProvides(MeHomeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MeHomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MeHomeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
