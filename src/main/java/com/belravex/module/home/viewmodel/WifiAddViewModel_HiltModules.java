/*
 * Registers WifiAddViewModel with Dagger multibindings: BindsModule puts it into a map of
 * ViewModel keyed by its class name, and KeyModule adds that same name to a set of strings.
 */
package com.belravex.module.home.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WifiAddViewModel_HiltModules {
  private WifiAddViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.belravex.module.home.viewmodel.WifiAddViewModel")
    public abstract ViewModel binds(WifiAddViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Same string as the @StringKey on BindsModule.binds, so the set entry and the map key name
      // the same view model.
      return "com.belravex.module.home.viewmodel.WifiAddViewModel";
    }
  }
}
