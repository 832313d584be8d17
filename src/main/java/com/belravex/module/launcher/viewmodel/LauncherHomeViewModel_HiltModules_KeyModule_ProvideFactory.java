/*
 * Exposes KeyModule.provide as a Dagger Factory of String. create returns one shared instance from
 * a lazily loaded holder, and provide rejects a null key.
 */
package com.belravex.module.launcher.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LauncherHomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LauncherHomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LauncherHomeViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class is initialized on first access to INSTANCE, which gives one lazily created
  // factory without explicit locking.
  private static final class InstanceHolder {
    private static final LauncherHomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LauncherHomeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
