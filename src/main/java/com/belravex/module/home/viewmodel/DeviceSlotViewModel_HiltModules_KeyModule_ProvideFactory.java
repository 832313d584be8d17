/*
 * Provides the string that DeviceSlotViewModel_HiltModules.KeyModule.provide() returns. Both get()
 * and provide() pass that value through a null check that throws on null, and create() reuses one
 * instance.
 */
package com.belravex.module.home.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeviceSlotViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DeviceSlotViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DeviceSlotViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is created lazily when create() first loads this holder class.
   */
  private static final class InstanceHolder {
    private static final DeviceSlotViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeviceSlotViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
