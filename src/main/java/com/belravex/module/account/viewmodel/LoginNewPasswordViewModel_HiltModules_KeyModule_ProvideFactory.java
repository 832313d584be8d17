/*
 * Supplies the String returned by LoginNewPasswordViewModel_HiltModules.KeyModule.provide as a
 * Dagger factory. create returns one shared instance held by a holder class initialized on first
 * use. get calls provide, which turns a null key into a NullPointerException.
 */
package com.belravex.module.account.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginNewPasswordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LoginNewPasswordViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LoginNewPasswordViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LoginNewPasswordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoginNewPasswordViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
