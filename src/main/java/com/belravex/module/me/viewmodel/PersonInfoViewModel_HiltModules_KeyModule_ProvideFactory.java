/*
 * Supplies the String from PersonInfoViewModel_HiltModules.KeyModule.provide() as a Dagger
 * Factory. Both get() and the static provide() return that value after a non-null check. create()
 * returns one shared instance that is created lazily.
 */
package com.belravex.module.me.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PersonInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PersonInfoViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PersonInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PersonInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
