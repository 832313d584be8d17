/*
 * Wraps the KeyModule name of DeviceAddScanningViewModel as a Dagger Factory of String: create
 * returns one shared instance, and get and provide both return the class name after a non-null
 * check.
 */
package com.belravex.module.home.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeviceAddScanningViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DeviceAddScanningViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DeviceAddScanningViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder: INSTANCE is created the first time create reads it.
   */
  private static final class InstanceHolder {
    private static final DeviceAddScanningViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeviceAddScanningViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
