/*
 * Dagger factory for KeyModule's key string. create() returns one shared instance, and both get()
 * and provide() return the module's string after a non-null check.
 */
package com.belravex.module.account.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginPasswordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LoginPasswordViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LoginPasswordViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Built once, when the first create() call causes InstanceHolder to load.
     */
    private static final LoginPasswordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoginPasswordViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
