/*
 * Two Dagger modules for SecurityMessageViewModel. BindsModule puts the view model into a
 * ViewModel map under its fully qualified class name. KeyModule contributes that same name string
 * to a String set.
 */
package com.belravex.module.message.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SecurityMessageViewModel_HiltModules {
  private SecurityMessageViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.belravex.module.message.viewmodel.SecurityMessageViewModel")
    public abstract ViewModel binds(SecurityMessageViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.belravex.module.message.viewmodel.SecurityMessageViewModel";
    }
  }
}
