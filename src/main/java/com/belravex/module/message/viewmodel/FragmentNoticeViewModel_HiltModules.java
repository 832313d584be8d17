/*
 * Registers FragmentNoticeViewModel with Dagger through two modules: BindsModule puts it into a
 * String-keyed map of ViewModel, and KeyModule adds a String to a set; both use the fully
 * qualified class name.
 */
package com.belravex.module.message.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FragmentNoticeViewModel_HiltModules {
  /**
   * The private constructor leaves the class as a holder for its two nested modules.
   */
  private FragmentNoticeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.belravex.module.message.viewmodel.FragmentNoticeViewModel")
    public abstract ViewModel binds(FragmentNoticeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This must stay equal to the @StringKey in BindsModule, because both name the same view
      // model.
      return "com.belravex.module.message.viewmodel.FragmentNoticeViewModel";
    }
  }
}
