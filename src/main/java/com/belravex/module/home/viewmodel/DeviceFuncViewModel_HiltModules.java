/*
 * Registers DeviceFuncViewModel under its fully qualified class name: KeyModule adds that name to
 * a set of strings, and BindsModule maps the same name to the view model as a ViewModel.
 */
package com.belravex.module.home.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DeviceFuncViewModel_HiltModules {
  private DeviceFuncViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {

      return "com.belravex.module.home.viewmodel.DeviceFuncViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The two string keys must match exactly, or the set entry and the map entry no longer point
     * at the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.belravex.module.home.viewmodel.DeviceFuncViewModel")
    public abstract ViewModel binds(DeviceFuncViewModel vm);
  }
}
