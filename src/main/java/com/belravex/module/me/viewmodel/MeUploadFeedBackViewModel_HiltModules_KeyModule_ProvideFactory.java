/*
 * Hands Dagger the MeUploadFeedBackViewModel key name; get() and the static provide() both defer
 * to KeyModule.provide() and reject a null result.
 */
package com.belravex.module.me.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MeUploadFeedBackViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MeUploadFeedBackViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Always returns the same instance, created on first access of InstanceHolder; the factory has
    // no state to keep apart.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MeUploadFeedBackViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MeUploadFeedBackViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MeUploadFeedBackViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
