/*
 * Registers AddDevZgbTipFragmentViewModel with Hilt through two modules that share its fully
 * qualified class name: BindsModule adds the view model to a string-keyed map of ViewModel, and
 * KeyModule adds the same name to a set of strings.
 */
package com.belravex.module.home.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AddDevZgbTipFragmentViewModel_HiltModules {
  private AddDevZgbTipFragmentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must stay identical to the string KeyModule.provide returns, so keep both in step
     * when renaming.
     */
    @Binds
    @IntoMap
    @StringKey("com.belravex.module.home.viewmodel.AddDevZgbTipFragmentViewModel")
    public abstract ViewModel binds(AddDevZgbTipFragmentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.belravex.module.home.viewmodel.AddDevZgbTipFragmentViewModel";
    }
  }
}
