/*
 * Declares two Dagger modules for EmptyViewModel. One binds it into a String-keyed map of
 * ViewModel, and the other adds the same class-name string to a set of keys.
 */
package com.belravex.cosco.base.mvvm.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EmptyViewModel_HiltModules {
  private EmptyViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key is the same literal that KeyModule.provide returns, so each set entry has a
     * matching map entry.
     */
    @Binds
    @IntoMap
    @StringKey("com.belravex.cosco.base.mvvm.vm.EmptyViewModel")
    public abstract ViewModel binds(EmptyViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.belravex.cosco.base.mvvm.vm.EmptyViewModel";
    }
  }
}
