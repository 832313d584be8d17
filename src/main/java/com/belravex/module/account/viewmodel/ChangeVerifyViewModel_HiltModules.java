/*
 * Registers ChangeVerifyViewModel with Dagger under its fully qualified class name. BindsModule
 * adds the view model to a map of ViewModel keyed by that string, and KeyModule adds the same
 * string to a set of keys. Renaming the class means updating both literals together.
 */
package com.belravex.module.account.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChangeVerifyViewModel_HiltModules {
  private ChangeVerifyViewModel_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.belravex.module.account.viewmodel.ChangeVerifyViewModel")
    public abstract ViewModel binds(ChangeVerifyViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @SuppressWarnings("rawtypes")
    public static String provide() {
      return "com.belravex.module.account.viewmodel.ChangeVerifyViewModel";
    }
  }
}
