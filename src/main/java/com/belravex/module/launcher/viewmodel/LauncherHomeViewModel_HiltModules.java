/*
 * Registers LauncherHomeViewModel with Hilt. BindsModule puts the view model into a map of
 * ViewModel keyed by its full class name, and KeyModule adds that same name to a set of strings.
 */
package com.belravex.module.launcher.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LauncherHomeViewModel_HiltModules {
  private LauncherHomeViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.belravex.module.launcher.viewmodel.LauncherHomeViewModel")
    public abstract ViewModel binds(LauncherHomeViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Identical to the StringKey in BindsModule, so the set entry and the map entry name the
      // same view model.
      return "com.belravex.module.launcher.viewmodel.LauncherHomeViewModel";
    }
  }
}
