/*
 * Registers FamilyRoomViewModel with Dagger multibindings under one fully qualified class-name
 * string. BindsModule adds the view model to a String-keyed map of ViewModel, and KeyModule adds
 * the same string to a set of strings.
 */
package com.belravex.module.family.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FamilyRoomViewModel_HiltModules {
  private FamilyRoomViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.belravex.module.family.viewmodel.FamilyRoomViewModel")
    public abstract ViewModel binds(FamilyRoomViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.belravex.module.family.viewmodel.FamilyRoomViewModel";
    }
  }
}
