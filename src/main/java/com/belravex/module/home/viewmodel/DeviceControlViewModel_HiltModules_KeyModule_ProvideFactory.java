/*
 * Exposes the KeyModule name of DeviceControlViewModel as a Dagger Factory of String: create hands
 * back one shared instance, and get and provide return the class name after a non-null check.
 */
package com.belravex.module.home.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeviceControlViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DeviceControlViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DeviceControlViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder: INSTANCE is built on the first create call.
   */
  private static final class InstanceHolder {
    private static final DeviceControlViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeviceControlViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
