/*
 * Supplies the String returned by ChangeVerifyViewModel_HiltModules.KeyModule.provide as a Dagger
 * factory. create returns one shared instance held by a holder class initialized on first use. get
 * calls provide, which rejects a null key.
 */
package com.belravex.module.account.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChangeVerifyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChangeVerifyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ChangeVerifyViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ChangeVerifyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChangeVerifyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
