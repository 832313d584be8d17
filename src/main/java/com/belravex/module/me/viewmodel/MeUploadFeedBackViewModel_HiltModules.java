/*
 * Publishes MeUploadFeedBackViewModel to Dagger twice under its fully qualified class name: as a
 * ViewModel map entry through BindsModule and as a String set entry through KeyModule.
 */
package com.belravex.module.me.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MeUploadFeedBackViewModel_HiltModules {
  private MeUploadFeedBackViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.belravex.module.me.viewmodel.MeUploadFeedBackViewModel")
    public abstract ViewModel binds(MeUploadFeedBackViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    /**
     * Private constructor, since the module is used only through its static provide() method.
     */
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.belravex.module.me.viewmodel.MeUploadFeedBackViewModel";
    }
  }
}
