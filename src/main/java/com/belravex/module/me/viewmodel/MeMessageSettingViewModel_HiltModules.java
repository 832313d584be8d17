/*
 * Adds MeMessageSettingViewModel to a ViewModel map keyed by its fully qualified class name, and
 * adds that same name to a String set, via two Dagger modules.
 */
package com.belravex.module.me.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MeMessageSettingViewModel_HiltModules {
  private MeMessageSettingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.belravex.module.me.viewmodel.MeMessageSettingViewModel")
    public abstract ViewModel binds(MeMessageSettingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Keep identical to the @StringKey on BindsModule.binds so set and map keys stay in step.
      return "com.belravex.module.me.viewmodel.MeMessageSettingViewModel";
    }
  }
}
