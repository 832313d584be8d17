/*
 * Dagger factory for the String contributed by SecurityMessageViewModel_HiltModules.KeyModule, the
 * view model's class name. create() returns the single instance in InstanceHolder, which the JVM
 * builds on first access. provide() throws if the module returns null.
 */
package com.belravex.module.message.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SecurityMessageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SecurityMessageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SecurityMessageViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SecurityMessageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SecurityMessageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
