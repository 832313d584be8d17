/*
 * Registers AddressViewModel with Hilt through two modules keyed on the class's fully qualified
 * name. BindsModule puts the instance into a map of ViewModel under that string, and KeyModule
 * adds the same string to a set of keys.
 */
package com.belravex.module.family.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AddressViewModel_HiltModules {
  private AddressViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key and the string KeyModule.provide returns are identical, which pairs the map
     * entry with the set entry.
     */
    @Binds
    @IntoMap
    @StringKey("com.belravex.module.family.viewmodel.AddressViewModel")
    public abstract ViewModel binds(AddressViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes one element to a set of String; the value equals the StringKey above.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.belravex.module.family.viewmodel.AddressViewModel";
    }
  }
}
