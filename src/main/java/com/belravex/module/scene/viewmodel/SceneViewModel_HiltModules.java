/*
 * Registers SceneViewModel under its fully qualified class name in two places: BindsModule puts it
 * into a string-keyed map of ViewModel, and KeyModule adds the same string to a set.
 */
package com.belravex.module.scene.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Modules that bind {@link SceneViewModel} into the ViewModel map and register its key.
 */
public final class SceneViewModel_HiltModules {
  private SceneViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.belravex.module.scene.viewmodel.SceneViewModel")
    public abstract ViewModel binds(SceneViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.belravex.module.scene.viewmodel.SceneViewModel";
    }
  }
}
