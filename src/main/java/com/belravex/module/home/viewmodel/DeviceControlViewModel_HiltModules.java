/*
 * Registers DeviceControlViewModel with Hilt through two modules keyed by its fully qualified
 * class name: BindsModule places the view model in a string-keyed map of ViewModel, and KeyModule
 * adds the same name to a set of strings.
 */
package com.belravex.module.home.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DeviceControlViewModel_HiltModules {
  private DeviceControlViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must match the string KeyModule.provide returns; change both together.
     */
    @Binds
    @IntoMap
    @StringKey("com.belravex.module.home.viewmodel.DeviceControlViewModel")
    public abstract ViewModel binds(DeviceControlViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.belravex.module.home.viewmodel.DeviceControlViewModel";
    }
  }
}
