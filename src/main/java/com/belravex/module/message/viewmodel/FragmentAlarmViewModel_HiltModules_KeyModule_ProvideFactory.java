/*
 * Wraps the String from FragmentAlarmViewModel_HiltModules.KeyModule.provide as a Dagger Factory;
 * both get and the static provide go through a not-null check on that value.
 */
package com.belravex.module.message.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentAlarmViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Every call returns the same stateless instance.
   */
  public static FragmentAlarmViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if KeyModule.provide returns null instead of passing null
    // on.
    return Preconditions.checkNotNullFromProvides(FragmentAlarmViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initialises INSTANCE once, thread-safely, when create first touches this holder.
   */
  private static final class InstanceHolder {
    private static final FragmentAlarmViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FragmentAlarmViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
