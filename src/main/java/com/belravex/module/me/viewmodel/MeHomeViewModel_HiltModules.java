/*
 * Registers MeHomeViewModel under its fully qualified class name in two Dagger multibindings:
 * BindsModule adds it to a String-keyed ViewModel map, KeyModule adds the name to a String set.
 */
package com.belravex.module.me.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MeHomeViewModel_HiltModules {
  private MeHomeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.belravex.module.me.viewmodel.MeHomeViewModel")
    public abstract ViewModel binds(MeHomeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Set and map lookups match only while this text equals the @StringKey above.
      return "com.belravex.module.me.viewmodel.MeHomeViewModel";
    }
  }
}
