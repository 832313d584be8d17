/*
 * Dagger factory that supplies the String returned by
 * AddressViewModel_HiltModules.KeyModule.provide(). It is a stateless singleton, held in a nested
 * class that is initialized on the first create() call.
 */
package com.belravex.module.family.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddressViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AddressViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module returns null, because the binding is declared non-null.
    return Preconditions.checkNotNullFromProvides(AddressViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AddressViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddressViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
