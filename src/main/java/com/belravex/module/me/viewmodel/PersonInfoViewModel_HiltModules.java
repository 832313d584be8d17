/*
 * Enters PersonInfoViewModel into a String-keyed ViewModel map and its class name into a String
 * set, through two Dagger modules nested in an uninstantiable holder.
 */
package com.belravex.module.me.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PersonInfoViewModel_HiltModules {
  private PersonInfoViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.belravex.module.me.viewmodel.PersonInfoViewModel")
    public abstract ViewModel binds(PersonInfoViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.belravex.module.me.viewmodel.PersonInfoViewModel";
    }
  }
}
