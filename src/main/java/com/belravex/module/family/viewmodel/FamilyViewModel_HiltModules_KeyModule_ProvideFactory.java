/*
 * Exposes the FamilyViewModel key string to Dagger as a Factory<String>. It delegates to
 * FamilyViewModel_HiltModules.KeyModule.provide and fails through Preconditions if that returns
 * null.
 */
package com.belravex.module.family.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FamilyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FamilyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the same stateless instance.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FamilyViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The lazy holder creates INSTANCE on first access, and JVM class initialization makes that
   * thread-safe.
   */
  private static final class InstanceHolder {
    private static final FamilyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FamilyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
