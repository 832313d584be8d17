/*
 * Supplies EmptyViewModel instances through a Dagger Factory. get delegates to newInstance, which
 * builds a fresh object on each call, while create returns one shared factory.
 */
package com.belravex.cosco.base.mvvm.vm;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EmptyViewModel_Factory implements Factory<EmptyViewModel> {
  @Override
  public EmptyViewModel get() {
    return newInstance();
  }

  public static EmptyViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EmptyViewModel newInstance() {
    return new EmptyViewModel();
  }

  // The holder delays building the shared factory until create first touches it, and JVM class
  // initialization runs that only once.
  private static final class InstanceHolder {
    private static final EmptyViewModel_Factory INSTANCE = new EmptyViewModel_Factory();
  }
}
