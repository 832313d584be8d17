/*
 * Supplies the SceneViewModel key string to Dagger by delegating to KeyModule.provide and
 * rejecting a null result. create() always returns the one shared instance held in InstanceHolder.
 */
package com.belravex.module.scene.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SceneViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SceneViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SceneViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers building the instance until create() first touches it, relying on
   * class initialization, which the JVM runs once.
   */
  private static final class InstanceHolder {
    private static final SceneViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SceneViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
