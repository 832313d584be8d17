/*
 * Supplies the String returned by LoginForgetViewModel_HiltModules.KeyModule.provide as a Dagger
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
public final class LoginForgetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LoginForgetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LoginForgetViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LoginForgetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoginForgetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
