/*
 * Creates DeviceGwRestartModel objects: create() wraps a HomeBaseRepository provider, and every
 * get() pulls a repository from it and forwards it through newInstance. Callers that already hold
 * a repository can call newInstance directly.
 */
package com.belravex.module.home.viewmodel;

import com.belravex.module.home.repository.HomeBaseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceGwRestartModel_Factory implements Factory<DeviceGwRestartModel> {
  private final Provider<HomeBaseRepository> mBaseRepositoryProvider;

  public DeviceGwRestartModel_Factory(
      Provider<HomeBaseRepository> mBaseRepositoryProvider) {
    this.mBaseRepositoryProvider = mBaseRepositoryProvider;
  }

  @Override
  public DeviceGwRestartModel get() {
    // The provider is asked on every call, so the factory keeps no repository and returns a new
    // model each time.
    return newInstance(mBaseRepositoryProvider.get());
  }

  public static DeviceGwRestartModel_Factory create(
      Provider<HomeBaseRepository> mBaseRepositoryProvider) {
    return new DeviceGwRestartModel_Factory(mBaseRepositoryProvider);
  }

  public static DeviceGwRestartModel newInstance(HomeBaseRepository mBaseRepository) {
    return new DeviceGwRestartModel(mBaseRepository);
  }
}
