/*
 * Returns the MeSettingViewModel key string from MeSettingViewModel_HiltModules.KeyModule, with a
 * null check, through a single shared factory instance.
 */
package com.belravex.module.me.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MeSettingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MeSettingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MeSettingViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initialises this nested holder only on first use of INSTANCE, so creation is lazy and
   * happens at most once without locking.
   */
  private static final class InstanceHolder {
    private static final MeSettingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MeSettingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
