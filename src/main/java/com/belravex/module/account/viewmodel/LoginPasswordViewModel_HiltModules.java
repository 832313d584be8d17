/*
 * Registers LoginPasswordViewModel with Dagger under one string key. BindsModule puts it into a
 * String-keyed map of ViewModel, and KeyModule adds the same string to a set of keys.
 */
package com.belravex.module.account.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LoginPasswordViewModel_HiltModules {
  private LoginPasswordViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.belravex.module.account.viewmodel.LoginPasswordViewModel")
    public abstract ViewModel binds(LoginPasswordViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the @StringKey on binds exactly, or this set entry names no map binding.
      return "com.belravex.module.account.viewmodel.LoginPasswordViewModel";
    }
  }
}
